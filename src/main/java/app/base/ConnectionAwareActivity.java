package app.base;

import base.BaseActivity;

/**
 * Base of the earbud feature screens (equalizer, voice controls, media controls and the like);
 * each of them registers its own receiver for the connection and status broadcasts.
 */
public class ConnectionAwareActivity extends BaseActivity {
}
