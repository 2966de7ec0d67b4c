package base;

import app.ui4.HostActivity;

/**
 * Base of the home, settings-menu, search and about screens. Input filters and helpers keep a
 * reference of this type and cast it back to the concrete screen they were made for.
 */
public class ActivityHolder extends HostActivity {
}
