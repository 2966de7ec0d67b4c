/*
 * Moves a debug overlay by following the finger: ACTION_DOWN records the window position and the
 * raw touch point in the window object, each ACTION_MOVE sets the layout position to that start
 * plus the finger's offset and pushes it to the window manager, and UP or CANCEL clears the moving
 * flag. The drag start lives in the CompassWindow or GyroCalWindow fields, so a MOVE reads
 * whatever the last DOWN stored.
 */
package debugwin;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Lets the user drag a debug overlay around: kind 0 moves a CompassWindow, kind 1 a
 * GyroCalWindow.
 */
public final class WindowTouchListener implements View.OnTouchListener {
    private final int kind;
    /**
     * Cast by kind wherever it is used; any kind other than 0 is treated as a GyroCalWindow.
     */
    private final Object window;

    public WindowTouchListener(int kind, Object window) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager windowManager;
        LinearLayout layout;
        WindowManager.LayoutParams params;
        if (kind == 0) {
            CompassWindow compass = (CompassWindow) window;
            windowManager = compass.windowManager;
            layout = compass.layout;
            params = compass.layoutParams;
        } else {
            GyroCalWindow gyro = (GyroCalWindow) window;
            windowManager = gyro.windowManager;
            layout = gyro.layout;
            params = gyro.layoutParams;
        }
        // While any of these is unset, the touch is declined by returning false.
        if (windowManager == null || layout == null || params == null) {
            return false;
        }
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setDrag(params.x, params.y, rawX, rawY, false);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int[] start = dragStart();
                // Example: window started at (100, 200) with the touch at (500, 800); a move to
                // (530, 760) places it at (130, 160).
                params.x = start[0] + (rawX - start[2]);
                params.y = start[1] + (rawY - start[3]);
                setMoving(true);
                windowManager.updateViewLayout(layout, params);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel keeps the last position in params; only the moving flag is reset.
                setMoving(false);
                return true;
            default:
                return false;
        }
    }

    private void setDrag(int x, int y, int touchX, int touchY, boolean moving) {
        if (kind == 0) {
            CompassWindow w = (CompassWindow) window;
            w.initialX = x;
            w.initialY = y;
            w.touchX = touchX;
            w.touchY = touchY;
            w.moving = moving;
        } else {
            GyroCalWindow w = (GyroCalWindow) window;
            w.initialX = x;
            w.initialY = y;
            w.touchX = touchX;
            w.touchY = touchY;
            w.moving = moving;
        }
    }

    /**
     * The order is initial x, initial y, touch x, touch y, which onTouch reads as indexes 0 to 3.
     */
    private int[] dragStart() {
        if (kind == 0) {
            CompassWindow w = (CompassWindow) window;
            return new int[]{w.initialX, w.initialY, w.touchX, w.touchY};
        }
        GyroCalWindow w = (GyroCalWindow) window;
        return new int[]{w.initialX, w.initialY, w.touchX, w.touchY};
    }

    private void setMoving(boolean moving) {
        if (kind == 0) {
            ((CompassWindow) window).moving = moving;
        } else {
            ((GyroCalWindow) window).moving = moving;
        }
    }
}
