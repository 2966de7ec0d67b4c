package app.ui4;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog: an AppCompat AlertDialog (title, message, custom view, up to three
 * buttons reachable through getButton). Built and filled in by dialog.AlertDialogBuilder.
 */
public class SelraNorDialog extends AlertDialog {

    /** A themeResId of 0 takes the alertDialogTheme of the context's theme. */
    public SelraNorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
