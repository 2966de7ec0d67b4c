/*
 * When the test sound finishes and testEar is 0, sends command 3 and schedules TaskRunnable 15 on
 * the UI handler for three seconds later. For any other testEar, the completion is ignored.
 */
package ralvavio;

import android.media.MediaPlayer;

import app.runnable.TaskRunnable;

import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;

public final class RalvaVioCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final RalvaVioActivity activity;

    public RalvaVioCompletionListener(RalvaVioActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer)
    {
        var thisActivity = activity;
        if (thisActivity.testEar == 0)
        {
            RalvaVioActivity.sendRalvaVioCommand(3);
            // The delayed task is dropped if uiHandler's callbacks are cleared first, as the
            // dialog and click listeners do.
            thisActivity.uiHandler.postDelayed(new TaskRunnable(15, this), 3000);
        }
    }
}
