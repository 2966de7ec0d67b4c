/*
 * Reacts to audio focus changes for one of three screens, using the type fixed at construction to
 * choose the behaviour. On the fit test screen, losing focus stops the test sound and gaining it
 * is only logged. Type 1 turns the change into a readable name and writes it to the log. On the
 * hearing enhancements screen, the balance player is paused, ducked or restored, but only while it
 * is playing.
 */
package ralvavio;

import android.media.AudioManager;
import android.util.Log;

import app.provider.DebugLog;

import app.ui4.ActivityHolder;

import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;

/**
 * One focus listener for three owners, chosen by type. Type 0 treats target as
 * RalvaVioActivity, type 1 as ActivityHolder (logging only), and any other as
 * HearingEnhancementsActivity. A target of the wrong class throws ClassCastException.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener
{
    public final int type;
    public final Object target;

    public AudioFocusListener(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange)
    {
        switch (type)
        {
            case 0:
            {
                switch (focusChange)
                {
                    // AUDIOFOCUS_LOSS_TRANSIENT (-2) and AUDIOFOCUS_LOSS (-1) both stop the test
                    // sound. LOSS_TRANSIENT_CAN_DUCK (-3) is not handled, so nothing happens for
                    // it.
                    case -2:
                    case -1:
                    {
                        ((RalvaVioActivity)target).stopTestSound();
                    }
                    break;
                    // Gains (1 and 2) are only logged. The test sound is not restarted.
                    case 1:
                    case 2:
                    {
                        DebugLog.logWarning("onAudioFocusChange : ", "Paran_RalvaVioActivity", focusChange);
                    }
                }
                break;
            }
            case 1:
            {
                // The builder holds the log prefix, and the name is appended after the switch.
                StringBuilder stringBuilder = (new StringBuilder()).append("requestAudioFocus() : ");
                ((ActivityHolder) target).getClass();
                // A value outside -3 to 4 keeps this name. For example, 7 logs
                // "requestAudioFocus() : unknown (7)".
                String focusName = "unknown";
                switch (focusChange)
                {
                    case -3:
                    {
                        focusName = "loss transient can duck";
                        break;
                    }
                    case -2:
                    {
                        focusName = "loss transient";
                        break;
                    }
                    case -1:
                    {
                        focusName = "loss";
                        break;
                    }
                    case 0:
                    {
                        focusName = "none";
                        break;
                    }
                    case 1:
                    {
                        focusName = "gain";
                        break;
                    }
                    case 2:
                    {
                        focusName = "gain transient";
                        break;
                    }
                    case 3:
                    {
                        focusName = "gain transient may duck";
                        break;
                    }
                    case 4:
                    {
                        focusName = "gain transient exclusive";
                    }
                }
                Log.i("AudioManagerWrapper", stringBuilder.append(focusName).append(" (").append(focusChange).append(")").toString());
                break;
            }
            default:
            {
                // Every change is logged before the player check, even when nothing else happens.
                DebugLog.logWarning("onAudioFocusChange : ", "Paran_HearingEnhancementsActivity", focusChange);
                HearingEnhancementsActivity thisActivity = (HearingEnhancementsActivity)target;
                var mediaPlayer = thisActivity.balancePlayer;
                // Nothing changes when there is no player or it is not playing, so a gain never
                // restarts a paused player.
                if (mediaPlayer != null && mediaPlayer.isPlaying())
                {
                    switch (focusChange)
                    {
                        // A transient or permanent loss pauses playback.
                        case -2:
                        case -1:
                        {
                            thisActivity.balancePlayer.pause();
                            break;
                        }
                        // A full gain restores full volume after an earlier duck. Transient gains
                        // (2 and above) leave the volume as it is.
                        case 1:
                        {
                            thisActivity.balancePlayer.setVolume(1.0F, 1.0F);
                            break;
                        }
                        // A can-duck loss lowers both channels to 0.2 while playback continues.
                        case -3:
                        {
                            thisActivity.balancePlayer.setVolume(0.2F, 0.2F);
                        }
                    }
                }
            }
        }
    }
}
