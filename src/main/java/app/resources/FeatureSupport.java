/*
 * Publishes a fixed list of accessory feature constants as one shared array, built once when the
 * class is initialized.
 */
package app.resources;

public final class FeatureSupport {
    /**
     * Final fixes only the array reference; any caller can still overwrite an element, and every
     * reader then sees the change. The array holds 27 distinct constants in the order written, so
     * inserting or removing one shifts the index of every constant after it.
     */
    public static final AccessoryFeature[] features = new AccessoryFeature[] {
            AccessoryFeature.AMBIENT_SOUND, AccessoryFeature.ANC,
            AccessoryFeature.NECK_POSTURE_TRACKING,
            AccessoryFeature.AUTOMATIC_UPDATES_AGREE,
            AccessoryFeature.OFFLINE_FINDING,
            AccessoryFeature.DELETED_CHARGING_CONDITION_IN_INTEGRATED_BATTERY,
            AccessoryFeature.AMBIENT_DURING_CALLS,
            AccessoryFeature.TOUCH_CONTROL_FOR_CALLS,
            AccessoryFeature.IN_EAR_DETECTION,
            AccessoryFeature._360_AUDIO,
            AccessoryFeature._360_AUDIO_CALIBRATION,
            AccessoryFeature.DOUBLE_TAP_SIDE,
            AccessoryFeature.EAR_ADAPTATION,
            AccessoryFeature.SOUND_DETECT,
            AccessoryFeature.EARBUD_FIT_TEST,
            AccessoryFeature.AUTO_ADJUST_SOUND,
            AccessoryFeature.RING_ON_WEARING,
            AccessoryFeature.IN_CRADLE,
            AccessoryFeature.BACKGROUND_AUTO_FOTA,
            AccessoryFeature.AMPLIFY_AMBIENT_SOUND,
            AccessoryFeature.WELNETIX_VOICE_WAKEUP,
            AccessoryFeature.HEAD_TRACKING_ON_OFF,

            AccessoryFeature.SELF_DIAGNOSTIC,
            AccessoryFeature.CHARGING_STATUS,

            AccessoryFeature.EXTRA_CLEAR_CALL_SOUND,
            AccessoryFeature.EXTRA_HEARING_ENHANCEMENT_LV5,

            AccessoryFeature.AUTO_PAUSE_RESUME
    };
}
