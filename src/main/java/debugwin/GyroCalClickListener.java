package debugwin;

import android.view.View;

/**
 * The buttons of GyroCalWindow: 0 Start, 1 Cancel, 2 Reset and 3 Chk Bias. Each click is handed
 * to the window's handler (messages 3, 4, 5 and 10), so the work runs on the window's thread.
 */
public final class GyroCalClickListener implements View.OnClickListener {
    private final GyroCalWindow window;
    private final int button;

    public GyroCalClickListener(GyroCalWindow window, int button) {
        this.window = window;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        int what;
        switch (button) {
            case 0:
                what = 3;
                break;
            case 1:
                what = 4;
                break;
            case 2:
                what = 5;
                break;
            default:
                what = 10;
                break;
        }
        if (window.handler != null) {
            window.handler.obtainMessage(what).sendToTarget();
        }
    }
}
