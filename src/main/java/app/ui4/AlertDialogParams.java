package app.ui4;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an alert dialog is made of, collected by dialog.AlertDialogBuilder before create(). Callers
 * may set the fields directly on the builder's params; the builder's setters write the same fields.
 */
public class AlertDialogParams {
    public final Context context;

    public CharSequence title;
    public CharSequence message;
    public View view;

    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    /** Multi-choice list shown under the message; checkedItems is updated in place on each tap. */
    public CharSequence[] items;
    public boolean[] checkedItems;
    public boolean isMultiChoice;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

    /** Back key and outside touches cancel the dialog unless this is false. */
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
