package app.widget2;

import E.P0_2;

/**
 * Each key is built once when the class loads, from the PresetProvider of the same name. NULL_KEY
 * is therefore paired with the provider that returns null.
 */
public abstract class PresetKeys {
    public static final P0_2 CUSTOM_KEY;
    public static final P0_2 DEFAULT_KEY;
    public static final P0_2 FALLBACK_KEY;
    public static final P0_2 FLOATING_KEY;
    public static final P0_2 LEGACY_KEY;
    public static final P0_2 NULL_KEY;
    public static final P0_2 PHONE_KEY;

    static {
        P0_2 compositionLocal0 = new P0_2(PresetProvider.PHONE);
        PHONE_KEY = compositionLocal0;
        P0_2 compositionLocal1 = new P0_2(PresetProvider.LEGACY);
        LEGACY_KEY = compositionLocal1;
        P0_2 compositionLocal2 = new P0_2(PresetProvider.DEFAULT);
        DEFAULT_KEY = compositionLocal2;
        P0_2 compositionLocal3 = new P0_2(PresetProvider.FLOATING);
        FLOATING_KEY = compositionLocal3;
        P0_2 compositionLocal4 = new P0_2(PresetProvider.FALLBACK);
        FALLBACK_KEY = compositionLocal4;
        P0_2 compositionLocal5 = new P0_2(PresetProvider.CUSTOM_SIZE);
        CUSTOM_KEY = compositionLocal5;
        P0_2 compositionLocal6 = new P0_2(PresetProvider.NULL_VALUE);
        NULL_KEY = compositionLocal6;
    }
}
