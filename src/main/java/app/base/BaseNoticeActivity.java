package app.base;

import base.BaseActivity;

/**
 * Base of the setup-wizard notice screens (terms, privacy notice) shown with a toolbar.
 */
public class BaseNoticeActivity extends BaseActivity {
}
