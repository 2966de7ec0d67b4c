/*
 * Keeps description-text IDs as static int fields of an abstract class; their shared upper half
 * 0x7f10 keeps them apart from StringIds values, which use 0x7f11.
 */
package app.resources;

// Description resource IDs.
public abstract class DescriptionStringIds {
    public static int card_ambient_sound_during_call_desc_after = 0x7f100000;
    public static int detect_conversations_about_seconds = 0x7f100001;
    public static int earbud_calibration_description_01 = 0x7f100002;
    public static int how_to_stretch_guide_text4 = 0x7f100003;
    public static int neck_earbud_calibration_description_02 = 0x7f100005;
    public static int neck_stretch_notification_expl_02 = 0x7f100006;

    /**
     * Slots 0x0007 to 0x000a have no field here, and neither does 0x0004 above.
     */
    public static int tips_pair_with_a_phone_or_tablet_desc = 0x7f10000b;
    public static int tips_pairing_desc_2 = 0x7f10000c;
    public static int tips_pairing_desc_2_paran = 0x7f10000d;

    public static int voice_detect_card_desc = 0x7f10000e;
}
