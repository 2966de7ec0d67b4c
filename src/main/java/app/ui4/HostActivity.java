package app.ui4;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Root of the app's screens: an AppCompatActivity (support action bar, fragments, activity
 * results). Helpers, listeners and dialogs that only need "some screen of this app" take it as
 * their host type, so every other base screen class derives from it.
 */
public class HostActivity extends AppCompatActivity {

    /** The screen's collapsing app bar and its toolbar, set by screens whose layout has them. */
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
}
