/*
 * When a dialog is shown, makes the addresses and numbers in its standard message view clickable.
 */
package app.setup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public final class LinkifyOnShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        Dialog dialog = (Dialog) dialogInterface;
        View messageView = dialog.findViewById(android.R.id.message);
        if ((messageView instanceof TextView)) {
            TextView textView = (TextView) messageView;
            if (textView != null) {
                // 15 is the sum of the four Linkify flags 1, 2, 4 and 8. Setting the same text
                // again makes the view apply the new mask to it.
                textView.setAutoLinkMask(15);
                textView.setLinksClickable(true);
                textView.setText(textView.getText());
            }
        }

    }
}
