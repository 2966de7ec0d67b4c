/*
 * Steps the user through a short carousel of features, one screen per entry, each with a title,
 * description, Lottie animation and a turn-on button. onCreate builds the feature list, sizes the
 * animation to the screen and shows entry 0. The button's ClickRouter gets the current index. Once
 * the index passes the end, showFeature opens the all-set screen, and an OK result from that
 * screen is passed up and closes this one too. The animation's accessibility description is
 * rebuilt after each change and on every resume, from the feature whose title is on screen.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import app.galteto.analytics.Util;
import app.provider.DebugLog;
import app.ui4.HostActivity;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import setupwizard.DispatchingClickListener;
import setupwizard.FeatureItem;
import setupwizard.ClickRouter;
import setupwizard.DescriptionAccessibilityDelegate;

import accessory.DeviceFeatures;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;

public class MoreUsefulFeaturesActivity extends HostActivity {
    public TextView featureNameText;
    public TextView featureDescText;
    public LottieAnimationView lottieView;
    public Button turnOnButton;
    public static final int REQUEST_CODE_DEFAULT;
    /**
     * Holds FeatureItem entries in display order; showFeature indexes it directly.
     */
    public ArrayList features;
    /**
     * Chooses the variant passed to DescriptionAccessibilityDelegate: true gives 0, false gives 1.
     * onResume resets it to false.
     */
    public boolean useAlternateDelegate = false;

    static {
        REQUEST_CODE_DEFAULT = 0;
    }

    /**
     * Converts dp to pixels with 160 dpi as the baseline, truncating toward zero: 70 dp at 480 dpi
     * is 70*480/160 = 210 px.
     */
    public static int dpToPx(int densityDpi, float dp) {
        return (int) ((((float) densityDpi) * dp) / 160.0f);
    }

    public final String getCurrentAccessibilityText() {
        // The displayed title is the lookup key, so titles must be unique for the right text to be
        // found.
        String text = (String) this.featureNameText.getText();
        for (FeatureItem feature : (ArrayList<FeatureItem>) this.features) {
            if (feature.title.equals(text)) {
                return feature.accessibilityText;
            }
        }
        // No matching title yields an empty description rather than null.
        return "";
    }

    public final void applyAccessibilityDelegate(String str) {
        try {
            // 0 is View.VISIBLE; the view is made visible before its delegate is replaced.
            this.lottieView.setVisibility(0);
            if (this.useAlternateDelegate) {
                this.lottieView.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(str, 0));
            } else {
                this.lottieView.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(str, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showFeature(int i) {
        // Past the last entry the carousel ends and the all-set screen opens with request code 0;
        // its result arrives in onActivityResult.
        if (i >= this.features.size()) {
            startActivityForResult(new Intent(this, YouAreAllSetActivity.class), 0);
        } else {
            DebugLog.logValue("updateUI ", "Paran_MoreUsefulFeaturesActivity", i);
            this.featureNameText.setText(((FeatureItem) this.features.get(i)).title);
            this.featureDescText.setText(((FeatureItem) this.features.get(i)).description);
            // Stops the previous feature's animation before the new resource is set and played.
            this.lottieView.cancelAnimation();
            this.lottieView.setAnimation(((FeatureItem) this.features.get(i)).animationResId);
            this.lottieView.playAnimation();
            this.turnOnButton.setTextColor(getApplicationContext().getColor(ColorResources.color_button_text));
            this.turnOnButton.setBackground(getApplicationContext().getDrawable(DrawableIds.button_primary_ripple));
            // A fresh ClickRouter carries index i and replaces the previous button listener.
            this.turnOnButton.setOnClickListener(new ClickRouter(i, 0, this));
        }
        applyAccessibilityDelegate(getCurrentAccessibilityText());
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        super.onActivityResult(i, resultCode, intent);
        CommonUtils2.logDebug("", "onActivityResult() : requestCode=" + i + ", resultCode=" + resultCode);
        // -1 is RESULT_OK; any other result leaves the user on this screen.
        if (resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtils2.logDebug("Paran_MoreUsefulFeaturesActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_more_useful_features);
        this.featureNameText = (TextView) findViewById(ViewIds.text_feature_name_large);
        this.featureDescText = (TextView) findViewById(ViewIds.text_features_desc);
        this.lottieView = (LottieAnimationView) findViewById(ViewIds.lottie_animation_feature);
        this.turnOnButton = (Button) findViewById(ViewIds.turn_on_button);
        this.features = new ArrayList();
        this.features.add(new FeatureItem(Application.instance.getString(StringRes.tips_adaptive_noise_control_title), StringIds.paran_tips_adaptive_noise_control, Application.instance.getString(StringRes.adaptive_feature_desc), Application.instance.getString(StringRes.animation_tips_adaptive_noise_control_desc)));
        this.features.add(new FeatureItem(Application.instance.getString(StringRes.voice_and_siren_feature), StringIds.paran_tips_detect, Application.instance.getString(StringRes.auto_ambient_tap_an_earbud), Application.instance.getString(StringRes.animation_voice_and_siren_feature_desc)));
        // The third entry is added only on vendor devices at platform version 70000 or higher, so
        // the list holds two or three items.
        if (DeviceFeatures.isVendorDevice() && DeviceFeatures.isPlatformVersionAtLeast(70000)) {
            this.features.add(new FeatureItem(Application.instance.getString(StringRes.custom_feature), StringIds.paran_tips_onboarding, Application.instance.getString(StringRes.custom_feature_desc), Application.instance.getString(StringRes.animation_custom_feature_desc)));
        }
        Configuration configuration = Application.instance.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int densityDpi = configuration.densityDpi;
        // Usable width shrinks on wide screens
        int screenWidth;
        // At 960 dp or wider only 75% of the width is used. At 589 dp or wider with a height over
        // 411 dp, 86% is used. Otherwise the full width is used. For example, 1000 dp at 320 dpi
        // gives 750 dp, which is 1500 px.
        if (screenWidthDp >= 960) {
            screenWidth = dpToPx(densityDpi, (((float) screenWidthDp) * 75.0f) / 100.0f);
        } else if (screenWidthDp >= 589 && screenHeightDp > 411) {
            screenWidth = dpToPx(densityDpi, (((float) screenWidthDp) * 86.0f) / 100.0f);
        } else {
            screenWidth = dpToPx(densityDpi, (float) screenWidthDp);
        }
        LogUtil.appendAndLog(LogUtil.concat("getScreenWidth() : screenWidthDp = ", screenWidthDp, " (", densityDpi, "), result = "), screenWidth, "Paran_MoreUsefulFeaturesActivity");
        // 70 dp is taken off the width; 290 by 190 dp is the box the animation is compared with.
        int availableWidth = screenWidth - dpToPx(configuration.densityDpi, 70.0f);
        int maxLayoutWidth = dpToPx(configuration.densityDpi, 290.0f);
        int maxLayoutHeight = dpToPx(configuration.densityDpi, 190.0f);
        if (availableWidth < maxLayoutWidth) {
            Log.i("Paran_MoreUsefulFeaturesActivity", "Change parent layout with max screen width : " + availableWidth);
            // Shrinks the box to the available width while keeping the 290:190 ratio. At 160 dpi
            // on a 300 dp screen, a width of 230 px gives 230*190/290 = 150 px high after integer
            // division.
            int scaledHeight = (availableWidth * maxLayoutHeight) / maxLayoutWidth;
            this.lottieView.getLayoutParams().width = availableWidth;
            this.lottieView.getLayoutParams().height = scaledHeight;
            this.lottieView.requestLayout();
        }
        if (this.lottieView != null) {
            this.lottieView.setOnClickListener(new DispatchingClickListener(3, this));
        }
        showFeature(0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            // Stopping and rewinding to progress 0 means onResume replays the animation from its
            // start.
            lottieAnimationView.cancelAnimation();
            this.lottieView.setProgress(0.0f);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Util.sendPage2("525");
        if (this.lottieView != null) {
            this.lottieView.playAnimation();
            // Resume always goes back to the variant-1 delegate, built from the text of the
            // feature on screen.
            this.useAlternateDelegate = false;
            applyAccessibilityDelegate(getCurrentAccessibilityText());
        }
    }
}
