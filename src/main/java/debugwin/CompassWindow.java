package debugwin;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Debug overlay of the head-tracking core that shows the current yaw on a compass. It is built
 * and filled by ShtCoreImpl's message 0 (MultiTargetHandler kind 10) when "debug.txt" enables
 * "Compass", and it is shown, hidden and updated through its own handler (kind 12): 1 shows it,
 * 2 hides it, 3 sets the yaw and 4 sets the info text.
 */
public final class CompassWindow {
    public Context context;
    public Handler handler;
    public WindowManager windowManager;
    public LinearLayout layout;
    public WindowManager.LayoutParams layoutParams;
    public CompassView compassView;
    public TextView infoView;
    /** Window position when a drag started. */
    public int initialX;
    public int initialY;
    /** Raw touch position when a drag started. */
    public int touchX;
    public int touchY;
    /** True while the layout is added to the window manager. */
    public boolean shown;
    /** True while the window is being dragged. */
    public boolean moving;
}
