package app.routine;

import app.resources.StringRes;

import kotlinjvm.Intrinsics;

import com.samsung.accessory.hearablemgr.Application;

public abstract class NoiseControlLabels {
    public static final String switchNoiseControlsLabel;

    static {
        String string = Application.instance.getResources().getString(StringRes.switch_noise_controls);
        Intrinsics.e(string, "getString(...)");
        switchNoiseControlsLabel = string;
    }
}
