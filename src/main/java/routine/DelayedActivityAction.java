package routine;

/**
 * The sound-craft settings of one app's routine, as SoundCraftRoutineUtils.getRoutineDetails2 reads
 * them from the routine's "paran_*" actions: the app it is made for and the sound effects it applies.
 * (Not related to setupwizard.DelayedActivityAction, a Runnable of the first-run flow.)
 */
public final class DelayedActivityAction {
    /** Package of the app the routine is made for (the main action name before its first "_"). */
    public String packageName = "";
    /** Label of that app; "" when it cannot be resolved. */
    public String appName = "";
    /** Equalizer preset of the "paran_equalizer" action. */
    public int equalizer;
    /** Volume normalization of the "paran_loudness_normalization" action. */
    public boolean loudnessNormalization;
    /** Voice boost of the "paran_boost_voice" action. */
    public boolean boostVoice;
    /** Spatial audio (360 audio / head tracking) state of the "paran_spatial_audio" action; 0 is off. */
    public int zendeDex;
}
