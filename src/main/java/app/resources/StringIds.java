/*
 * Assigns int IDs to named strings through static, non-final fields of an abstract class, so each
 * is read as StringIds.name and could be reassigned at run time. All share the upper half 0x7f11,
 * and the lower halves follow the character order of the names from 0x0000 to 0x003b, with 0x000c
 * and 0x0013 left without a field, which gives 58 fields.
 */
package app.resources;

// Resource IDs.
public abstract class StringIds {
    public static int _360_audio = 0x7f110000;

    /**
     * Each _deac string sits one slot above its base: active_noise_canceling is 0x0001 and
     * active_noise_canceling_deac 0x0002.
     */
    public static int active_noise_canceling = 0x7f110001;
    public static int active_noise_canceling_deac = 0x7f110002;
    public static int adaptive = 0x7f110003;
    public static int adaptive_deac = 0x7f110004;
    public static int ambient_sound = 0x7f110005;
    public static int ambient_sound_deac = 0x7f110006;

    public static int ear_adaptation_result = 0x7f110007;
    public static int ear_adaptation_test = 0x7f110008;
    public static int earbud_lights_controls = 0x7f110009;
    public static int earbuds_calibration = 0x7f11000a;

    public static int facewidget = 0x7f11000b;

    /**
     * 0x7f11000c has no field, so hearing_test_270hz is two past facewidget.
     */
    public static int hearing_test_270hz = 0x7f11000d;
    public static int hearing_test_4000hz = 0x7f11000e;
    public static int hearing_test_6700hz = 0x7f11000f;
    /**
     * hearing_test_800hz is 0x0010, above hearing_test_6700hz at 0x000f, matching name order,
     * where '8' follows '6', rather than frequency size.
     */
    public static int hearing_test_800hz = 0x7f110010;
    public static int hearing_test_standard = 0x7f110011;

    public static int icon_add_preset = 0x7f110012;

    /**
     * 0x7f110013 has no field, so this is two past icon_add_preset.
     */
    public static int music_level_meter = 0x7f110014;

    public static int neck_calibration_complete = 0x7f110015;
    public static int neck_stretch_guide = 0x7f110016;
    /**
     * Activate and deactivate forms of one control are four slots apart:
     * noise_control_activate_ambient_sound 0x0017, noise_control_deactivate_ambient_sound 0x001b.
     */
    public static int noise_control_activate_ambient_sound = 0x7f110017;
    public static int noise_control_activate_noise_reduction = 0x7f110018;
    public static int noise_control_activate_off_left = 0x7f110019;
    public static int noise_control_activate_off_right = 0x7f11001a;
    public static int noise_control_deactivate_ambient_sound = 0x7f11001b;
    public static int noise_control_deactivate_noise_reduction = 0x7f11001c;
    public static int noise_control_deactivate_off_left = 0x7f11001d;
    public static int noise_control_deactivate_off_right = 0x7f11001e;
    public static int noise_control_off = 0x7f11001f;
    public static int noise_control_off_deac = 0x7f110020;

    public static int paran_media_control_earbuds_with_gestures_pinch = 0x7f110021;
    public static int paran_tips_adaptive_noise_control = 0x7f110022;
    public static int paran_tips_audio_recording = 0x7f110023;
    public static int paran_tips_auto_volume = 0x7f110024;
    public static int paran_tips_control_earbuds_with_gestures_pinch = 0x7f110025;
    public static int paran_tips_customized_listening_in_different_apps = 0x7f110026;
    public static int paran_tips_detect = 0x7f110027;
    public static int paran_tips_onboarding = 0x7f110028;
    public static int paran_tips_pairing_with_a_phone_or_tablet = 0x7f110029;
    public static int paran_tips_quick_control_for_your_earbuds = 0x7f11002a;
    public static int piano_tips_customized_listening_in_different_apps = 0x7f11002b;
    public static int piano_tips_quick_control_for_your_earbuds = 0x7f11002c;
    public static int preview_sample_2020_44100 = 0x7f11002d;

    public static int skeleton_custom = 0x7f11002e;
    public static int skeleton_list = 0x7f11002f;
    public static int skeleton_title = 0x7f110030;
    public static int slience_500ms = 0x7f110031;

    public static int tips_double_tap = 0x7f110032;
    public static int tips_how_to_wear = 0x7f110033;
    public static int tips_pairing = 0x7f110034;
    public static int tips_swipe = 0x7f110035;
    public static int tips_tap = 0x7f110036;
    public static int tips_tap_and_hold = 0x7f110037;
    public static int tips_triple_tap = 0x7f110038;

    public static int touch_side_double_tap = 0x7f110039;

    public static int tw_volume_control = 0x7f11003a;

    /**
     * Last and largest ID here, 0x7f11003b, printed in decimal as 2131820603.
     */
    public static int zenith_lr_balance = 0x7f11003b;
}
