/*
 * Tips page for adaptive noise control, with an animation, a title and content text, and no action
 * button.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import app.resources.StringIds;
import app.resources.StringRes;

import android.content.Context;

public class TipsAdaptiveNoiseControl extends TipsAnimationFragment {
    @Override
    public final void setupLayout(Context context) {
        setAnimationResource(StringIds.paran_tips_adaptive_noise_control);
        setTitle(StringRes.tips_adaptive_noise_control_title);
        // Unlike its siblings, this page passes setContents a StringBuilder rather than a plain
        // String.
        setContents(new StringBuilder().append(getString(StringRes.tips_adaptive_noise_control_content)));
    }
}
