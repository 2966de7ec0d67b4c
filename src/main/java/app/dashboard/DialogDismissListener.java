/*
 * Dialog button listener whose action is chosen by the integer kind given at construction. Most
 * kinds only dismiss or cancel the dialog. Kind 16 leaves the dialog open, and kind 20 cancels it,
 * calls FmmManager.reset with null and sends an analytics event for the play-sound action.
 */
package app.dashboard;

import android.content.DialogInterface;

import com.samsung.accessory.hearablemgr.core.bigdata.SA;

import app.galteto.analytics.Util;

import fmm.FmmManager;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Unlike dismiss, cancel also makes Android run the dialog's cancel listener. Any kind not
        // listed here, including a negative one, falls back to dismiss.
        switch (kind) {
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            case 3: dialog.dismiss(); break;
            case 4: dialog.dismiss(); break;
            case 5: dialog.cancel(); break;
            case 6: dialog.cancel(); break;
            case 7: dialog.dismiss(); break;
            case 8: dialog.dismiss(); break;
            case 9: dialog.dismiss(); break;
            case 10: dialog.cancel(); break;
            case 11: dialog.cancel(); break;
            case 12: dialog.cancel(); break;
            case 13: dialog.cancel(); break;
            case 14: dialog.dismiss(); break;
            case 15: dialog.dismiss(); break;
            // Leaves the dialog as it is
            case 16: break;
            case 17: dialog.dismiss(); break;
            case 18: dialog.cancel(); break;
            case 19: dialog.cancel(); break;
            case 20:
                dialog.cancel();
                FmmManager.reset(null);
                Util.sendEvent2(SA.Event.FIND_MY_EARBUDS_PLAY_SOUND, "310", null, null);
                break;
            case 21: dialog.cancel(); break;
            case 22: dialog.cancel(); break;
            default: dialog.dismiss(); break;
        }
    }
}
