/*
 * Tips page for per-app customized listening, with an animation, a title, a description and a
 * settings button wired to DispatchingClickListener code 14.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;

import app.resources.StringIds;
import app.resources.StringRes;

import android.content.Context;

public class TipsCustomizedListeningInDifferentApps extends TipsAnimationFragment {
    @Override
    public final void setupLayout(Context context) {
        setAnimationResource(StringIds.paran_tips_customized_listening_in_different_apps);
        setTitle(StringRes.custom_feature);
        setContents(getString(StringRes.custom_feature_desc));
        setButton(StringRes.search_settings_title, new DispatchingClickListener(14, this));
    }
}
