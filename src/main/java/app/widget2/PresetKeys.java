/*
 * Seven static composition locals, each made with staticCompositionLocalOf and a PresetProvider as
 * its default factory. A read with no provided value falls back to that factory's result. The key
 * names do not line up with the factory names, so go by the pairing: PHONE_KEY uses
 * PresetProvider.PHONE, which yields DeviceType.Phone. DEFAULT_KEY uses PresetProvider.DEFAULT,
 * which yields PresetType.PHONE. NULL_KEY defaults to null.
 */
package app.widget2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PresetKeys {
    public static final ProvidableCompositionLocal CUSTOM_KEY;
    public static final ProvidableCompositionLocal DEFAULT_KEY;
    public static final ProvidableCompositionLocal FALLBACK_KEY;
    public static final ProvidableCompositionLocal FLOATING_KEY;
    public static final ProvidableCompositionLocal LEGACY_KEY;
    public static final ProvidableCompositionLocal NULL_KEY;
    public static final ProvidableCompositionLocal PHONE_KEY;

    static {
        // Because these are static locals, providing a different value recomposes the whole
        // subtree below the provider rather than tracking individual readers.
        ProvidableCompositionLocal compositionLocal0 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.PHONE);
        PHONE_KEY = compositionLocal0;
        ProvidableCompositionLocal compositionLocal1 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.LEGACY);
        LEGACY_KEY = compositionLocal1;
        ProvidableCompositionLocal compositionLocal2 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.DEFAULT);
        DEFAULT_KEY = compositionLocal2;
        ProvidableCompositionLocal compositionLocal3 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.FLOATING);
        FLOATING_KEY = compositionLocal3;
        ProvidableCompositionLocal compositionLocal4 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.FALLBACK);
        FALLBACK_KEY = compositionLocal4;
        ProvidableCompositionLocal compositionLocal5 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.CUSTOM_SIZE);
        CUSTOM_KEY = compositionLocal5;
        ProvidableCompositionLocal compositionLocal6 = CompositionLocalKt.staticCompositionLocalOf(PresetProvider.NULL_VALUE);
        NULL_KEY = compositionLocal6;
    }
}
