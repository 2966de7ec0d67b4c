/*
 * Shows a settings screen for the earbuds' lighting style. On creation it reads the current style
 * from the earbuds info held by the application's core service, checks the matching radio button
 * and puts click listeners on each radio, its row and the animation. setLightingStyle stores a
 * style under a preference key, writes it into that same info object and passes the object to
 * TouchControlsActivity.updateTouchSettings. A Lottie animation plays while the screen is resumed
 * and is paused and rewound when it is paused.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols;

import app.provider.DebugLog;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StringIds;

import app.resources.ViewIds;

import app.ui3.UiUtils;

import app.earbuds.EarBudsInfo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import app.ui4.HostActivity;

import app.galteto.analytics.Util;
import app.galteto.touch.AnimationAccessibilityDelegate;
import app.galteto.touch.TouchLightClickListener;

public class EarbudsLightActivity extends HostActivity
{
    public static final int STYLE_NONE = 0;
    private static final String TAG = "Paran_EarbudsLightActivity";
    public RadioButton solidRadio;
    public RadioButton breathingRadio;
    public RadioButton steadyRadio;
    public LinearLayout lightingStyleLayout;
    public LottieAnimationView animationView;
    public EarBudsInfo settings;
    /**
     * Chooses which delegate updateAccessibilityDelegate installs; onResume resets it to false
     * before reinstalling.
     */
    public boolean accessibilityMode = false;

    @Override
    public final void onPause() {
        super.onPause();
        if (this.animationView != null) {
            this.animationView.pauseAnimation();
            // Rewinding to the first frame makes playback restart from the beginning on the next
            // resume instead of continuing mid-animation.
            this.animationView.setProgress(0f);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.animationView != null) {
            this.animationView.playAnimation();
            this.accessibilityMode = false;
            this.updateAccessibilityDelegate();
        }
    }

    /**
     * Shows the animation and installs a delegate built with 0 when accessibilityMode is true,
     * otherwise with 1. Any exception, including one from a null animationView, is printed rather
     * than thrown.
     */
    public final void updateAccessibilityDelegate() {
        try {
            this.animationView.setVisibility(View.VISIBLE);
            if (this.accessibilityMode) {
                this.animationView.setAccessibilityDelegate(new AnimationAccessibilityDelegate(0));
            } else {
                this.animationView.setAccessibilityDelegate(new AnimationAccessibilityDelegate(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_earbuds_light);
        // This is the core service's object itself, not a copy, so setLightingStyle writes
        // straight into it.
        this.settings = Application.coreService.earBudsInfo;
        Toolbar toolbar = (Toolbar) this.findViewById(ViewIds.toolbar);
        this.setSupportActionBar(toolbar);
        Log.i(TAG, "initView()");
        lightingStyleLayout = (LinearLayout) this.findViewById(ViewIds.layout_lighting_style);
        // The value 30 is passed as the format argument of the description string.
        String mSeamlessDescription = getString(StringRes.pinch_and_hold_both_earbuds_to_turn_lighting_on_or_off_desc, 30);
        TextView mSeamlessConnectionDesciptionTV = (TextView) findViewById(ViewIds.text_seamless_connection_desc);
        mSeamlessConnectionDesciptionTV.setText(mSeamlessDescription);
        animationView = (LottieAnimationView) this.findViewById(ViewIds.lottie_animation_earbuds_light);
        animationView.setAnimation(StringIds.earbud_lights_controls);
        solidRadio = (RadioButton) findViewById(ViewIds.radio_button_solid);
        breathingRadio = (RadioButton) findViewById(ViewIds.radio_button_breathing);
        steadyRadio = (RadioButton) findViewById(ViewIds.radio_button_steady);
        int defaultStyle = settings.lightingStyle;
        DebugLog.logWithValue("lightingControlsDialog---", TAG, defaultStyle);

        // Lighting styles: 1 = steady, 2 = solid, 3 = breathing
        steadyRadio.setChecked(defaultStyle == 1);
        // Each radio and its surrounding row get their own listener with a distinct number: 1/2
        // for steady, 3/4 for solid, 5/6 for breathing, and 0 for the animation below.
        steadyRadio.setOnClickListener(new TouchLightClickListener(this, 1));
        findViewById(ViewIds.layout_radio_steady).setOnClickListener(new TouchLightClickListener(this, 2));

        // At most one radio ends up checked; a stored style outside 1 to 3 leaves all three
        // unchecked.
        solidRadio.setChecked(defaultStyle == 2);
        solidRadio.setOnClickListener(new TouchLightClickListener(this, 3));
        findViewById(ViewIds.layout_radio_solid).setOnClickListener(new TouchLightClickListener(this, 4));

        breathingRadio.setChecked(defaultStyle == 3);
        breathingRadio.setOnClickListener(new TouchLightClickListener(this, 5));
        findViewById(ViewIds.layout_radio_breathing).setOnClickListener(new TouchLightClickListener(this, 6));
        // Running the stored value through setLightingStyle on every creation re-enables the style
        // layout, re-saves the preference and pushes the settings again, even though nothing
        // changed.
        setLightingStyle(settings.lightingStyle);
        if (animationView != null) {
            animationView.setOnClickListener(new TouchLightClickListener(this, 0));
        }
        updateAccessibilityDelegate();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends an analytics event before the screen closes.
        Util.sendEvent2("1000", "268", null, null);
         this.finish();
        return super.onSupportNavigateUp();
    }

    public final void setLightingStyle(int style) {
        DebugLog.logWithValue("setLightMode : ", TAG, style);
        UiUtils.setEnabledRecursive(lightingStyleLayout, true);
        c_2.v0("preference_touchpad.lighting_style", style);
        EarBudsInfo info = settings;
        // For example, style 3 sets lightingStyle to 3 on the shared object, so the next onCreate
        // checks the breathing radio.
        info.lightingStyle = style;
        TouchControlsActivity.updateTouchSettings(info);
    }
}
