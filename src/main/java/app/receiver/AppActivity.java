package app.receiver;

import app.ui4.HostActivity;

/**
 * Base of the dashboard and ask-parent screens, which register their own broadcast receivers.
 */
public class AppActivity extends HostActivity {
}
