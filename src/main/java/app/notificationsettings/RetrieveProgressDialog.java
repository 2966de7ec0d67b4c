/*
 * Shows a progress dialog without a title bar, whose text is taken from the message field.
 */
package app.notificationsettings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RetrieveProgressDialog extends Dialog {
    /**
     * Must be set before the first show(): onCreate copies it into the text view once, and later
     * changes don't reach the view.
     */
    public String message;

    public RetrieveProgressDialog(Context context) {
        super(context);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        requestWindowFeature(1);
        setContentView(LayoutIds.dialog_retrieve_progress);
        ((TextView) findViewById(ViewIds.progress_bar_text)).setText(this.message);
    }
}
