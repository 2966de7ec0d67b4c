package app.connection;

import android.util.Log;

import app.audio.AudioRegistry;

/**
 * The audio-side state the core service (DeviceManager) keeps for the session: the audio manager
 * and the cached entries of AudioRegistry. release() drops them when the service is taken down
 * (Application.onTerminate); the receiver of AudioRegistry is removed separately.
 */
public final class AudioComponents {
    public final DeviceManager deviceManager;

    public AudioComponents(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public final void release() {
        Log.i(DeviceManager.TAG, "releaseAudioComponents()");
        AudioRegistry.cache.clear();
        AudioRegistry.audioManager = null;
    }
}
