package app.clicklisteners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/** Logs taps on the search box's clear button (kind 0); the button clears the query itself. */
public final class ClearTouchListener implements View.OnTouchListener {
    public final int kind;

    public ClearTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("SearchResultActivity", "searchView clear button clicked");
        }
        return false;
    }
}
