/*
 * Screen that shows a Lottie animation and instruction text for neck stretching. onCreate logs an
 * analytics event when the intent carries extras, fills one text view from a plural resource with
 * the count 10, and applies the animation's accessibility delegate. onResume resumes the animation
 * and reapplies the delegate after resetting accessibilityEnabled to false.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.resources.DescriptionStringIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.galteto.touch.AnimationAccessibilityDelegate;

import app.galteto.analytics.Util;

import app.galteto.log.CommonUtils2;

import app.dallalin.MultiActionClickListener;

import base.BaseActivity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

public class NeckStretchGuideActivity extends BaseActivity {

    public LottieAnimationView animationView;
    public boolean accessibilityEnabled = false;
    private static final String TAG = "Paran_NeckStretchGuideActivity";
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtils2.logDebug(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_neck_stretch_guide);

        Bundle arguments = getIntent().getExtras();
        this.animationView = (LottieAnimationView) findViewById(ViewIds.lottie_animation);
        // Any extras at all count as an entry from a notification; their contents are never read.
        if (arguments != null) {
            CommonUtils2.logDebug(TAG, "NeckStretchGuideActivity by notification");
            Util.sendEvent2("SET151", "SET015", null, "a");
        }

        // The animation view may be missing from the layout, so the click listener is attached
        // only when it exists.
        if (animationView != null) {
            animationView.setOnClickListener(new MultiActionClickListener(9, this));
        }

        TextView textview = findViewById(ViewIds.text_neck_stretch_text3);
        // 10 is both the plural quantity and the format argument, so the chosen plural form always
        // matches the number shown.
        String totalText = getResources().getQuantityString(DescriptionStringIds.how_to_stretch_guide_text4, 10, 10);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(totalText);
        textview.setText(spanTxt);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        updateAnimationAccessibility();
    }

    @Override
    public final void onResume() {
        super.onResume();

        LottieAnimationView animation = this.animationView;
        if (animation != null) {
            animation.resumeAnimation();
            this.accessibilityEnabled = false;
            updateAnimationAccessibility();
        }
    }

    /**
     * Always makes the animation visible, then installs delegate 6 or 7 depending on
     * accessibilityEnabled. Exceptions, such as from a null animation view, are printed and
     * ignored.
     */
    public final void updateAnimationAccessibility() {
        try {
            this.animationView.setVisibility(View.VISIBLE);
            if (accessibilityEnabled) {
                this.animationView.setAccessibilityDelegate(new AnimationAccessibilityDelegate(6));
            } else {
                this.animationView.setAccessibilityDelegate(new AnimationAccessibilityDelegate(7));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
