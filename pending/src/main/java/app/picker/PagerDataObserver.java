/*
 * One DataSetObserver class that serves three kinds of target, chosen by an integer kind. Kind 0
 * refreshes a ViewPager, kind 1 forwards to a ListAdapter, and any other value drives an
 * AlertDialogImpl. The target must match its kind, or the cast in the callbacks throws
 * ClassCastException.
 */
package app.picker;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import app.list.ListAdapter;
import app.widget.AlertDialogImpl;

public final class PagerDataObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public PagerDataObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).dataSetChanged();
                return;
            case 1:
                ListAdapter adapter = (ListAdapter) this.target;
                // dataValid is set before the notification, so listeners that query the adapter
                // during the callback already see it as valid.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                AlertDialogImpl alertDialogImpl = (AlertDialogImpl) this.target;
                // The dialog is shown again only while its popup is already visible. A hidden
                // dialog ignores the change.
                if (alertDialogImpl.popup.isShowing()) {
                    alertDialogImpl.show();
                    return;
                }
                return;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).dataSetChanged();
                return;
            case 1:
                ListAdapter adapter = (ListAdapter) this.target;
                // The flag is cleared first, so anything reacting to the invalidation sees the
                // adapter as having no valid data.
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            default:
                ((AlertDialogImpl) this.target).dismiss();
                return;
        }
    }
}
