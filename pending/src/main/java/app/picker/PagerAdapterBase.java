/*
 * Base adapter that removes a page view from its pager and tells listeners about data changes.
 * notifyDataSetChanged first informs the single pager observer, then every observer registered on
 * the shared DataSetObservable.
 */
package app.picker;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import androidx.picker.widget.G_2;
import androidx.picker.widget.SeslDatePicker;
import androidx.picker.widget.f_2;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    public final void destroyItem(ViewGroup container, int position, G_2 object) {
        // Casting this to f_2 means the call only works when the runtime adapter is that subtype.
        // Any other subclass throws ClassCastException here.
        f_2 adapter = (f_2) this;
        PathInterpolator interpolator = SeslDatePicker.J0;
        ((ViewPager) container).removeView(object);
        // The view is taken out of the container before the adapter's c field drops the entry at
        // this position.
        adapter.c.remove(position);
    }

    public final void notifyDataSetChanged() {
        // The lock only guards reading and notifying viewPagerObserver. The observable is notified
        // after the lock is released.
        synchronized (this) {
            DataSetObserver dataSetObserver = this.viewPagerObserver;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public abstract int getCount();

}
