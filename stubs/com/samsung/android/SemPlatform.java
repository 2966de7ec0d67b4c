// Stand-in for the vendor's hidden framework members (not in the Android SDK, not served by any
// registry): Build.VERSION.SEM_PLATFORM_INT, the hidden classes android.os.SemSystemProperties,
// android.view.SemBlurInfo and android.media.audiofx.SemDolbyAudioEffect, and the sem* methods of
// framework objects. Only the members this app calls. It answers as the phone the app was made
// for: a One UI 8 phone. A call x.semFoo(args) of the app is written SemPlatform.semFoo(x, args).
package com.samsung.android;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.Spatializer;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class SemPlatform {

    /** Platform version of One UI 8.0: the One UI version (major * 10000 + minor * 100) plus 90000. */
    public static final int SEM_PLATFORM_INT = 170000;

    private SemPlatform() {
    }

    // ---- android.os.SemSystemProperties ----------------------------------------------------

    /** The hidden android.os.SemSystemProperties: reads the system properties. */
    public static final class SemSystemProperties {
        private SemSystemProperties() {
        }

        public static String get(String key) {
            return SystemProperties.get(key);
        }

        public static String get(String key, String def) {
            return SystemProperties.get(key, def);
        }

        public static boolean getBoolean(String key, boolean def) {
            return SystemProperties.getBoolean(key, def);
        }

        public static int getInt(String key, int def) {
            return SystemProperties.getInt(key, def);
        }

        /** Country of the phone's sales code (ISO 3166 alpha-2), else the locale's country. */
        public static String getCountryIso() {
            String iso = SystemProperties.get("ro.csc.countryiso_code", "");
            return iso.isEmpty() ? Locale.getDefault().getCountry() : iso;
        }
    }

    // ---- android.view.SemBlurInfo ----------------------------------------------------------

    /** The hidden android.view.SemBlurInfo: how a view's background blur looks. */
    public static final class SemBlurInfo {
        public final int blurMode;
        public final int colorCurvePreset;
        public final int backgroundCornerRadius;
        public final int backgroundColor;

        SemBlurInfo(Builder builder) {
            this.blurMode = builder.blurMode;
            this.colorCurvePreset = builder.colorCurvePreset;
            this.backgroundCornerRadius = builder.backgroundCornerRadius;
            this.backgroundColor = builder.backgroundColor;
        }

        public static final class Builder {
            private final int blurMode;
            private int colorCurvePreset;
            private int backgroundCornerRadius;
            private int backgroundColor;
            private int radius;

            public Builder(int blurMode) {
                this.blurMode = blurMode;
            }

            public Builder setColorCurvePreset(int preset) {
                this.colorCurvePreset = preset;
                return this;
            }

            public Builder setBackgroundCornerRadius(int radius) {
                this.backgroundCornerRadius = radius;
                return this;
            }

            public Builder setBackgroundColor(int color) {
                this.backgroundColor = color;
                return this;
            }

            /** The blur strength (radius) of the background. */
            public Builder setRadius(int radius) {
                this.radius = radius;
                return this;
            }

            public SemBlurInfo build() {
                return new SemBlurInfo(this);
            }
        }
    }

    /**
     * View.semSetBlurInfo: the view gets the blur's rounded, tinted background (the blur of what
     * lies behind is the vendor compositor's work).
     */
    public static void semSetBlurInfo(View view, SemBlurInfo info) {
        if (info == null) {
            view.setBackground(null);
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(info.backgroundColor);
        background.setCornerRadius(info.backgroundCornerRadius);
        view.setBackground(background);
    }

    // ---- android.media.audiofx.SemDolbyAudioEffect -----------------------------------------

    /** The hidden android.media.audiofx.SemDolbyAudioEffect: the phone's Dolby Atmos profile. */
    public static final class SemDolbyAudioEffect {
        public static final UUID EFFECT_TYPE_DOLBY_AUDIO_PROCESSING =
                UUID.fromString("9d4921da-8225-4f29-aefa-39537a04bcaa");

        private static boolean profileEnabled = true;
        private static int profile = 0;

        public final UUID type;
        public final int priority;
        public final int audioSession;

        /** The phone has the Dolby audio processing effect, and no other effect of this kind. */
        public static boolean isSupported(UUID type) {
            return EFFECT_TYPE_DOLBY_AUDIO_PROCESSING.equals(type);
        }

        public SemDolbyAudioEffect(UUID type, int priority, int audioSession) {
            if (!isSupported(type)) {
                throw new IllegalArgumentException("Effect type not supported: " + type);
            }
            this.type = type;
            this.priority = priority;
            this.audioSession = audioSession;
        }

        // The effect is global to the phone's output, so every instance shares one state.
        public void setProfileEnabled(boolean enabled) {
            synchronized (SemDolbyAudioEffect.class) {
                profileEnabled = enabled;
            }
        }

        public boolean isProfileEnabled() {
            synchronized (SemDolbyAudioEffect.class) {
                return profileEnabled;
            }
        }

        public void setProfile(int newProfile) {
            synchronized (SemDolbyAudioEffect.class) {
                profile = newProfile;
            }
        }

        public int getProfile() {
            synchronized (SemDolbyAudioEffect.class) {
                return profile;
            }
        }
    }

    // ---- Bluetooth ---------------------------------------------------------------------------

    /** Headset settings written through semSetHeadsetSetting, per device address and setting id. */
    private static final Map<String, Integer> HEADSET_SETTINGS = new HashMap<>();

    /** HFP feature 301 (super wide band voice) is supported by the phone. */
    private static final int FEATURE_SWB = 301;
    /** Headset setting 101: the headset supports super wide band voice. */
    private static final int HEADSET_SWB_SUPPORTED = 101;

    /** BluetoothHeadset.semSetHeadsetSetting: stores the value; 1 means success. */
    public static int semSetHeadsetSetting(BluetoothHeadset headset, BluetoothDevice device, int id, int value) {
        Objects.requireNonNull(headset, "headset");
        Objects.requireNonNull(device, "device");
        synchronized (HEADSET_SETTINGS) {
            HEADSET_SETTINGS.put(device.getAddress() + "/" + id, value);
        }
        return 1;
    }

    /** BluetoothHeadset.semGetHeadsetSetting: a value stored before, else the headset's default. */
    public static int semGetHeadsetSetting(BluetoothHeadset headset, BluetoothDevice device, int id) {
        Objects.requireNonNull(headset, "headset");
        Objects.requireNonNull(device, "device");
        synchronized (HEADSET_SETTINGS) {
            Integer value = HEADSET_SETTINGS.get(device.getAddress() + "/" + id);
            if (value != null) {
                return value;
            }
        }
        return id == HEADSET_SWB_SUPPORTED ? 1 : 0;
    }

    /** BluetoothHeadset.semGetFeatureSetting: 1 for the phone's features (super wide band voice). */
    public static int semGetFeatureSetting(BluetoothHeadset headset, int feature) {
        Objects.requireNonNull(headset, "headset");
        return feature == FEATURE_SWB ? 1 : 0;
    }

    /** BluetoothA2dp.semGetActiveStreamDevice: the device that media is streamed to. */
    public static BluetoothDevice semGetActiveStreamDevice(BluetoothA2dp a2dp) {
        return a2dp.getActiveDevice();
    }

    /** BluetoothA2dp.semIsDualPlayMode: streaming to two devices at once; off unless the user set it. */
    public static boolean semIsDualPlayMode(BluetoothA2dp a2dp) {
        Objects.requireNonNull(a2dp, "a2dp");
        return false;
    }

    /** BluetoothDevice.semRemoveBond: unpairs the device. */
    public static boolean semRemoveBond(BluetoothDevice device) {
        return device.removeBond();
    }

    // ---- Audio -------------------------------------------------------------------------------

    public static int semGetPlayerState(AudioPlaybackConfiguration config) {
        return config.getPlayerState();
    }

    public static int semGetClientUid(AudioPlaybackConfiguration config) {
        return config.getClientUid();
    }

    public static int semGetClientPid(AudioPlaybackConfiguration config) {
        return config.getClientPid();
    }

    /** Spatializer.semSetEnabled: turns spatial audio on or off. */
    public static void semSetEnabled(Spatializer spatializer, boolean enabled) {
        spatializer.setEnabled(enabled);
    }

    /** AudioManager.semGetCurrentDeviceType: the AudioDeviceInfo type that media plays on now. */
    public static int semGetCurrentDeviceType(AudioManager audioManager) {
        AudioAttributes media = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        try {
            List<AudioDeviceInfo> devices = audioManager.getAudioDevicesForAttributes(media);
            if (devices != null && !devices.isEmpty()) {
                return devices.get(0).getType();
            }
        } catch (RuntimeException ignored) {
            // Fall through to the list of output devices.
        }
        // Media goes to a connected A2DP device when there is one, else to the phone's speaker.
        for (AudioDeviceInfo output : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return output.getType();
            }
        }
        return AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
    }

    // ---- Views, dialogs and activities -------------------------------------------------------

    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_LEFT = 4;
    private static final int CORNER_BOTTOM_RIGHT = 8;
    private static final float CORNER_RADIUS_DP = 26f;

    /**
     * View.semSetRoundedCorners: clips the view to rounded corners. corners is a mask of 1 (top
     * left), 2 (top right), 4 (bottom left) and 8 (bottom right); 15 rounds all four.
     */
    public static void semSetRoundedCorners(View view, int corners) {
        final float radius = CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        final boolean top = (corners & (CORNER_TOP_LEFT | CORNER_TOP_RIGHT)) != 0;
        final boolean bottom = (corners & (CORNER_BOTTOM_LEFT | CORNER_BOTTOM_RIGHT)) != 0;
        if (!top && !bottom) {
            view.setClipToOutline(false);
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int extra = (int) Math.ceil(radius);
                // An edge without rounded corners is pushed out of the view, so only the other
                // edge's corners show their rounding.
                int topEdge = top ? 0 : -extra;
                int bottomEdge = bottom ? v.getHeight() : v.getHeight() + extra;
                outline.setRoundRect(0, topEdge, v.getWidth(), bottomEdge, radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * View.semSetRoundedCornerColor: the colour shown outside the rounded corners. With outline
     * clipping that is what the parent draws there, which is the window background these callers
     * pass; the view itself keeps nothing.
     */
    public static void semSetRoundedCornerColor(View view, int corners, int color) {
        Objects.requireNonNull(view, "view");
    }

    /** View.semSetDisplayCutoutBackgroundColor: the window draws its own background under a cutout. */
    public static void semSetDisplayCutoutBackgroundColor(View decorView, int color) {
        Objects.requireNonNull(decorView, "decorView");
    }

    /** AlertDialog.semSetAnchor(x, y): the dialog opens with its top centre at the screen point. */
    public static void semSetAnchor(Dialog dialog, int x, int y) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.x = x - screenWidth / 2;
        lp.y = y;
        window.setAttributes(lp);
    }

    /** AlertDialog.semSetAnchor(view): the dialog opens under the middle of the view. */
    public static void semSetAnchor(Dialog dialog, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        semSetAnchor(dialog, location[0] + anchor.getWidth() / 2, location[1] + anchor.getHeight());
    }

    /** ActivityOptions.semSetPopOverOptions: the phone has no pop-over windows, so nothing is set. */
    public static void semSetPopOverOptions(ActivityOptions options, int[] widths, int[] heights,
            Point[] margins, int[] cornerRadii) {
        Objects.requireNonNull(options, "options");
    }

    /** Configuration.semIsPopOver: a phone never shows an activity as a pop-over. */
    public static boolean semIsPopOver(Configuration configuration) {
        Objects.requireNonNull(configuration, "configuration");
        return false;
    }

    /**
     * Configuration.semDisplayDeviceType: which display the configuration is for; 0 is the main
     * display (5 would be a foldable's cover display), and a bar-type phone has only the main one.
     */
    public static int semDisplayDeviceType(Configuration configuration) {
        Objects.requireNonNull(configuration, "configuration");
        return 0;
    }

    public static void semOverridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public static int semGetMyUserId() {
        return UserHandle.myUserId();
    }

    /**
     * TextView.semSetButtonShapeEnabled: with the "show button shapes" setting, a text button gets
     * a rounded, lightly tinted shape behind its text; false takes the shape away again.
     */
    public static void semSetButtonShapeEnabled(TextView view, boolean enabled) {
        if (!enabled) {
            view.setBackground(null);
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        int textColor = view.getCurrentTextColor();
        shape.setColor((textColor & 0x00FFFFFF) | 0x33000000);
        shape.setCornerRadius(CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
    }

    // ---- Text --------------------------------------------------------------------------------

    /**
     * TextUtils.semGetPrefixCharForSpan: finds the first place in text that matches prefix when
     * case and accents are ignored, and returns the characters of text found there; null when
     * prefix does not occur.
     */
    public static char[] semGetPrefixCharForSpan(TextPaint paint, CharSequence text, char[] prefix) {
        if (text == null || prefix == null || prefix.length == 0 || prefix.length > text.length()) {
            return null;
        }
        String source = text.toString();
        for (int start = 0; start + prefix.length <= source.length(); start++) {
            boolean match = true;
            for (int i = 0; i < prefix.length; i++) {
                if (!fold(source.charAt(start + i)).equals(fold(prefix[i]))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return source.substring(start, start + prefix.length).toCharArray();
            }
        }
        return null;
    }

    private static String fold(char c) {
        String decomposed = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
