/*
 * Tips page for auto volume, with an animation, a title, a description and a settings button wired
 * to DispatchingClickListener code 13.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;

import app.resources.StringIds;
import app.resources.StringRes;

import android.content.Context;

public class TipsAutoVolume extends TipsAnimationFragment {
    @Override
    public final void setupLayout(Context context) {
        setAnimationResource(StringIds.paran_tips_auto_volume);
        setTitle(StringRes.auto_volume);
        setContents(getString(StringRes.auto_volume_des));
        setButton(StringRes.search_settings_title, new DispatchingClickListener(13, this));
    }
}
