// Stand-in for the vendor framework's com.samsung.android.feature.SemFloatingFeature (the phone's
// build-time feature table; not in the Android SDK, not served by any registry); only the members
// this app calls. It answers as the phone the app was made for, a One UI 8 bar-type phone.
package com.samsung.android.feature;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SemFloatingFeature {

    private static final SemFloatingFeature INSTANCE = new SemFloatingFeature();

    /** The phone's floating features; any other feature is absent. */
    private static final Map<String, String> FEATURES;

    static {
        Map<String, String> features = new HashMap<>();
        // The phone has the audio effect for spatial sound with head tracking.
        features.put("SEC_FLOATING_FEATURE_AUDIO_SUPPORT_IXNOTRO_EFFECT", "TRUE");
        // A bar-type phone: no large cover screen.
        features.put("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_LARGE_COVER_SCREEN", "FALSE");
        FEATURES = Collections.unmodifiableMap(features);
    }

    private SemFloatingFeature() {
    }

    public static SemFloatingFeature getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String tag) {
        return getBoolean(tag, false);
    }

    public boolean getBoolean(String tag, boolean defaultValue) {
        String value = FEATURES.get(tag);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public String getString(String tag) {
        return getString(tag, "");
    }

    public String getString(String tag, String defaultValue) {
        String value = FEATURES.get(tag);
        return value == null ? defaultValue : value;
    }

    public int getInt(String tag, int defaultValue) {
        String value = FEATURES.get(tag);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
