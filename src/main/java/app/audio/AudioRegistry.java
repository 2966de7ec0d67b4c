package app.audio;

import app.connection.ParanReceiver;

import android.media.AudioManager;

import java.util.HashMap;

/**
 * Holds only static state; being abstract, it is never instantiated directly.
 */
public abstract class AudioRegistry {

    /**
     * The sound-craft routines map: routine id to the package of the app the routine is made for.
     * SoundCraftAppListActivity rebuilds it on every resume; SoundCraftRoutineUtils.deleteRoutine2
     * drops the entry of a deleted routine.
     */
    public static final HashMap<String, String> cache = new HashMap<>();

    /** Fetched once by SoundCraftRoutineUtils.getPlayingRoutineId2 and kept for later calls. */
    public static AudioManager audioManager;

    public static final ParanReceiver pool = new ParanReceiver(3);
}
