/*
 * Declares the string codes used as identifiers elsewhere in the app, grouped into four nested
 * singleton objects: Screen for screen IDs, Detail for short detail values, Status for
 * setting-state keys and Event for action and device-event keys. Nothing here computes anything,
 * holds mutable state or calls anything; each member is a fixed String, so there is no call order
 * to keep. A caller picks a key from Screen, Status or Event and, where needed, a Detail value
 * whose meaning depends on the key it travels with. Values are not unique across objects, and
 * several repeat inside one object, so comparing strings cannot always tell two constants apart.
 */
package com.samsung.accessory.hearablemgr.core.bigdata

import androidx.annotation.Keep

object SA {
    @Keep
    object Screen {
        @JvmField val EARBUDS_SETTINGS = "SET300"
        @JvmField val IN_EAR_DETECTION = "SET0051"
        /**
         * Screen IDs come in several formats: plain digits ("102") or letters followed by digits
         * ("SET300", "WIDG002", "SRCH01"). Nothing here checks format or uniqueness, so a new ID
         * has to be checked against the whole list by hand.
         */
        const val HOME = "102"
        const val EQUALIZER = "103"
        const val SETTING_TOUCH_PAD = "260"
        const val GENERAL = "262"
        const val _360_AUDIO = "SET004"
        const val ADVANCED = "261"
        const val ADVANCED_265 = "265"
        const val LABS = "264"
        const val TIPS_AND_USER_MANUAL = "263"
        const val QUICK_CONTROL_WIDGET = "681"
        const val TERMS_AND_CONDITIONS = "553"
        const val ABOUT_GALAXY_WEARABLE_APP = "237"
        const val ABOUT_EARBUDS = "239"
        const val BATTERY_WIDGET = "680"
        const val EARBUDS_FIT_TEST = "269"
        /**
         * This has the same value as LABS ("264"), so once logged the two cannot be told apart by
         * value.
         */
        const val TAPPING_PRACTICE = "264"
        const val TOUCH_AND_HOLD = "268"
        const val SEAMLESS_EARBUD_CONNECTION = "266"
        const val CONVERSATION_AWARE = "267"
        /**
         * The posture calibration screens run from SET010 (guide) to SET015 (notification). The
         * plain calibration screens below use SET006 to SET009, so the two runs do not overlap.
         */
        const val POSTURE_CALIBRATION_START = "SET011"
        const val POSTURE_CALIBRATION_STEP1_FAILED = "SET012"
        const val POSTURE_CALIBRATION_STEP2_FAILED = "SET013"
        const val POSTURE_CALIBRATION_SUCESS = "SET014"
        const val POSTURE_NOTI = "SET015"
        const val POSTURE_GUIDE = "SET010"
        const val CALIBRATION_START = "SET006"
        const val CALIBRATION_ING = "SET007"
        const val CALIBRATION_FAILED = "SET008"
        const val CALIBRATION_COMPLETE = "SET009"
        const val NOTIFICATION = "660"
        const val NOTIFICATION_MANAGE = "661"
        const val NOTIFICATION_MANAGE_DETAIL = "670"
        const val HEARING_ENHANCEMENTS = "271"
        const val CUSTOMIZE_AMBIENT_SOUND = "272"
        const val WELNETIX_VOICE_WAKE_UP = "270"
        const val MAIN_SETTINGS = "800"
        const val CONNECTIONS = "SET801"
        const val PINCH_AND_HOLD_8X = "SET802"
        const val UPDATE_EARBUDS_SOFTWARE = "700"
        const val GM_DRAWER = "250"
        const val GW_SETTINGS = "DRAW010"
        const val INSTALLATION_BEFORE_DL = "701"
        const val INSTALLATION_AFTER_DL = "702"
        /**
         * The leading zero is part of the key: "010" and "10" are different strings, and any step
         * that turned this value into a number would lose the zero.
         */
        const val CHARGING_STOPPED_NOTI = "010"
        const val SOUND_QUALITY_EFFECTS = "SET301"
        const val ADVANCED_QUALITY_OPTIONS = "SET302"
        const val SEARCH = "SRCH01"
        const val SEARCH_ALL_TAGS = "SRCH04"
        const val SEARCH_ALL_HISTORY= "SRCH05"
        const val FIND_MY_EARBUDS_READY = "310"
        const val FIND_MY_EARBUDS_FINDING = "311"
        const val AUTO_SWITCH_TO_AMBIENT_SOUND = "SET310"
        const val EARBUD_LIGHTS_NOTI = "SET016"
        /**
         * This shares "SET310" with AUTO_SWITCH_TO_AMBIENT_SOUND above, so a string match on this
         * value also matches that one.
         */
        const val EARBUD_CONTROLS = "SET310"
        const val PINCH_AND_HOLD = "SET311"
        /**
         * Widget screens use two formats. WIDG001 to WIDG003 cover the buds, front cover and lock
         * screen widgets, and SET312 to SET314 cover the home, cover and jelly cover widgets.
         */
        const val FRONT_COVER_SCREEN_WIDGET = "WIDG002"
        const val HOMESCREEN_WIDGET = "SET312"
        const val LOCKSCREEN_WIDGET = "WIDG003"
        const val BUDS_WIDGET = "WIDG001"
        const val JELLY_COVERSCREEN_WIDGET = "SET314"
        const val COVERSCREEN_WIDGET = "SET313"
        const val TOUCH_CONTROLS = "SET003"
        const val USE_AMBIENT_SOUND_DURING_CALLS = "SET002"
        /**
         * These are declared as 525 and 526 in reverse, followed by 527. Declaration order has no
         * effect here; only the strings matter.
         */
        const val MORE_USEFUL_FEATURES_2 = "526"
        const val MORE_USEFUL_FEATURES_1 = "525"
        const val MORE_USEFUL_FEATURES_1_ONLY = "527"
        /**
         * In these EARBUD constants the name equals the value, so renaming one would not change
         * what callers send. The run jumps from 303 to 800.
         */
        const val EARBUD300 = "EARBUD300"
        const val EARBUD301 = "EARBUD301"
        const val EARBUD302 = "EARBUD302"
        const val EARBUD303 = "EARBUD303"
        const val EARBUD800 = "EARBUD800"
        const val EARBUD801 = "EARBUD801"

    }
    @Keep

    object Detail {
        const val NECK_STRETCHED = "b"

        /**
         * OFF and ON are the digits "0" and "1", not letters, like the TYPE group further down.
         */
        const val OFF = "0"
        const val ON = "1"
        /**
         * These are defined by reference, not by literal. OFF_TO_ON is whatever ON is ("1") and
         * ON_TO_OFF is whatever OFF is ("0"), so editing ON or OFF changes these too.
         */
        const val OFF_TO_ON = ON
        const val ON_TO_OFF = OFF
        /**
         * Three mutually exclusive states share one key: "a" is off, "b" is on without head
         * tracking, and "c" is on with head tracking.
         */
        const val _360_AUDIO_A_OFF = "a"
        const val _360_AUDIO_B_ON_HEAD_TRACKING_OFF = "b"
        const val _360_AUDIO_C_ON_HEAD_TRACKING_ON = "c"

        const val NOTI_TAPPED = "a"

        /**
         * These are declared out of letter order: ALL_READ_ALOUD is "c", while READ_ALOUD and
         * NOT_READ_ALOUD take "a" and "b".
         */
        const val ALL_READ_ALOUD = "c"
        const val READ_ALOUD = "a"
        const val NOT_READ_ALOUD = "b"

        /**
         * Two-way choices use "a" and "b". The same pair appears again for DEVICE_IN_USE and
         * DEVICE_NOT_IN_USE.
         */
        const val DEVICE_NAME_INITIAL_NAME = "a"
        const val DEVICE_NAME_CUSTOMIZED = "b"

        const val DEVICE_IN_USE = "a"
        const val DEVICE_NOT_IN_USE = "b"

        /**
         * Five options run from "a" to "e", with the standard layout first as "a".
         */
        const val CUSTOMIZE_STANDARD = "a"
        const val CUSTOMIZE_11 = "b"
        const val CUSTOMIZE_12 = "c"
        const val CUSTOMIZE_21 = "d"
        const val CUSTOMIZE_22 = "e"

        /**
         * Seven equalizer presets run from "a" to "g", with the custom setting last as "g".
         */
        const val EQUALIZER_DETAIL_A_BASS_BOOST = "a"
        const val EQUALIZER_DETAIL_B_SOFT = "b"
        const val EQUALIZER_DETAIL_C_DYNAMIC = "c"
        const val EQUALIZER_DETAIL_D_CLEAR = "d"
        const val EQUALIZER_DETAIL_E_TREBLE_BOOST = "e"
        const val EQUALIZER_DETAIL_F_NORMAL = "f"
        const val EQUALIZER_DETAIL_G_CUSTOM = "g"

        const val MUTE = "a"
        const val UNMUTE = "b"

        const val MANUALLY_CLEARED = "c"
        const val EARBUDS_TAKEN_OFF = "d"
        const val EARBUDS_DISCONNECTED = "e"

        const val WIDGET_BOTH = "a"
        const val WIDGET_BATTERY = "b"
        const val WIDGET_QUICK_CONTROL = "c"

        /**
         * This group restarts the letters. SWITCH_NOISE_CONTROL and WIDGET_ANC_TO_AMBIENT_SOUND
         * are both "a", and the declaration order (a, e, d, c, a, b) does not follow the letters.
         */
        const val SWITCH_NOISE_CONTROL = "a"
        const val WIDGET_NONE = "e"
        const val WIDGET_COMBINED = "d"
        const val WIDGET_OFF_ANC = "c"
        const val WIDGET_ANC_TO_AMBIENT_SOUND = "a"
        const val WIDGET_AMBIENT_SOUND_TO_OFF = "b"

        /**
         * The letter in these names is not the value. A_OFF and B_OFF are both "a", C_ADAPTIVE and
         * D_ADAPTIVE are both "c", and B_AMBIENT_SOUND and C_AMBIENT_SOUND are both "b". The value
         * follows the mode: off is "a", ambient "b", adaptive "c" and noise canceling "d", as in
         * NOISE_CONTROL_STATUS below.
         */
        const val NOISE_CONTROLS_A_OFF = "a"
        const val NOISE_CONTROLS_B_OFF = "a"
        const val NOISE_CONTROLS_B_AMBIENT_SOUND = "b"
        const val NOISE_CONTROLS_C_ADAPTIVE = "c"
        const val NOISE_CONTROLS_D_ADAPTIVE = "c"
        /**
         * The TOUCH_CONTROL values use a different mapping from the NOISE_CONTROLS values beside
         * them. Ambient sound is "a" here but "b" there, and off is "b" here but "a" there.
         */
        const val TOUCH_CONTROL_A_AMBIENT_SOUND = "a"
        const val TOUCH_CONTROL_B_OFF = "b"
        const val NOISE_CONTROLS_D_ACTIVE_NOISE_CANCELING = "d"
        const val NOISE_CONTROLS_C_AMBIENT_SOUND = "b"
        const val TOUCH_CONTROL_C_ACTIVE_NOISE_CANCELING = "c"

        /**
         * These are the only members in SA given an explicit String type. There is one letter per
         * noise-control mode, from "a" to "d".
         */
        const val NOISE_CONTROL_STATUS_OFF: String = "a"
        const val NOISE_CONTROL_STATUS_AMBIENT: String = "b"
        const val NOISE_CONTROL_STATUS_ADAPTIVE: String = "c"
        const val NOISE_CONTROL_STATUS_ANC: String = "d"
        
        /**
         * Mode transitions are listed out of letter order: ANC_AMBIENT is "a", ANC_OFF "b" and
         * AMBIENT_OFF "c". A_ON_TO_OFF and B_OFF_TO_ON reuse "a" and "b" for a separate on/off
         * choice.
         */
        const val ANC_OFF = "b"
        const val ANC_AMBIENT = "a"
        const val AMBIENT_OFF = "c"
        const val A_ON_TO_OFF = "a"
        const val B_OFF_TO_ON = "b"

        const val FIND_MY_EARBUDS_STF = "a"
        const val FIND_MY_EARBUDS_INTERNAL = "b"

        const val NEVER = "a"

        /**
         * These 11 values cover every way to pick two or more of the four modes ANC, adaptive,
         * ambient and off. Letters "a" to "f" are the six pairs, "g" to "j" are the four triples
         * (declared as i, h, g, then j), and "k" is all four. That gives 6 + 4 + 1 = 11 letters,
         * from "a" to "k".
         */
        const val PINCH_AND_HOLD_DETAIL_ANC_OFF = "a"
        const val PINCH_AND_HOLD_DETAIL_ANC_AMBIENT = "b"
        const val PINCH_AND_HOLD_DETAIL_ANC_ADAPTIVE = "c"
        const val PINCH_AND_HOLD_DETAIL_ADAPTIVE_AMBIENT = "d"
        const val PINCH_AND_HOLD_DETAIL_ADAPTIVE_OFF = "e"
        const val PINCH_AND_HOLD_DETAIL_AMBIENT_OFF = "f"
        const val PINCH_AND_HOLD_DETAIL_ANC_AMBIENT_OFF = "i"
        const val PINCH_AND_HOLD_DETAIL_ANC_ADAPTIVE_OFF = "h"
        const val PINCH_AND_HOLD_DETAIL_ANC_ADAPTIVE_AMBIENT = "g"
        const val PINCH_AND_HOLD_DETAIL_ADAPTIVE_AMBIENT_OFF = "j"
        const val PINCH_AND_HOLD_DETAIL_ANC_ADAPTIVE_AMBIENT_OFF = "k"

        /**
         * This is a separate choice of what the gesture does, from "a" to "e". Here "a" has the
         * same value as PINCH_AND_HOLD_DETAIL_ANC_OFF above, so the key sent with it decides which
         * list applies.
         */
        const val PINCH_AND_HOLD_DETAIL_NOISE_CONTROLS = "a"
        const val PINCH_AND_HOLD_DETAIL_WELNETIX = "b"
        const val PINCH_AND_HOLD_DETAIL_INTERPRETER = "c"
        const val PINCH_AND_HOLD_DETAIL_MINDFULNESS = "d"
        const val PINCH_AND_HOLD_DETAIL_OTHER = "e"

        /**
         * The same five apps appear in TOUCH_AND_HOLD_DETAIL below, four letters later. Spotify is
         * "a" here but "e" there, and Bugs is "e" here but "i" there.
         */
        const val TAP_AND_HOLD_OTHERS_APP_A_SPOTIFY = "a"
        const val TAP_AND_HOLD_OTHERS_APP_B_MELON = "b"
        const val TAP_AND_HOLD_OTHERS_APP_C_GENIE = "c"
        const val TAP_AND_HOLD_OTHERS_APP_D_FLO = "d"
        const val TAP_AND_HOLD_OTHERS_APP_E_BUGS = "e"

        /**
         * Five list filters run from "a" to "e". LIST_BLOCKED ("d") has the same value as APPS
         * just below, which stands alone.
         */
        const val LIST_MOST_RECENT = "a"
        const val LIST_MOST_FREQUENT = "b"
        const val LIST_ALLOWED = "c"
        const val LIST_BLOCKED = "d"
        const val LIST_ALL = "e"

        const val APPS = "d"

        const val TYPE_BUDS = "1"
        const val TYPE_BAND = "2"
        const val TYPE_WATCH = "3"

        /**
         * This is the only Detail value longer than one character, so it does not fit the
         * single-letter scheme of its neighbours.
         */
        const val EarbudLightsNoti_Duration = "det"

        const val LIGHTS_CONTROLS_BLICKING = "a"
        const val LIGHTS_CONTROLS_FADE_IN_AND_OUT = "b"
        const val LIGHTS_CONTROLS_STEADY = "c"

        const val BOTH = "c"

        /**
         * WELNETIX ("c") has the same value as BOTH above and as
         * TOUCH_AND_HOLD_DETAIL_C_VOICE_COMMAND below.
         */
        const val DIGITAL_ASSISTANT = "b"
        const val WELNETIX = "c"

        /**
         * Two overlapping lists share the letters "a" to "d". "a" is both A_SWITCH_NOISE_CONTROLS
         * and A_WELNETIX, and "d" is both D_MUSIC_SERVICES and D_ANC. Which one applies depends on
         * the status or event logged with it.
         */
        const val TOUCH_AND_HOLD_DETAIL_A_SWITCH_NOISE_CONTROLS = "a"
        /**
         * B_VOLUME_UP_DOWN ("b") and C_VOLUME_UP_DOWN ("c") carry the same words in their names
         * but are different values.
         */
        const val TOUCH_AND_HOLD_DETAIL_B_VOLUME_UP_DOWN = "b"
        const val TOUCH_AND_HOLD_DETAIL_C_VOLUME_UP_DOWN = "c"
        const val TOUCH_AND_HOLD_DETAIL_D_MUSIC_SERVICES = "d"
        /**
         * The app choices run from "e" to "i", after the general choices "a" to "d".
         */
        const val TOUCH_AND_HOLD_DETAIL_E_SPOTIFY = "e"
        const val TOUCH_AND_HOLD_DETAIL_F_MELON = "f"
        const val TOUCH_AND_HOLD_DETAIL_G_GENIE = "g"
        const val TOUCH_AND_HOLD_DETAIL_H_FLO = "h"
        const val TOUCH_AND_HOLD_DETAIL_I_BUGS = "i"
        /**
         * B_BIXYBY and C_VOICE_COMMAND also collide with B_VOLUME_UP_DOWN and C_VOLUME_UP_DOWN. So
         * all four letters "a" to "d" are shared between the two lists, not only "a" and "d".
         */
        const val TOUCH_AND_HOLD_DETAIL_A_WELNETIX = "a"
        const val TOUCH_AND_HOLD_DETAIL_B_BIXYBY = "b"
        const val TOUCH_AND_HOLD_DETAIL_C_VOICE_COMMAND = "c"
        const val TOUCH_AND_HOLD_DETAIL_D_ANC = "d"

        /**
         * Here the order is ANC "a", ambient "b" and off "c". In NOISE_CONTROL_STATUS, off is "a"
         * and ANC is "d", so a value must be read together with the key it was logged under.
         */
        const val NOISE_SET_NOISE_CONTROLS_A_ACTIVE_NOISE_CANCELING = "a"
        const val NOISE_SET_NOISE_CONTROLS_B_AMBIENT_SOUND = "b"
        const val NOISE_SET_NOISE_CONTROLS_C_OFF = "c"

        /**
         * Despite the A in its name, the value is "d". That matches NOISE_CONTROL_STATUS_ANC, not
         * NOISE_SET_NOISE_CONTROLS_A_ACTIVE_NOISE_CANCELING ("a").
         */
        const val NOISE_CONTROLS_A_ACTIVE_NOISE_CANCELING = "d"

        const val WIFI_ONLY = "b"
        const val UNABLE_ON = "c"

    }

    @Keep
    object Status {
        /**
         * PEQ_Ver and the 24 gain keys below follow one pattern, for n from 1 to 6. Left gains are
         * EB806n with ANC on and EB807n with ANC off; right gains are EB808n and EB809n. For
         * example, PEQ_Rgain4_ANC_OFF is "EB809" plus "4", giving "EB8094".
         */
        const val PEQ_Ver = "EB8011"

        //Lgain1
        const val PEQ_Lgain1_ANC_ON = "EB8061"
        const val PEQ_Lgain1_ANC_OFF = "EB8071"

        //Lgain2
        const val PEQ_Lgain2_ANC_ON = "EB8062"
        const val PEQ_Lgain2_ANC_OFF = "EB8072"

        //Lgain3
        const val PEQ_Lgain3_ANC_ON = "EB8063"
        const val PEQ_Lgain3_ANC_OFF = "EB8073"

        //Lgain4
        const val PEQ_Lgain4_ANC_ON = "EB8064"
        const val PEQ_Lgain4_ANC_OFF = "EB8074"

        //Lgain5
        const val PEQ_Lgain5_ANC_ON = "EB8065"
        const val PEQ_Lgain5_ANC_OFF = "EB8075"

        //Lgain6
        const val PEQ_Lgain6_ANC_ON = "EB8066"
        const val PEQ_Lgain6_ANC_OFF = "EB8076"

        //Rgain1
        const val PEQ_Rgain1_ANC_ON = "EB8081"
        const val PEQ_Rgain1_ANC_OFF = "EB8091"

        //Rgain2
        const val PEQ_Rgain2_ANC_ON = "EB8082"
        const val PEQ_Rgain2_ANC_OFF = "EB8092"

        //Rgain3
        const val PEQ_Rgain3_ANC_ON = "EB8083"
        const val PEQ_Rgain3_ANC_OFF = "EB8093"

        //Rgain4
        const val PEQ_Rgain4_ANC_ON = "EB8084"
        const val PEQ_Rgain4_ANC_OFF = "EB8094"

        //Rgain5
        const val PEQ_Rgain5_ANC_ON = "EB8085"
        const val PEQ_Rgain5_ANC_OFF = "EB8095"

        //Rgain6
        const val PEQ_Rgain6_ANC_ON = "EB8086"
        const val PEQ_Rgain6_ANC_OFF = "EB8096"

        /**
         * The statusNNNN keys are declared out of numeric order. Only a search, not a glance at
         * the neighbouring lines, shows whether a number is already taken.
         */
        const val UHQ_SWITCH = "status0019"
        const val LOUDNESS_NORM = "status0016"
        const val AMBIENT_VOLUME = "status0012"
        const val BOOST_DIALOGUE = "status0015"
        const val ADJUST_SOUND = "status0017"
        const val ANC_LEVER = "status0011"
        const val AUTO_VOLUME = "status0018"
        const val SIREN_DETECT_SWITCH = "status0022"
        const val NOISE_CONTROLS_STATUS = "status0009"
        const val NOISE_CONTROLS_STATUS_SINGLE = "status0010"
        /**
         * This has the same name and string as Event.NOISE_CONTROLS_WITH_ONE_EARBUDS. The two
         * objects are separate namespaces, so Kotlin allows it, but one string then stands for
         * both.
         */
        const val NOISE_CONTROLS_WITH_ONE_EARBUDS = "SET0005"
        const val AMBIENT_SOUND = "2325"
        const val AMBIENT_SOUND_VOLUME = "2326"
        const val AMBIENT_SOUND_VOLUME_STATUS = "2380"
        /**
         * These three SET272x keys have the same names and values in Event.
         */
        const val AMBIENT_SOUND_VOLUME_LEFT = "SET2721"
        const val AMBIENT_SOUND_VOLUME_RIGHT = "SET2722"
        const val AMBIENT_SOUND_TONE = "SET2723"
        const val ACTIVE_NOISE_CANCELLING_LEVEL_STATUS = "2378"
        const val ANC = "2356"
        const val EARBUDS_WEARING_DURATION = "9011"
        /**
         * This key uses an event prefix and equals Event.TapAmbientSoundCustomized ("event0025").
         * VoiceCommands_Status further down is the status-prefixed "status0025".
         */
        const val VOICE_COMMANDS_STATUS = "event0025"
        const val VOICE_COMMANDS = "event0068"
        const val VOICE_COMMANDS_SWITCH = "event0069"
        const val TAH_LEFT_STATUS = "2320"
        const val TAH_RIGHT_STATUS = "2321"
        const val DOUBLE_TAP_SIDE = "2349"
        const val EQ_STATUS = "status0014"
        const val EQUALIZER_STATUS = "2329"
        const val MEDIA_CONTROLS_STATUS = "status0029"
        const val PINCH_AND_HOLD_LEFT_STATUS = "status0030"
        const val PINCH_AND_HOLD_RIGHT_STATUS = "status0031"
        const val PINCH_AND_HOLD_LEFT_SWITCH_STATUS = "status0035"
        const val PINCH_AND_HOLD_RIGHT_SWITCH_STATUS = "status0036"
        @JvmField val TOUCH_AND_HOLD_LEFT = "status0030"
        @JvmField val TOUCH_AND_HOLD_RIGHT = "status0031"
        const val ANSWER_END_CALL_STATUS = "status0032"
        const val DECLINE_CALL_STATUS = "status0033"
        const val LIGHTS_CONTROLS_STATUS = "status0034"
        /**
         * The PUI_FOR_DA keys span status8058 to status8071, with gaps, and are declared out of
         * order. Keys naming the left side use 8059 to 8063, keys naming the right side use 8068
         * to 8071, and PUI_FOR_DA_DA_STATUS (8062) names no side.
         */
        const val PUI_FOR_DA_STATUS_LEFT = "status8060"
        const val PUI_FOR_DA_APP_STATUS_LEFT = "status8063"
        const val PUI_FOR_DA_NOISE_CONTROL_STATUS_LEFT = "status8061"
        const val PUI_FOR_DA_DA_STATUS = "status8062"
        const val PUI_FOR_DA_APP_STATUS_RIGHT = "status8071"
        const val PUI_FOR_DA_NOISE_CONTROL_STATUS_RIGHT = "status8070"
        const val PUI_FOR_DA_STATUS_RIGHT = "status8069"
        const val PUI_FOR_DA_STATUS_SWITCH_LEFT = "status8059"
        const val PUI_FOR_DA_STATUS_SWITCH_RIGHT = "status8068"
        const val GOOGLE_DA_SETUP_STATUS = "status8058"
        const val CONVERSATION_MODE_TIME_SETTING = "2384"
        const val BT_CALLS_SWITCH = "status8105"
        const val BT_AUDIO = "status8106"
        const val BOOST_VOICE_STATUS = "status0027"
        /**
         * Several SET00xx keys equal Event switch keys. TAP_STATUS, DOUBLE_TAP_STATUS,
         * TRIPLE_TAP_STATUS, TOUCH_AND_HOLD_STATUS and TOUCH_CONTROLS_STATUS match Event's
         * TAP_SWITCH, DOUBLE_TAP_SWITCH, TRIPLE_TAP_SWITCH, TOUCH_AND_HOLD_SWITCH and
         * TOUCH_CONTROLS_SWITCH. The FOR_CALLS keys do not match: they are "SET0016" and "SET0017"
         * here but "SET0020" and "SET0021" in Event.
         */
        const val DOUBLE_TAP_STATUS = "SET0009"
        const val DOUBLE_TAP_SWITCH_FOR_CALLS = "SET0016"
        const val TRIPLE_TAP_STATUS = "SET0010"
        const val TAP_STATUS = "SET0008"
        const val TOUCH_AND_HOLD_STATUS = "SET0011"
        const val TOUCH_AND_HOLD_SWITCH_FOR_CALLS = "SET0017"
        const val TOUCH_CONTROLS_STATUS = "SET0013"
        @JvmField val NOISE_REDUCTION = "status0028"
        const val NOISE_CONTROLS_MODE = "2324"
        const val NOISE_CONTROLS_MODE_RIGHT = "2327"
        const val SEAMLESS_EARBUD_CONNECTION_STATUS = "2365"
        const val EXTRA_HIGH_VOLUME_AMBIENT = "2351"
        const val GAME_MODE = "2339"
        const val GAMING_MODE_STATUS = "2355"
        const val LOCK_TOUCHPAD = "2319"
        const val ADAPT_SOUND_STATUS = "status0026"
        const val AMPLIFY_AMBIENT = "2712"
        const val SOUND_BALANCE = "2711"
        const val SPEAK_SEAMLESSLY = "2703"
        const val VOICE_WAKE_UP_STATUS = "2701"
        /**
         * The same names carry different values across objects. Here
         * RELIEVE_PRESSURE_WITH_AMBIENT_SOUND_STATUS is "2367" and SHARPEN_CALL_SOUND is "2368".
         * In Event, SHARPEN_CALL_SOUND is "2367", RELIEVE_PRESSURE_WITH_AMBIENT_SOUND is "2366"
         * and TROUBLE_TAPPING is "2368". Qualify these names with the object whenever they are
         * used.
         */
        const val RELIEVE_PRESSURE_WITH_AMBIENT_SOUND_STATUS = "2367"
        const val SHARPEN_CALL_SOUND = "2368"
        const val USE_AMBIENT_SOUND_DURING_CALLS = "2346"
        const val VOICE_DETECT_STATUS = "2382"
        const val VOICE_DETECT_SWITCH = "status0021"
        const val ADAPT_SOUND_PROFILE_IN_SQE = "status0062"
        const val ADAPT_SOUND_STATUS_IN_SQE = "status0061"
        const val SWB_SWITCH = "status0020"
        const val SOUND_CRAFT_NUMBER_APPS_SAVED = "status0060"
        const val VoiceCommands_Status = "status0025"
        const val READ_NOTIFICATION_CATEGORY = "status0024"
        const val AMBIENT_DURING_CALLS = "status0023"
        const val ALL_APPS = "6604"
        const val _360_AUDIO_STATUS = "status0013"
        const val _3D_AUDIO_FOR_VIDEOS_STATUS = "2721"


        /**
         * The short SET keys (SET48 to SET53) have no zero padding, unlike the SET00xx keys above,
         * so "SET48" and "SET0048" are different strings.
         */
        const val AUTO_ADJUST_SOUND = "SET51"
        const val BOOST_VOICE = "SET49"

        const val HEAD_TRACKING_STATUS = "SET48"
        const val AUTO_UPDATE_SETTING = "SET52"
        /**
         * The Event key of the same name is "7001", while this status key is "7002".
         */
        const val AUTO_DOWNLOAD_OVER_WIFI = "7002"

        const val NECK_STRETCH_REMINDER = "SET53"

        @JvmField val IN_EAR_DETECTION_STATUS = "status0003"
        @JvmField val IN_EAR_DETECTION_MEDIA_STATUS = "status0004"
        @JvmField val SWITCH_NOISE_CONTROLS_LEFT = "status0037"
        @JvmField val SWITCH_NOISE_CONTROLS_RIGHT = "status0038"
        const val NOTIFICATION_ON = "6603"
        const val APP_TO_SELECT = "6654"
        const val REPEAT = "6660"
        const val APPS_ALLOWED = "6672"
        const val READ_OUT_WHILE_USING_PHONE = "6678"
        const val READ_OUT_NOTIFICATION = "6661"
        /**
         * DRAW0001 and DRAW0002 are also the values of Event.WEARABLE_DEVICES and
         * Event.CONNECT_DISCONNECT.
         */
        const val CURRENT_DEVICE_STATUS = "DRAW0001"
        const val DRAWER_PANEL_STATUS = "DRAW0002"
        const val DEVICE_NAME = "2214"
        const val WITCH_WIDGET_INSTALLED = "6681"
        const val COVER_WIDGET_SIZE_STATUS = "status0090"
        const val HOME_WIDGET_SETTING_BACKGROUND_COLOR_STATUS = "status0072"
        const val HOME_WIDGET_SETTING_SHAPE_STATUS = "status0071"
        const val HOME_WIDGET_SIZE_STATUS = "status0070"
        const val HOME_WIDGET_SETTING_TRANSPARENTCY_STATUS = "status0073"
        const val HOME_WIDGET_SETTING_BACKGROUND_STATUS = "status0074"
        /**
         * The home widget keys are status0039 (Paran) and status0040 (Jelly). The cover widget
         * keys are status0041 and status0042, in the same order.
         */
        const val Paran_CoverWidget_Status = "status0041"
        const val Paran_HomeWidget_Status = "status0039"
        const val Jelly_CoverWidget_Status = "status0042"
        const val Jelly_HomeWidget_Status = "status0040"
        /**
         * These 90xx keys, and EARBUDS_WEARING_DURATION ("9011") above, reappear in Event under
         * the same names and values. Event also holds 90xx keys that are absent here, such as
         * EARBUDS_ERROR_CHARGING ("9015").
         */
        const val EARBUDS_SW_VERSION = "9017"
        const val EARBUDS_SINGLE_TAP = "9001"
        const val EARBUDS_DOUBLE_TAP = "9002"
        const val EARBUDS_TRIPLE_TAP = "9003"
        const val EARBUDS_TAP_AND_HOLD_LEFT = "9004"
        const val EARBUDS_TAP_AND_HOLD_RIGHT = "9005"
        const val EARBUDS_TAP_AND_HOLD_BOTH = "9006"
        const val EARBUDS_MUSIC_FROM_PHONE_DURATION = "9009"
        const val EARBUDS_MUSIC_FROM_PHONE_TIMES = "9010"
        const val EARBUDS_LOW_BATTERY = "9013"
        const val EARBUDS_ERROR_DISCHARGING = "9014"
        const val EARBUDS_MASTER_SWITCHING_FOR_EACH_USE = "9022"
        const val EARBUDS_DISCONNECTION_WHILE_INCOMING_CALL = "9023"
        const val EARBUDS_DISCONNECTION_DURING_CALL = "9024"
        const val EARBUDS_DURATION_THAT_EARBUDS_CONNECTED_BUT = "9025"
        const val EARBUDS_WELNETIX_VOICE_WAKE_UP = "9027"
        /**
         * Event repeats five of the EB0001 to EB0007 keys (EB0001 to EB0004 and EB0007). The
         * per-side ANC keys EB0005 and EB0006 exist only here, as do EB0031, EB0038 and EB0039.
         */
        const val WEAR_BOTH_NOISE_CONTROL_OFF = "EB0001"
        const val WEAR_LEFT_NOISE_CONTROL_OFF = "EB0002"
        const val WEAR_RIGHT_NOISE_CONTROL_OFF = "EB0003"
        const val EARBUD_FIT_TEST_RESULT_LEFT = "SET0014"
        const val EARBUD_FIT_TEST_RESULT_RIGHT = "SET0015"
        const val WEAR_BOTH_ANC = "EB0004"
        const val Wear_Left_ANC = "EB0005"
        const val Wear_Right_ANC = "EB0006"
        const val Wear_Both_Adaptive = "EB0031"
        const val Wear_Left_AmbientSound = "EB0038"
        const val Wear_Right_AmbientSound = "EB0039"
        const val WEAR_BOTH_AMBIENT_SOUND = "EB0007"
        /**
         * The charging keys EB0008 to EB0019 come in left/right pairs, with left on the even
         * number and right on the odd. Counts come first (wireless, powershare, wired), then times
         * in the same order, so CHARGE_WIRED_TIME_RIGHT is EB0019.
         */
        const val CHARGE_WIRELESS_COUNT_LEFT = "EB0008"
        const val CHARGE_WIRELESS_COUNT_RIGHT = "EB0009"
        const val CHARGE_POWERSHARE_COUNT_LEFT = "EB0010"
        const val CHARGE_POWERSHARE_COUNT_RIGHT = "EB0011"
        const val CHARGE_WIRED_COUNT_LEFT = "EB0012"
        const val CHARGE_WIRED_COUNT_RIGHT = "EB0013"
        const val CHARGE_WIRELESS_TIME_LEFT = "EB0014"
        const val CHARGE_WIRELESS_TIME_RIGHT = "EB0015"
        const val CHARGE_POWERSHARE_TIME_LEFT = "EB0016"
        const val CHARGE_POWERSHARE_TIME_RIGHT = "EB0017"
        const val CHARGE_WIRED_TIME_LEFT = "EB0018"
        const val CHARGE_WIRED_TIME_RIGHT = "EB0019"
        /**
         * The left fit keys avr, min and max are EB8000 to EB8002, and the right ones are EB8003
         * to EB8005. AANC_Ver is EB8010, next to PEQ_Ver at EB8011.
         */
        const val AANC_Lfit_avr = "EB8000"
        const val AANC_Lfit_min = "EB8001"
        const val AANC_Lfit_max = "EB8002"
        const val AANC_Rfit_avr = "EB8003"
        const val AANC_Rfit_min = "EB8004"
        const val AANC_Rfit_max = "EB8005"
        const val AANC_Ver = "EB8010"
        const val TAP_AND_HOLD_OTHERS_APPS = "9018"


        /**
         * Right is declared before left and takes the lower number: "9032" against "9033".
         */
        const val RIGHT_EARBUD_CHARGING_CYCLE = "9032"
        const val LEFT_EARBUD_CHARGING_CYCLE = "9033"
    }

    @Keep
    object Event {

        const val ANCLevelControl = "event0023"
        const val TapAmbientSoundCustomized = "event0025"
        const val WIDGET_AMBIENT_SOUND = "6676"
        const val WIDGET_LOCK_TOUCHPAD = "6677"
        const val WIDGET_ANC = "6673"
        const val PINCH_AND_HOLD_LEFT = "event0080"
        const val PINCH_AND_HOLD_LEFT_SWITCH = "event0081"
        const val PINCH_AND_HOLD_RIGHT = "event0082"
        const val PINCH_AND_HOLD_RIGHT_SWITCH = "event0083"
        const val ANSWER_END_CALL = "event0084"
        const val DECLINE_CALL = "event0085"
        const val LIGHTS_CONTROLS = "event0086"
        const val CUSTOM = "2036"
        const val WELNETIX_VOICE_WEAK_UP = "2700"
        const val SPEAK_SEAMLESSLY = "2702"
        const val SOUND_BALANCE = "2710"
        val VOICE_DETECT = "event0061"
        @JvmField val VOICE_DETECT_SWITCH = "event0062"
        const val VOICE_DETECT_DEPTH_IN = "1021"
        const val ADAPT_SOUND_SWITCH = "event0074"
        const val ADAPT_SOUND = "event0073"
        const val BOOST_VOICE_IN_FRONT_OF_YOU = "event0075"
        const val PSAP_SWITCH = "event0072"
        const val NOISE_CONTROL_WITH_ONE_EARBUD_SWITCH = "event0071"
        const val UHQ_SWITCH = "event0059"
        const val ADVANCED_QUALITY_OPTIONS = "event0056"
        const val AUTO_VOLUME = "event0055"
        const val ADJUST_SOUND = "event0054"
        const val LOUNDNESS_NORMALLIZATION = "event0053"
        const val BOOT_DIALOGUE = "event0052"
        @JvmField val EQUALIZER = "event0051"
        @JvmField val _360_AUDIO_MENU = "event0049"
        @JvmField val IN_EAR_DETECTION = "event0048"
        @JvmField val ABOUT_EARBUDS = "event0046"
        @JvmField val UPDATE_EARBUDS_SOFTWARE = "event0044"
        @JvmField val HEARING_ENHANCEMENTS = "event0043"
        @JvmField val SEAMLESS_EARBUDS_CONNECTION_SWITCH = "event0039"
        @JvmField val SAMSUNG_ACCOUNT = "event0036"
        /**
         * ANC_SWITCH and EQUALIZER_SLIDER are both "2335", so the string alone does not say which
         * one was sent.
         */
        const val ANC_SWITCH = "2335"
        const val EQUALIZER_SLIDER = "2335"
        const val PSAP_MASTER_SWITCH = "event2720"
        const val SWB_SWITCH = "event0060"
        /**
         * This equals Status.SHARPEN_CALL_SOUND ("2368"); the object name is not part of the
         * string.
         */
        const val TROUBLE_TAPPING = "2368"
        const val NOISE_CONTROLS = "2375"
        const val SEARCH_TAG = "SRCH0105"
        const val TAP_AUTO_SWITCH_TO_AMBIENT_SOUND = "event3000"
        @JvmField val NOISE_REDUCTION = "event0076"
        @JvmField val _360_AUDIO_SWITCH = "event0050"
        /**
         * This is "2720", while PSAP_MASTER_SWITCH above is "event2720", so only the prefix
         * separates the two. Screen._360_AUDIO is "SET004".
         */
        const val _360_AUDIO = "2720"
        const val _3D_AUDIO_FOR_VIDEOS_SWITCH = "2373"
        const val CALIBRATION_TRY_AGAIN = "SET0082"
        const val USER_MANUAL = "2342"
        const val OPEN_SOURCE_LICENSES = "2343"
        const val ELSE_USER_MANUAL = "2341"
        @JvmField val EARBUDS_FIT_TEST = "event0057"
        const val TIPS_AND_USER_MANUAL = "2261"
        @JvmField val IN_EAR_DETECTION_SWITCH = "event0002"
        @JvmField val IN_EAR_DETECTION_MEDIA_SWITCH = "event0003"
        @JvmField val RESET_EARBUDS = "event0042"
        const val SET_NOISE_CONTROLS = "2387"
        const val READ_OUT_WHILE_USING_PHONE = "6650"
        const val READ_OUT_NOTIFICATIONS = "6656"
        const val READ_OUT_NOTIFICATION = "6678"
        const val REPEAT = "6657"
        /**
         * Each inline cue pair uses adjacent CUE numbers for its two choices. For example, CUE0008
         * is later and CUE0009 is try; CUE0033 is later and CUE0034 is add.
         */
        const val INLINE_QUE_STF_IN_CASE_CLOSE = "CUE0015"
        const val INLINE_QUE_STF_IN_CASE_START = "CUE0016"
        const val INLINE_QUE_AMBIENT_SOUND_DURING_CALLS_LATER = "CUE0008"
        const val INLINE_QUE_AMBIENT_SOUND_DURING_CALLS_TRY = "CUE0009"
        @JvmField val INLINE_QUE_STF_CLOSE = "CUE0031"
        @JvmField val INLINE_QUE_STF_START = "CUE0032"
        @JvmField val INLINE_QUE_WIDGET_LATER = "CUE0033"
        @JvmField val INLINE_QUE_WIDGET_ADD = "CUE0034"
        const val AUTO_UPDATE_CHECKBOX = "5311"
        const val AUTO_UPDATE_GW_CHECKBOX = "5312"
        const val T_AND_C_AGREE = "5310"
        const val AUTO_UPDATE = "SET135"
        /**
         * GOT_IT_SPOTIFY equals WIDGET_ANC ("6673"), and GOT_IT_AMBIENT below equals GOT_IT
         * ("6674").
         */
        const val GOT_IT_SPOTIFY = "6673"
        const val SHARPEN_CALL_SOUND = "2367"
        const val RELIEVE_PRESSURE_WITH_AMBIENT_SOUND = "2366"
        const val GOT_IT_AMBIENT = "6674"
        const val READ_NOTIFICATION_ALOUD = "6655"
        /**
         * The update keys here run from 7000 to 7006. INSTALL_LATER and DOWNLOAD_LATER are both
         * "7005", so those two cannot be told apart by value. The value 7002 belongs to
         * Status.AUTO_DOWNLOAD_OVER_WIFI, not to this object.
         */
        const val DOWNLOAD_AND_INSTALL = "7000"
        const val ELSE_RESET_EARBUDS = "2340"
        const val INSTALL_LATER = "7005"
        const val INSTALL_NOW = "7006"
        const val LEFT_MUTE = "3051"
        const val RIGHT_MUTE = "3052"
        const val INLINE_QUE_FIT_TEST_LATER = "CUE0006"
        const val INLINE_QUE_FIT_TEST_START = "CUE0007"
        const val DOWNLOAD_LATER = "7005"
        const val DOWNLOAD_NOW = "7004"
        const val LAST_UPDATE = "7003"
        /**
         * This is another plain val; Java reaches it through
         * SA.Event.INSTANCE.getEARBUDS_FIT_TEST_RETRY().
         */
        val EARBUDS_FIT_TEST_RETRY = "event0070"
        const val GOT_IT = "6674"
        @JvmField val DIAGNOSTICS = "event0045"
        const val FIND_MY_EARBUDS = "2307"
        const val FIND_MY_EARBUDS_START = "3010"
        const val FIND_MY_EARBUDS_STOP = "3050"
        @JvmField val FIND_MY_EARBUDS_PLAY_SOUND = "event3011"
        const val NOISE_CONTROLS_WITH_ONE_EARBUDS = "SET0005"
        const val TAP_SWITCH = "SET0008"
        @JvmField val NOTIFICATIONS = "event0038"
        const val TOUCH_AND_HOLD_SWITCH = "SET0011"
        const val TOUCH_AND_HOLD_SWITCH_FOR_CALLS = "SET0021"
        const val TRIPLE_TAP_SWITCH = "SET0010"
        const val DOUBLE_TAP_SWITCH = "SET0009"
        const val DOUBLE_TAP_SWITCH_FOR_CALLS = "SET0020"
        const val TIPS_FOR_TOUCH_CONTROLS = "SET0012"
        @JvmField val LABS = "event0041"
        @JvmField val NECK_STRETCH_REMINDER = "event0040"
        const val NECK_STRETCH_REMINDER_SWITCH = "SET136"
        const val HOW_TO_STRETCH_NECK = "SET137"
        const val USE_AMBIENT_SOUND_DURING_CALLS = "SET0018"
        const val USE_AMBIENT_SOUND_DURING_CALLS_SWITCH = "2345"
        /**
         * Calibration actions use SET0060 to SET0091. The neck-stretch calibration keys further
         * down use SET146 to SET149, without zero padding.
         */
        const val CALIBRATION_UP = "SET0060"
        const val CALIBRATION_START = "SET0061"
        const val CALIBRATION_UP_OR_BACK = "SET0070"
        const val CALIBRATION_UP_DONE = "SET0090"
        const val CALIBRATION_UP_FAILED = "SET0080"
        const val CALIBRATION_DONE = "SET0091"
        const val CALIBRATION_GET_HELP = "SET0081"
        const val AMBIENT_DURING_CALLS = "event0064"
        const val SIREN_DETECT_SWITCH = "event0063"
        const val TAP_AND_HOLD_TOUCHPAD_LEFT = "2317"
        const val TAP_AND_HOLD_TOUCHPAD_RIGHT = "2318"
        const val ACTIVE_NOISE_CANCELLING_LEVEL = "2377"
        const val AMBIENT_SOUND_LEVEL = "2379"
        const val LOCK_TOUCHPAD = "2316"
        const val TOUCHPAD = "2308"
        const val TOUCH_AND_HOLD = "2385"
        const val NECK_STRETCH_RECALIBRATE = "SET138"
        /**
         * These are "2322" and "2323", not the Status values "2325" and "2326". The SET272x keys
         * that follow do match Status.
         */
        const val AMBIENT_SOUND_ON_OFF = "2322"
        const val AMBIENT_SOUND_VOLUME = "2323"
        const val AMBIENT_SOUND_VOLUME_LEFT = "SET2721"
        const val AMBIENT_SOUND_VOLUME_RIGHT = "SET2722"
        const val AMBIENT_SOUND_TONE = "SET2723"
        const val TURN_ON_AND_OFF_CUSTOMIZE_AMBIENT_SOUND = "SET2720"
        @JvmField val AMPLIFY_AMBIENT = "event2712"
        const val EXTRA_HIGH_VOLUME_AMBIENT = "2350"
        const val ACTIVE_NOISE_CANCELLING_LOW = "1024"
        const val ACTIVE_NOISE_CANCELLING_HIGH = "1023"
        const val DISCONNECT = "1025"
        const val ADVANCED = "2309"
        const val GENERAL = "2332"
        const val CAL_DONE = "SET149"
        const val START_CAL = "SET146"
        const val TRYAGAIN_STEP1 = "SET147"
        const val TRYAGAIN_STEP2 = "SET148"
        const val TIPS_HOW_TO_WEAR_TEST_FIT = "TPS003"
        const val TOUCH_CONTROLS = "SET0006"
        const val TIPS_MORE_OPTION = "TPS004"
        const val TOUCH_CONTROLS_SWITCH = "SET0013"
        const val TOUCH_CONTROLS_SWITCH_CARD = "SET0007"
        const val TIPS_ADD_WIDGET_ADD_NOW = "TPS002"
        @JvmField val TIPS_TOUCH_CONTROLS_SETTINGS = "event0078"
        @JvmField val TIPS_TOUCH_CAMERA_SETTINGS = "event0077"
        const val AUTO_DOWNLOAD_OVER_WIFI = "7001"
        const val GOOGLE_DEEPLINK = "event8145"
        const val DA_SETTINGS_FROM_PUI_LEFT = "event8146"
        const val DA_SETTINGS_FROM_PUI_RIGHT = "event8147"
        /**
         * The Paran home widget keys are event0388 and event0089 to event0092, and the Jelly home
         * keys are event0093 and event0094. The Paran cover keys are event0095 to event0099, and
         * the Jelly cover keys are event0100 and event0101.
         */
        const val Paran_HomeWidget_OFF = "event0388"
        const val Paran_HomeWidget_Ambient = "event0089"
        const val Paran_HomeWidget_Adaptive = "event0090"
        const val Paran_HomeWidget_ANC = "event0091"
        const val Paran_HomeWidget_OpenApp = "event0092"
        const val Jelly_HomeWidget_OpenApp = "event0093"
        const val Jelly_HomeWidget_ANC = "event0094"
        const val Paran_CoverWidget_Off = "event0095"
        const val Paran_CoverWidget_Ambient = "event0096"
        const val Paran_CoverWidget_Adaptive = "event0097"
        const val Paran_CoverWidget_ANC = "event0098"
        const val Paran_CoverWidget_OpenFullView = "event0099"
        const val Jelly_CoverWidget_ANC = "event0100"
        const val Jelly_CoverWidget_OpenFullView = "event0101"
        const val ADD_NEW_DEVICE = "1026"
        const val AmbientVolumeControl = "event0024"
        const val SEAMLESS_EARBUD_CONNECTION = "2364"
        const val ADAPT_SOUND_FROM_SOUND_EFFECTS = "event0138"
        const val ADAPT_SOUND_SWITCH_FROM_SOUND_EFFECTS = "event0139"
        const val DEVICE_NAME_EDIT = "2352"
        const val DRAWER_CONTACT_US = "DRAW0006"
        const val DRAWER_ABOUT_GALAXY_WEARABLE = "DRAW0007"
        const val GALAXY_WEARABLE_SETTINGS = "DRAW0017"
        const val DRAWER_PERMISSIONS = "DRAW0103"
        const val TOUCH_CONTROL = "6680"
        const val COVER_WIDGET_360 = "WIDG0008"
        const val WIDGET_360 = "WIDG0009"
        const val COVER_WIDGET_BLOCK_TOUCHES = "WIDG0006"
        const val COVER_WIDGET_NOISE_CONTROL = "WIDG0005"
        const val COVER_WIDGET_OPEN_APP = "WIDG0004"
        /**
         * The lock screen widget keys run from LckrWidg0010 to LckrWidg0012 and are declared in
         * reverse.
         */
        const val LOCKSCREEN_WIDGET_360 = "LckrWidg0012"
        const val LOCKSCREEN_WIDGET_TOUCH_CONTROL = "LckrWidg0011"
        const val LOCKSCREEN_WIDGET_NOISE_CONTROL = "LckrWidg0010"
        const val UP_BUTTON = "1000"
        const val ADD_NEW_DEVICE_2 = "DRAW0003"
        const val CONTACT_US = "1030"
        const val DRAWER_AUTO_UPDATE_GALAXY_WEARABLE = "DRAW0108"
        const val DRAWER_NOTIFICATIONS = "DRAW0018"
        const val WIDGET_NOISE_CONTROL = "WIDG0002"
        const val WIDGET_BLOCK_TOUCHES = "WIDG0003"
        const val WIDGET_TAP = "WIDG0001"
        /**
         * These 90xx tap keys repeat Status with the same names and values.
         */
        const val EARBUDS_TAP_AND_HOLD_LEFT = "9004"
        const val EARBUDS_TAP_AND_HOLD_RIGHT = "9005"
        const val EARBUDS_TAP_AND_HOLD_BOTH = "9006"
        const val EARBUDS_SINGLE_TAP = "9001"
        const val EARBUDS_DOUBLE_TAP = "9002"
        const val EARBUDS_TRIPLE_TAP = "9003"
        const val CHANGE_DEVICE = "1033"
        /**
         * CONNECT_DISCONNECT here and WEARABLE_DEVICES ("DRAW0001") below reuse the values of
         * Status.DRAWER_PANEL_STATUS and Status.CURRENT_DEVICE_STATUS.
         */
        const val CONNECT_DISCONNECT = "DRAW0002"
        /**
         * This is declared apart from the other cover widget click events (event0156, event0157
         * and event0159) near the end of Event.
         */
        const val COVER_WIDGET_TOUCH_CONTROL_CLICK = "event0158"
        const val CURRENT_DEVICE = "1032"
        const val MANAGE_DEVICE = "DRAW0004"
        const val WEARABLE_DEVICES = "DRAW0001"
        @JvmField val VOICE_WAKE_UP_SWITCH = "event0037"
        const val START_TAPPING_PRACTICE = "2370"
        const val SWITCH_NOISE_CONTROLS_LEFT_SETTING = "SET0002"
        const val SWITCH_NOISE_CONTROLS_RIGHT_SETTING = "SET0003"
        /**
         * This equals READ_NOTIFICATION_ALOUD ("6655").
         */
        const val ALLOW_NOTIFICATION = "6655"
        const val SWITCH_NOISE_CONTROLS_POPUP = "SET0004"
        const val UPDATE = "2204"
        const val APP_INFORMATION = "2203"
        const val LEGAL_INFORMATION = "2210"
        const val ABOUT_GALAXY_WEARABLE = "2014"
        /**
         * NORMAL is "2333", while the five named presets run from "2301" to "2305".
         */
        const val NORMAL = "2333"
        const val BASE_BOOST = "2301"
        const val SOFT = "2302"
        const val DYNAMIC = "2303"
        const val CLEAR = "2304"
        const val TREBLE_BOOST = "2305"

        const val INLINE_QUE_CONNECT = "CUE0001"
        @JvmField val TIPS_LETS_GO = "CUE0030"
        const val MANAGE_DEVICES = "1111"
        const val TIPS_VIEW_UPDATE = "2313"

        @JvmField val TIPS_CLOSE = "CUE0035"
        const val NECK_STRETCH_NOTI_CREATED = "SET150"
        const val NECK_STRETCH_NOTI_CLEARED = "SET151"
        const val INLINE_QUE_AUTO_FOTA_NOT_NOW = "CUE0028"
        const val INLINE_QUE_AUTO_FOTA_SETTING = "CUE0029"
        const val AUTO_ADJUST_SOUND = "SET128"
        const val BOOST_VOICES = "SET129"
        const val HEAD_TRACKING_SWITCH = "SET127"
        const val TIPS_OK = "2315"
        const val DOUBLE_TAB_DETAIL = "2347"
        const val DOUBLE_TAB_SWITCH = "2348"

        const val EARBUDS_SETTINGS = "1020"
        const val PRACTICE_TAPPING = "2369"
        /**
         * The MAIN_ and CONNECTIONS_ keys run from event8136 to event8144. GOOGLE_DEEPLINK and the
         * PUI keys use event8145 to event8149, and MAIN_SETTING_SEARCH_OPTION (event8150) comes
         * after MAIN_APPS_SETTINGS_OPTION (event8151).
         */
        const val MAIN_CONNECTIONS = "event8136"
        const val MAIN_ADVANCED = "event8137"
        const val MAIN_LISTEN_TO_AURACST = "event8138"
        const val MAIN_BT_RENAME = "event8139"
        const val MAIN_BT_CONNECT_TOGGLE = "event8140"
        const val MAIN_BT_UNPAIR = "event8141"
        const val CONNECTIONS_BT_CALLS_SWITCH = "event8142"
        const val CONNECTIONS_BT_AUDIO = "event8143"
        const val CONNECTIONS_DEVICES_AUTO_SWITCH_BUDS = "event8144"
        const val MAIN_APPS_SETTINGS_OPTION = "event8151"
        const val MAIN_SETTING_SEARCH_OPTION = "event8150"

        /**
         * There are ten earbud logging keys, EB8100 to EB8109, one per name.
         */
        const val EARBUD_LOGGING_VOICE_DETECTED = "EB8100"
        const val EARBUD_LOGGING_VOICE_DETECTION_STOPPED_METHODS = "EB8101"
        const val EARBUD_LOGGING_VOICE_DETECTION_STOPPED_DURATION = "EB8102"
        const val EARBUD_LOGGING_SIREN_DETECTED = "EB8103"
        const val EARBUD_LOGGING_EARBUD_LIGHTS_OFF = "EB8104"
        const val EARBUD_LOGGING_EARBUD_LIGHTS_ON = "EB8105"
        const val EARBUD_LOGGING_VOICE_COMMANDS_DETECTED = "EB8106"
        const val EARBUD_LOGGING_WELNETIX_WAKEUP_DETECTED = "EB8107"
        const val EARBUD_LOGGING_VOLUME_UP_GESTURE = "EB8108"
        const val EARBUD_LOGGING_VOLUME_DOWN_GESTURE = "EB8109"

        const val CaseDischargedNoti_Created = "event0145"
        const val CaseDischargedNoti_Cleared = "event0146"

        /**
         * The Status key of the same name is "2384", while this event is "2383".
         */
        const val CONVERSATION_MODE_TIME_SETTING = "2383"

        /**
         * Several of these 90xx keys repeat Status under the same names, such as
         * EARBUDS_WEARING_DURATION ("9011") and EARBUDS_LOW_BATTERY ("9013"). EARBUDS_CONTROL_TIPS
         * in this block is "event0087", not a 90xx key.
         */
        const val EARBUDS_AMBIENT_SOUND_DURATION = "9007"
        const val EARBUDS_AMBIENT_SOUND_TIMES = "9008"
        const val EARBUDS_MUSIC_FROM_PHONE_DURATION = "9009"
        const val EARBUDS_MUSIC_FROM_PHONE_TIMES = "9010"
        const val EARBUDS_WEARING_DURATION = "9011"
        const val EARBUDS_WEARING_TIMES = "9012"
        const val EARBUDS_LOW_BATTERY = "9013"
        const val EARBUDS_ERROR_DISCHARGING = "9014"
        const val EARBUDS_ERROR_CHARGING = "9015"
        const val EARBUDS_ASSERT_CPU_EXCEPTION = "9016"
        const val EARBUDS_ACTIVE_NOISE_CANCELING_DURATION = "9019"
        const val EARBUDS_BATTERY_CONSUMPTION_FOR_EACH_USE = "9021"
        const val EARBUDS_MASTER_SWITCHING_FOR_EACH_USE = "9022"
        const val EARBUDS_DISCONNECTION_WHILE_INCOMING_CALL = "9023"
        const val EARBUDS_DISCONNECTION_DURING_CALL = "9024"
        const val EARBUDS_DURATION_THAT_EARBUDS_CONNECTED_BUT = "9025"
        const val EARBUDS_CONTROL_TIPS = "event0087"
        const val EARBUDS_WELNETIX_VOICE_WAKE_UP = "9027"
        const val NUM_OF_TIMES_SINGLE_EARBUDS_CONNECTION_A_WEEK = "9028"
        const val NUM_OF_TIMES_DEFFERENCE_BATTERY_EXCEEDED_15_PERCENT_A_WEEK = "9029"
        const val IN_CASE_OF_ONLY_ONE_EARBUD_A_WEEK = "9030"
        /**
         * The fit test keys from 2389 to 2393 are declared out of order, and 2390 is not used.
         */
        const val EARBUDS_FIT_TEST_VIDEO = "2392"
        const val EARBUDS_FIT_TEST_NEXT = "2389"
        const val EARBUDS_FIT_TEST_HOW_TO_WAER_TOUR_EARBUDS = "2391"
        const val EARBUDS_FIT_TEST_START = "2393"

        const val SOUND_EFFECT = "event3001"

        const val MEDIA_CONTROLS = "event0088"
        const val MEDIA_CONTROLS_SWITCH = "event0079"
        const val DOUBLE_TAP_EARBUD_EDGE = "9026"

        const val EarbudLightsNoti_Created = "event0140"
        const val EarbudLightsNoti_Cleared = "event0141"
        const val EarbudLightsNoti_TurnOff = "event0142"

        const val ChargingStoppedNoti_Created = "event0143"
        const val ChargingStoppedNoti_Cleared = "event0144"
        const val SEARCH_SELECT_TAG = "SRCH0402"
        const val SEARCH_DELETE_INDIVIDUAL_SEARCH = "SRCH0103"
        const val SEARCH_VOICE_SEARCH = "SRCH0101"
        const val SEARCH_RECENT_SEARCH = "SRCH0102"
        const val SEARCH_HISTORY_CLEAR_ALL = "SRCH0303"
        const val SEARCH_UP_BUTTON = "SRCH0100"
        const val SEARCH_TAG_UP_BUTTON = "SRCH00"
        const val SEARCH_ALL_TAGS = "SRCH0106"

        const val SEARCH_RESULT_CLEAR_SEARCH_FIELD = "SRCH0201"
        const val SEARCH_RESULT_TAP_RESULT = "SRCH0202"
        const val SEARCH_RESULT_TOGGLE_RESULT = "SRCH0203"
        const val SEARCH_RESULT_TRUN_ONOFF_RESULT = "SRCH0204"

        const val SEARCH_RESULT_EXPAND_RESULT = "SRCH0207"
        const val SEARCH_RESULT_RESULT_FORM_TIPS = "SRCH0208"

        /**
         * These are two more plain vals; Java reaches them through getters on SA.Event.INSTANCE
         * rather than as static fields.
         */
        val APP_NOTIFICATION_LIST = "event0066"
        val SEARCH_APP = "event0067"

        const val APP_NOTIFICATION = "1110"
        const val MANAGE_NOTIFICATIONS = "6600"
        const val MANAGE_NOTIFICATIONS_SWITCH = "6601"
        const val NOTIFICATION_SEE_ALL = "6670"
        /**
         * NOTIFICATION_ALLOW_ALL ("event6670") and NOTIFICATION_SEE_ALL ("6670") differ only in
         * the prefix, so matching must compare the whole string.
         */
        const val NOTIFICATION_ALLOW_ALL = "event6670"
        const val NOTIFICATION_APPS = "6671"

        const val BATTERY_INFORMATION = "2262"
        const val HEADPHONE_ASSISTANCE = "2263"
        const val GAME_MODE = "2338"
        const val GAME_MODE_DETAIL = "2353"
        const val GAME_MODE_SWITCH = "2354"

        const val SKIP = "OOBE0001"
        const val NEXT = "OOBE0002"
        const val PREV = "OOBE0003"

        /**
         * These five repeat the Status WEAR_ keys with the same names and values. Status also has
         * per-side ANC and ambient keys that Event does not.
         */
        const val WEAR_BOTH_NOISE_CONTROL_OFF = "EB0001"
        const val WEAR_LEFT_NOISE_CONTROL_OFF = "EB0002"
        const val WEAR_RIGHT_NOISE_CONTROL_OFF = "EB0003"
        const val WEAR_BOTH_ANC = "EB0004"
        const val WEAR_BOTH_AMBIENT_SOUND = "EB0007"


        /**
         * The home widget click events run from event0152 to event0155, and the cover widget ones
         * from event0156 to event0159, with event0158 declared earlier as
         * COVER_WIDGET_TOUCH_CONTROL_CLICK.
         */
        const val HOME_WIDGET_TAP = "event0152"
        const val HOME_WIDGET_NOISE_CONTROL_CLICK = "event0153"
        const val HOME_WIDGET_TOUCH_CONTROL_CLICK = "event0154"
        const val HOME_WIDGET_360_AUDIO_CLICK = "event0155"
        const val COVER_WIDGET_TAP = "event0156"
        const val COVER_WIDGET_NOISE_CONTROL_CLICK = "event0157"
        const val COVER_WIDGET_360_AUDIO_CLICK = "event0159"
        /**
         * These pair left and right the same way as DA_SETTINGS_FROM_PUI_LEFT and
         * DA_SETTINGS_FROM_PUI_RIGHT (event8146 and event8147).
         */
        const val APP_LIST_FROM_PUI_LEFT = "event8148"
        const val APP_LIST_FROM_PUI_RIGHT = "event8149"
    }

}
