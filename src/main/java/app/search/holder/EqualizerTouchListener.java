/*
 * Touch listener whose behavior is fixed by the mode given at construction. Mode 0 consumes only
 * move gestures. Every other mode logs the touch, calls setEqualizerIndex(6, true) when the finger
 * lifts (ACTION_UP, 1), and never consumes the event.
 */
package app.search.holder;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;

import app.bluetooth.util.EqualizerUtilsKt;

public final class EqualizerTouchListener
    implements android.view.View.OnTouchListener
{

    public final int mode;

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        switch (mode)
        {
        default:
            int ai[] = EqualizerActivity.presetTitleIds;
            Log.i("Paran_EqualizerActivity", "onTouch");
            if (motionevent != null && motionevent.getAction() == 1)
            {
                EqualizerUtilsKt.setEqualizerIndex(6, true);
            }
            return false;

        case 0: // '\0'
            // Returning true for ACTION_MOVE (2) swallows drags. Other actions return false, so
            // the view's own touch handling still runs for them.
            return motionevent.getActionMasked() == 2;
        }
    }

    public EqualizerTouchListener(int i)
    {
        mode = i;
    }
}
