/*
 * Collects dialog settings in one AlertDialogParams, filled through the chained setters or by
 * writing its public fields, and turns them into a SelraNorDialog in create(). The title, message,
 * view, buttons and key listener are applied only when set, so anything left null keeps the
 * dialog's own default. When items are set, a list is added under any custom view. Taps on that
 * list write back into the params' checkedItems array, so that array holds the user's choices
 * after the dialog closes.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.ui4.AlertDialogParams;
import app.ui4.SelraNorDialog;

/**
 * Builds the app's alert dialogs (SelraNorDialog). Setters and direct writes to params both fill
 * the same AlertDialogParams; create() turns them into a dialog, show() also shows it.
 */
public class AlertDialogBuilder {
    /**
     * Every dialog create() makes reads this same object, and the list's click handler reads
     * checkedItems and multiChoiceListener from it at tap time, so later changes reach dialogs
     * already created.
     */
    public final AlertDialogParams params;
    /**
     * Handed unchanged to each new dialog; the one-argument constructor passes 0.
     */
    public final int themeResId;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this.params = new AlertDialogParams(context);
        this.themeResId = themeResId;
    }

    /**
     * The resource text is looked up now, through the params' context, not later in create(); the
     * other int setters do the same.
     */
    public AlertDialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public AlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
        params.onKeyListener = listener;
        return this;
    }

    /** A new dialog from the current params; the builder can be used again afterwards. */
    public SelraNorDialog create() {
        AlertDialogParams p = params;
        SelraNorDialog dialog = new SelraNorDialog(p.context, themeResId);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        View content = p.view;
        if (p.items != null) {
            ListView list = createMultiChoiceList(dialog);
            if (content == null) {
                content = list;
            } else {
                // With both a custom view and items, the view goes on top and the list below it in
                // one vertical column.
                LinearLayout column = new LinearLayout(p.context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(content);
                column.addView(list);
                content = column;
            }
        }
        if (content != null) {
            dialog.setView(content);
        }
        // A button appears only when its text is set; a listener given without text is dropped.
        if (p.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener);
        }
        dialog.setCancelable(p.cancelable);
        // Cancelable dialogs also close on a touch outside; a non-cancelable one keeps the
        // dialog's own outside-touch setting.
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are set even when null, unlike the key listener below.
        dialog.setOnCancelListener(p.onCancelListener);
        dialog.setOnDismissListener(p.onDismissListener);
        if (p.onKeyListener != null) {
            dialog.setOnKeyListener(p.onKeyListener);
        }
        return dialog;
    }

    public SelraNorDialog show() {
        SelraNorDialog dialog = create();
        dialog.show();
        return dialog;
    }

    /**
     * The items as a list with check marks (or plain rows when isMultiChoice is false). A tap
     * stores the new state in checkedItems and reports it to multiChoiceListener.
     */
    private ListView createMultiChoiceList(SelraNorDialog dialog) {
        AlertDialogParams p = params;
        ListView list = new ListView(p.context);
        // Without multi-choice the rows are plain text and get no click listener, so taps on them
        // do nothing.
        int layout = p.isMultiChoice
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1;
        list.setAdapter(new ArrayAdapter<>(p.context, layout, android.R.id.text1, p.items));
        if (p.isMultiChoice) {
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            if (p.checkedItems != null) {
                // Only indices present in both arrays are set: 5 flags for 3 items check the first
                // 3 rows, and the other 2 flags are ignored.
                for (int i = 0; i < p.checkedItems.length && i < p.items.length; i++) {
                    list.setItemChecked(i, p.checkedItems[i]);
                }
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                // In CHOICE_MODE_MULTIPLE the ListView toggles the row before calling this
                // listener, so this is already the new state.
                boolean checked = list.isItemChecked(position);
                // Rows beyond the end of checkedItems are still reported to the listener but are
                // not stored.
                if (p.checkedItems != null && position < p.checkedItems.length) {
                    p.checkedItems[position] = checked;
                }
                if (p.multiChoiceListener != null) {
                    p.multiChoiceListener.onClick(dialog, position, checked);
                }
            });
        }
        return list;
    }
}
