/*
 * Reacts to audio focus changes for one of two screens, chosen by type. Any nonzero type treats
 * the owner as a DallaLinActivity and pauses or resumes its MediaPlayer, keeping audioFocusGranted
 * in step with the latest gain or loss. Type 0 treats the owner as a HearingTestingActivity and
 * drives the shared tone manager in DallaLinHolder. The owner must be the class the type selects,
 * or the cast throws ClassCastException.
 */
package app.hearing.ui;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio2.DallaLinHolder;
import app.galteto.log.CommonUtils2;
import app.ui4.HostActivity;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

/**
 * Audio focus handling for two test screens; type 0 is HearingTestingActivity, others
 * DallaLinActivity.
 */
public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    
    public final int type;
    public final HostActivity owner;

    public AudioFocusHandler(HostActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        if (this.type != 0) {
            DallaLinActivity activity = (DallaLinActivity) this.owner;
            CommonUtils2.logInfo("Paran_DallaLinActivity", "onAudioFocusChange : " + focusChange);
            
            // -1 and -2 are AudioManager's permanent and transient loss. -3, a loss that allows
            // ducking, falls through to the return and is ignored here. So is any value other than
            // the gains 1 and 2.
            if (focusChange != -2 && focusChange != -1) {
                if (focusChange == 1 || focusChange == 2) {
                    activity.audioFocusGranted = true;
                    if (activity.testPlaying) {
                        // The player resumes only if requestAudioFocus3 returns true, so a gain
                        // callback does not restart playback when that request fails.
                        if (activity.requestAudioFocus3()) {
                            MediaPlayer player = activity.mediaPlayer;
                            if (player != null) {
                                player.start();
                            }
                        }
                    }
                }
                return;
            }
            
            activity.audioFocusGranted = false;
            if (activity.testPlaying) {
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    player.pause();
                }
            }
            return;
        }

        HearingTestingActivity activity = (HearingTestingActivity) this.owner;
        CommonUtils2.logInfo("DallaLinActivity", "onAudioFocusChange : " + focusChange);
        
        // -3 is a transient loss with ducking allowed. It cancels and closes a running test, but
        // does nothing when no test is playing.
        if (focusChange != -3) {
            if (focusChange != -2 && focusChange != -1) {
                // Only a permanent gain (1) restarts the tone; a transient gain (2) is ignored on
                // this screen.
                if (focusChange == 1) {
                    Log.d("DallaLinActivity", "audio focus granted again");
                    if (DallaLinHolder.manager.playing) {
                        DallaLinHolder.manager.startTone();
                        DallaLinHolder.manager.playTone(DallaLinHolder.manager.getCurrentFrequencyLevel());
                    }
                }
                return;
            }
            
            Log.i("DallaLinActivity", "Audio focus lost");
            // On any full or transient loss, the volume is restored and the screen finished even
            // when no test is running. cancelTest runs only for a running test.
            DallaLinHolder.manager.restoreVolume(false);
            if (DallaLinHolder.manager.playing) {
                DallaLinHolder.manager.cancelTest();
                Log.i("DallaLinActivity", "Audio focus lost: test cancelled");
            }
            activity.finish();
            return;
        }
        
        if (DallaLinHolder.manager.playing) {
            DallaLinHolder.manager.cancelTest();
            activity.finish();
            Log.d("DallaLinActivity", "Notification interrupt testing stopped");
        }
    }
}
