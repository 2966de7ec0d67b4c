/*
 * Logs each audio focus change code under the notification TTS tag and takes no other action when
 * focus changes.
 */
package app.notification;

import android.media.AudioManager;

import app.provider.DebugLog;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
        DebugLog.logInt("focus = ",
                "Paran_NotificationTTSCore",
                focusChange);
    }

}
