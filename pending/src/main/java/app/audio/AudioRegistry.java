package app.audio;

import app.connection.ParanReceiver;

import android.media.AudioManager;

import java.util.HashMap;

/**
 * Holds only static state; being abstract, it is never instantiated directly.
 */
public abstract class AudioRegistry {

    public static final HashMap cache = new HashMap();

    public static AudioManager audioManager;

    public static final ParanReceiver pool = new ParanReceiver(3);
}
