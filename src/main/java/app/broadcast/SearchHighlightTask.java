package app.broadcast;

import android.app.Activity;

/**
 * Posted by a settings screen that was opened from the settings search: shows the highlight
 * feedback on the searched item (SearchUtil.performHighlightFeedback with the screen's launch
 * intent). The screens post it once, 1000 ms after their first resume.
 */
public final class SearchHighlightTask implements Runnable {
    public final Activity activity;

    public SearchHighlightTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchUtil.performHighlightFeedback(activity, activity.getIntent());
    }
}
