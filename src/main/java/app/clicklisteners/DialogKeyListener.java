/*
 * Handles key presses on dialogs, with the behavior picked by the kind given at construction. The
 * returned boolean tells Android whether the key event is consumed.
 */
package app.clicklisteners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import app.audio2.DallaLinHolder;

public final class DialogKeyListener
implements DialogInterface.OnKeyListener {

    public final int kind;

    public DialogKeyListener(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (this.kind) {
            // Dismisses on Back but still returns false, so the event is not consumed and the
            // dialog's default Back handling also runs.
            case 0: {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
            // Logs for every key, then consumes only volume up or down while
            // DallaLinHolder.manager.playing is true. All other keys pass through.
            case 5: {
                Log.i("DallaLinActivity", "dialog back key pressed");
                boolean handled;
                if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
                        || !DallaLinHolder.manager.playing) {
                    handled = false;
                } else {
                    Log.i("DallaLinActivity", "onKey() : volume keys are blocked while testing");
                    handled = true;
                }
                return handled;
            }
            // Any kind other than 0 and 5 dismisses on Back and consumes that key.
            default: {
                boolean handled;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
