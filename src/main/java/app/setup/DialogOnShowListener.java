/*
 * Adjusts a dialog's layout once it is shown. Modes 0 and 1 run the same code and give the
 * positive and negative buttons a shared width. Any other mode sets the title text size to 17 when
 * a title view exists. ChinaDialogClickListener attaches mode 0 to its stop-setup dialog.
 */
package app.setup;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import app.res.DialogViewIds;
import app.ui4.SelraNorDialog;

import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;

public final class DialogOnShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final SelraNorDialog dialog;

    public DialogOnShowListener(SelraNorDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        SelraNorDialog alertDialog = dialog;
        switch (mode) {
            case 0:
                {
                    // Give both buttons the width of the wider one
                    Button positiveButton = alertDialog.getButton(-1);
                    Button negativeButton = alertDialog.getButton(-2);
                    // measure(0, 0) passes an UNSPECIFIED spec in both directions, so each button
                    // reports the width its label needs. For example, widths of 200 and 320 pixels
                    // make both buttons 320.
                    positiveButton.measure(0, 0);
                    negativeButton.measure(0, 0);
                    int positiveWidth = positiveButton.getMeasuredWidth();
                    int negativeWidth = negativeButton.getMeasuredWidth();
                    int maxWidth = Math.max(positiveWidth, negativeWidth);
                    positiveButton.setWidth(maxWidth);
                    negativeButton.setWidth(maxWidth);
                    break;
                }
            case 1:
                {
                    // getButton(-1) and getButton(-2) fetch the positive and negative buttons,
                    // since DialogInterface.BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2.
                    Button positiveButton = alertDialog.getButton(-1);
                    Button negativeButton = alertDialog.getButton(-2);
                    positiveButton.measure(0, 0);
                    negativeButton.measure(0, 0);
                    int positiveWidth = positiveButton.getMeasuredWidth();
                    int negativeWidth = negativeButton.getMeasuredWidth();
                    int maxWidth = Math.max(positiveWidth, negativeWidth);
                    positiveButton.setWidth(maxWidth);
                    negativeButton.setWidth(maxWidth);
                    break;
                }
            default:
                {
                    int defaultValue = SoundCraftDetailActivity.defaultIntValue;
                    TextView titleView = (TextView) alertDialog.findViewById(DialogViewIds.alertTitle);
                    if (titleView != null) {
                        // The one-argument setTextSize uses scaled pixels, so the size still
                        // follows the user's font scale. A dialog with no title view is left
                        // unchanged.
                        titleView.setTextSize(17f);
                    }
                    break;
                }
        }
    }
}
