/*
 * Switches the hearing preview between the original sound (mode 0) and the personalized sound (any
 * other mode). Each click first tells the Dispatcher which preset to apply. If
 * PercentageDrawer.isAvailable, it stops the other side's writer thread, starts a new
 * AudioWriterTask thread and plays the matching track from the shared AudioStateHolder.state.
 * Finally, the pressed button is disabled and dimmed and the other re-enabled, so only the mode
 * not in use can be chosen.
 */
package app.hearing.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.audio2.AudioPlaybackState;
import app.audio2.AudioStateHolder;
import app.audio2.AudioWriterTask;
import app.dispatch.Dispatcher;
import drawing.PercentageDrawer;

public final class SoundModeClickListener implements View.OnClickListener {
    
    public final int mode;
    public final Button originalButton;
    public final Button personalizedButton;

    public SoundModeClickListener(Button originalButton, Button personalizedButton, int mode) {
        this.mode = mode;
        this.originalButton = originalButton;
        this.personalizedButton = personalizedButton;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            Log.i("HearingPreviewActivity", "onClick() : original button has pressed");
            // false selects the original preset; the personalized branch below passes true.
            Dispatcher.getInstance().applyPresetMode(false);
            
            AudioPlaybackState state = AudioStateHolder.state;

            if (PercentageDrawer.isAvailable()) {
                Thread rightThread = state.rightThread;
                if (rightThread != null) {
                    // interrupt only requests a stop and is not followed by join, so the old
                    // writer may still be finishing while the new one starts.
                    rightThread.interrupt();
                }
                
                if (state.leftThread != null) {
                    state.leftThread = null;
                }

                // A fresh Thread is built each time because a Java Thread cannot be started twice.
                // The AudioWriterTask gets 0 here and 1 in the other branch.
                state.leftThread = new Thread(new AudioWriterTask(state, 0));
                Thread newThread = state.leftThread;
                newThread.start();
                state.leftTrack.play();
            }
            
            originalButton.setEnabled(false);
            // A 0.4 alpha marks the button of the mode now in use; the other button returns to
            // 1.0.
            originalButton.setAlpha(0.4f);
            personalizedButton.setEnabled(true);
            personalizedButton.setAlpha(1.0f);
            return;
        }

        Log.i("HearingPreviewActivity", "onClick() : personalized button has pressed");
        Dispatcher.getInstance().applyPresetMode(true);
        
        AudioPlaybackState state = AudioStateHolder.state;

        if (PercentageDrawer.isAvailable()) {
            Thread leftThread = state.leftThread;
            if (leftThread != null) {
                leftThread.interrupt();
            }
            
            if (state.rightThread != null) {
                state.rightThread = null;
            }

            state.rightThread = new Thread(new AudioWriterTask(state, 1));
            Thread newThread = state.rightThread;
            newThread.start();
            state.rightTrack.play();
        }
        
        originalButton.setEnabled(true);
        originalButton.setAlpha(1.0f);
        personalizedButton.setEnabled(false);
        personalizedButton.setAlpha(0.4f);
    }
}
