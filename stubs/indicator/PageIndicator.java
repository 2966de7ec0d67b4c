// Stand-in for the vendor appbar fork's page indicator: a row of dot views, one per page of the
// app bar's pager, with one of them selected. The app reads items and listener and selects a
// position; the appbar view removes dots when it deletes a page.
package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PageIndicator extends LinearLayout {
    /** The dot views, in page order. */
    public final ArrayList<View> items = new ArrayList<>();
    /** Told of dot clicks; null when nobody listens. */
    public ItemClickListener listener;
    public int selectedPosition = -1;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(View dot) {
        items.add(dot);
        addView(dot);
    }

    /** Removes the dot at position; an out-of-range position is ignored. */
    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        removeView(items.remove(position));
        if (selectedPosition >= items.size()) {
            setSelectedPosition(items.size() - 1);
        }
    }

    /** Marks the dot at position selected and all others not; out of range selects none. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }
}
