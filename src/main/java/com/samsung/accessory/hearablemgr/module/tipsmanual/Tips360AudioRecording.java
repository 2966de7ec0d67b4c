/*
 * Tips page for 360 audio recording, with an animation, a title, a description and a button wired
 * to a DispatchingClickListener with code 11.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;

import app.resources.StringIds;
import app.resources.StringRes;

import android.content.Context;

public class Tips360AudioRecording extends TipsAnimationFragment {
    @Override
    public final void setupLayout(Context context) {
        // setAnimationResource puts the Lottie view into the page container, so it must run before
        // other content that depends on that view.
        setAnimationResource(StringIds.paran_tips_audio_recording);
        setTitle(StringRes.tips_360_audio_recording);
        setContents(getString(StringRes.tips_360_audio_recording_desc));
        setButton(StringRes.tips_360_audio_recording_button, new DispatchingClickListener(11, this));
    }
}
