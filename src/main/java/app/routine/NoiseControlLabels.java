/*
 * Holds one label, read once from the application's resources when the class is first initialized,
 * so Application.instance must already be set by then.
 */
package app.routine;

import app.resources.StringRes;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.accessory.hearablemgr.Application;

public abstract class NoiseControlLabels {
    public static final String switchNoiseControlsLabel;

    static {
        String string = Application.instance.getResources().getString(StringRes.switch_noise_controls);
        // Throws if getString returned null, which makes the class fail to initialize instead of
        // storing null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        switchNoiseControlsLabel = string;
    }
}
