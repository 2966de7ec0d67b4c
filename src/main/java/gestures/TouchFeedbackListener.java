package gestures;

import android.view.MotionEvent;
import android.view.View;

import app.buds.control.ByteWriter;
import app.search.history.SearchHistoryAdapter;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import java.lang.ref.Reference;

/**
 * A touch on a recent-search row (kind 1) hides the search screen's keyboard, like a touch on the
 * screen's content; the touch goes on, so the row's click still runs.
 */
public final class TouchFeedbackListener implements View.OnTouchListener {
    public final int kind;
    public final SearchHistoryAdapter adapter;

    public TouchFeedbackListener(int kind, SearchHistoryAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ByteWriter host = adapter.host;
        if (host == null) {
            return false;
        }
        Object activity = host.activity;
        if (host.activityRef instanceof Reference) {
            activity = ((Reference<?>) host.activityRef).get();
        }
        if (activity instanceof SearchResultActivity) {
            ((SearchResultActivity) activity).hideKeyboard();
        }
        return false;
    }
}
