package debugwin;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zendedex.ManualGyroCalibrator;
import holders.TargetHolder;

/**
 * Debug overlay for the manual gyro calibration. ShtCoreImpl's message 0 (MultiTargetHandler
 * kind 10) builds it when "gyrocal.txt" enables "ManualGyroCal"; its handler (kind 13) shows (1)
 * and hides (2) it, starts (3), cancels (4) and resets (5) the calibration, shows the states 6 to
 * 9 and checks the bias (10).
 */
public final class GyroCalWindow {
    public Context context;
    public Handler handler;
    public ManualGyroCalibrator calibrator;
    /** Told the calibration result; forwards it to this window's handler. */
    public TargetHolder calibrationCallback;
    public WindowManager windowManager;
    public LinearLayout layout;
    public WindowManager.LayoutParams layoutParams;
    public Button startButton;
    public Button cancelButton;
    public TextView statusView;
    public TextView biasView;
    public int initialX;
    public int initialY;
    public int touchX;
    public int touchY;
    public boolean shown;
    public boolean moving;
    /** True from an accepted start until the result, a cancel or a failure. */
    public boolean calibrating;

    /**
     * Shows the status text. Start is usable only while no calibration runs, and Cancel only
     * while one does.
     */
    public static void setStatus(GyroCalWindow window, String status) {
        if (window.statusView != null) {
            window.statusView.setText(status);
        }
        if (window.startButton != null) {
            window.startButton.setEnabled(!window.calibrating);
        }
        if (window.cancelButton != null) {
            window.cancelButton.setEnabled(window.calibrating);
        }
    }
}
