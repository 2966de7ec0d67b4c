package app.clicklisteners;

import android.view.MotionEvent;
import android.view.View;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

/** A touch on the search screen's content (kind 0) hides the keyboard; the touch goes on. */
public final class TouchDismissListener implements View.OnTouchListener {
    public final int kind;
    public final SearchResultActivity activity;

    public TouchDismissListener(int kind, SearchResultActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hideKeyboard();
        }
        return false;
    }
}
