package base;

import app.ui4.HostActivity;

/**
 * Base of the settings and feature screens with a toolbar. Subclasses set the toolbar as the
 * support action bar and handle the up button through onSupportNavigateUp.
 */
public class BaseActivity extends HostActivity {
}
