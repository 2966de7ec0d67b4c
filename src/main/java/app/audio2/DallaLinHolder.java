/*
 * Creates, at class load, the single shared hearing-test manager and gives it a known starting
 * state: nothing playing, initialized or saved, fixed-size buffers, an 800 ms tone interval and a
 * table of byte offsets.
 */
package app.audio2;

import java.util.HashMap;
import java.util.Timer;

/**
 * Holds the hearing test manager singleton.
 */
public abstract class DallaLinHolder {

    public static final DallaLinManager manager;

    static {
        DallaLinManager instance = new DallaLinManager();

        instance.toneInitialized = false;
        instance.playing = false;
        instance.volumeFixed = false;
        instance.savedNotificationEnabled = false;
        instance.savedNoiseControlState = 0;

        // -1 marks a value never captured; fixVolume2 overwrites all three before restoreVolume
        // can apply them.
        instance.savedMediaVolume = -1;
        instance.savedSystemVolume = -1;
        instance.savedRingerMode = -1;

        // Array sizes
        instance.frequencyOrder = new int[37];
        // Six entries per band: frequency indexes 0–5 use lowBandResults[i], 6–11 use
        // highBandResults[i - 6].
        instance.lowBandResults = new int[6];
        instance.highBandResults = new int[6];
        // 25 bytes is the length sendDataMessage2 reads and sends.
        instance.dataMessage = new byte[25];

        instance.toneIntervalMs = 800;
        instance.toneTimer = new Timer();

        instance.diagnosisOrderIndex = 0;
        instance.context = null;

        // Gain map
        instance.gainMap = new HashMap<>();
        // Values are byte positions, not gains: initFromMode writes band parameters at value + 5
        // and value + 15, and playTone stores the value itself in byte 3; e.g. key 2 maps to 3,
        // giving bytes 8 and 18.
        instance.gainMap.put(0, 0);
        instance.gainMap.put(1, 1);
        instance.gainMap.put(2, 3);
        instance.gainMap.put(3, 5);
        instance.gainMap.put(4, 7);
        instance.gainMap.put(5, 9);

        // Frequency map
        HashMap freqMap = new HashMap<>();
        freqMap.put(0, 250);
        freqMap.put(1, 500);
        freqMap.put(2, 1000);
        freqMap.put(3, 2000);
        freqMap.put(4, 4000);
        freqMap.put(5, 8000);

        manager = instance;
    }
}
