package app.sound;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The phone's audio answers that Robolectric lacks: its audio framework takes the spatial effect's parameters
 * ("g_effect_ixnotro_fx;...", which Robolectric refuses; they are kept in {@link #parameters}), and a playback
 * that is made active is playing.
 */
@Implements(AudioManager.class)
public class PlayingPhoneAudio extends ShadowAudioManager {
    final List<String> parameters = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected void setParameters(String keyValuePairs) {
        parameters.add(keyValuePairs);
    }

    @Override
    protected AudioPlaybackConfiguration createAudioPlaybackConfiguration(AudioAttributes attributes) {
        AudioPlaybackConfiguration config = super.createAudioPlaybackConfiguration(attributes);
        ReflectionHelpers.setField(config, "mPlayerState", 2); // AudioPlaybackConfiguration.PLAYER_STATE_STARTED
        return config;
    }
}
