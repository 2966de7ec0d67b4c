/*
 * Zero-argument factories that serve as the default values of the PresetKeys locals. invoke
 * switches on variant: 0 gives PresetType.PHONE, 1 gives DeviceType.Phone, 2 a new
 * ScreenTarget(0), 3 null, 4 a new WidgetStyle with three false flags, 5 a new FlagUtils(0), and
 * any other value a new ColorMode(1). Variants 2, 4, 5 and the default build a fresh object on
 * each call.
 */
package app.widget2;

import app.display.ColorMode;
import app.display.DeviceType;
import app.display.FlagUtils;
import app.display.ScreenTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresetProvider extends Lambda implements Function0 {
    public static final PresetProvider DEFAULT = new PresetProvider(0, 0);
    public static final PresetProvider PHONE = new PresetProvider(0, 1);
    public static final PresetProvider LEGACY = new PresetProvider(0, 2);
    public static final PresetProvider NULL_VALUE = new PresetProvider(0, 3);
    public static final PresetProvider CUSTOM_SIZE = new PresetProvider(0, 4);
    public static final PresetProvider FLOATING = new PresetProvider(0, 5);
    public static final PresetProvider FALLBACK = new PresetProvider(0, 6);
    public final int variant;

    /**
     * arity goes to Lambda; every constant passes 0, matching the no-argument invoke.
     */
    public PresetProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return PresetType.PHONE;
            }
            case 1: {
                return DeviceType.Phone;
            }
            case 2: {
                return new ScreenTarget(0);
            }
            case 3: {
                return null;
            }
            case 4: {
                return new WidgetStyle(false, false, false);
            }
            case 5: {
                return new FlagUtils(0);
            }
            default: {
                return new ColorMode(1);
            }
        }
    }
}
