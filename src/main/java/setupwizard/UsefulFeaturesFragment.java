/*
 * Shows the useful-features tour as a fragment. initViews builds two or three FeatureItem pages,
 * sizes the animation to the screen and then opens a page. It opens page 0, or the page before the
 * one LaunchActivity's backStateIndex records. updateUI(i) shows page i and gives turnOnButton a
 * ClickRouter of kind 1 that calls updateUI(i + 1). Once i reaches the number of pages, it
 * replaces the container with YouAreAllSetFragment. The paused flag, which ClickRouter and
 * onResume set to false, decides whether the animation's accessibility label says play or stop.
 */
package setupwizard;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import app.galteto.analytics.Util;
import app.galteto.logutil.LogUtil;
import app.provider.DebugLog;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui3.UiUtils;
import accessory.DeviceFeatures;

import java.util.ArrayList;

public class UsefulFeaturesFragment extends Fragment {
    public LottieAnimationView animationView;
    public Button turnOnButton;
    public ArrayList features;
    public boolean paused = false;
    public View rootView;
    public TextView titleView;
    public TextView descriptionView;

    /**
     * Converts f dp to pixels at density i as f * i / 160, truncated; 290 dp at 480 dpi gives 870
     * px.
     */
    public static int dpToPx(int i, float f) {
        return (int) (f * i / 160.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching it to the parent; initViews, which runs from onViewCreated,
        // later looks up every child view through rootView.
        this.rootView = layoutInflater.inflate(LayoutIds.popup_more_useful_features, viewGroup, false);
        // The return value is discarded; the call throws IllegalStateException when the fragment
        // is not attached.
        requireActivity();
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            // Stops the animation and rewinds it to its first frame, so it starts from the
            // beginning when onResume plays it again.
            lottieAnimationView.cancelAnimation();
            this.animationView.setProgress(0.0f);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Util.sendPage2("525");
        LottieAnimationView lottieAnimationView = this.animationView;
        // The animation view is null until initViews has run.
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
            this.paused = false;
            // paused is false at this point, so the delegate installed here is kind 3 (stop).
            updateAccessibilityDelegate((String) this.titleView.getText());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        initViews();
    }

    /**
     * Any exception, such as a null animationView before initViews has run, is printed and
     * swallowed, which leaves the previous delegate in place.
     */
    public final void updateAccessibilityDelegate(String str) {
        try {
            this.animationView.setVisibility(View.VISIBLE);
            if (this.paused) {
                this.animationView.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(str, 2));
            } else {
                this.animationView.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(str, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateUI(int i) {
        // With two features, updateUI(2) takes this branch: it tells LaunchActivity to move to
        // next fragment 5 and then shows YouAreAllSetFragment.
        if (i >= this.features.size()) {
            if (getActivity() instanceof LaunchActivity) {
                ((LaunchActivity) getActivity()).setNextFragment(5, null, null, null, null);
            }
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(ViewIds.fm_terms_and_conditions, new YouAreAllSetFragment());
            transaction.commit();
        } else {
            DebugLog.warn("updateUI ", "Paran_MoreUsefulFeaturesFragment", i);
            this.titleView.setText(((FeatureItem) this.features.get(i)).title);
            this.descriptionView.setText(((FeatureItem) this.features.get(i)).description);
            // Cancels the running animation before setting the new resource, so the new page's
            // animation starts from the beginning.
            this.animationView.cancelAnimation();
            this.animationView.setAnimation(((FeatureItem) this.features.get(i)).animationResId);
            this.animationView.playAnimation();
            this.turnOnButton.setTextColor(requireContext().getColor(ColorResources.gray_scale_text_color1));
            // A new listener is installed for each page, so the button always advances from the
            // page currently shown.
            this.turnOnButton.setOnClickListener(new ClickRouter(i, 1, this));
        }
        // Runs in both branches and labels the animation with whatever title the title view now
        // shows.
        updateAccessibilityDelegate((String) this.titleView.getText());
    }

    public final void initViews() {
        UiUtils.applyBlurInfo(requireContext(), this.rootView.findViewById(ViewIds.root_layout));
        this.titleView = this.rootView.findViewById(ViewIds.text_feature_name_large);
        this.descriptionView = this.rootView.findViewById(ViewIds.text_features_desc);
        this.animationView = this.rootView.findViewById(ViewIds.lottie_animation_feature);
        this.turnOnButton = this.rootView.findViewById(ViewIds.turn_on_button);
        this.features = new ArrayList();
        this.features.add(new FeatureItem(Application.context.getString(StringRes.tips_adaptive_noise_control_title), Application.context.getString(StringRes.adaptive_feature_desc_new), StringIds.paran_tips_adaptive_noise_control));
        this.features.add(new FeatureItem(Application.context.getString(StringRes.voice_and_siren_feature), Application.context.getString(StringRes.auto_ambient_tap_an_earbud), StringIds.paran_tips_detect));
        // The third page is added only when both checks pass; otherwise the tour has two pages.
        if (DeviceFeatures.isCustomFeatureEnabled() && DeviceFeatures.isVersionSupported(70000)) {
            this.features.add(new FeatureItem(Application.context.getString(StringRes.custom_feature), Application.context.getString(StringRes.custom_feature_desc), StringIds.paran_tips_onboarding));
        }
        Configuration configuration = Application.context.getResources().getConfiguration();
        // Widths of 960 dp or more use 75%; widths under 589 dp or heights of 411 dp or less use
        // the full width; all other sizes use 86%. For example, a 320 dp width at 320 dpi gives
        // 640 px.
        int screenWidth = dpToPx(configuration.densityDpi, (configuration.screenWidthDp >= 960 ? (configuration.screenWidthDp * 75.0f) / 100.0f : (configuration.screenWidthDp < 589 || configuration.screenHeightDp <= 411) ? configuration.screenWidthDp : (configuration.screenWidthDp * 86.0f) / 100.0f));
        LogUtil.logValue(LogUtil.buildMessage("getScreenWidth() : screenWidthDp = ", configuration.screenWidthDp, " (", configuration.densityDpi, "), result = "), screenWidth, "Paran_MoreUsefulFeaturesFragment");
        // A 70 dp margin is taken off the width, and 290 x 190 dp is the largest size the
        // animation gets; in the 320 dpi example that is 500 px available against 580 x 380 px.
        int availableWidth = screenWidth - dpToPx(configuration.densityDpi, 70.0f);
        int maxWidth = dpToPx(configuration.densityDpi, 290.0f);
        int maxHeight = dpToPx(configuration.densityDpi, 190.0f);
        // Shrink the animation proportionally when the screen is too narrow for its default size
        if (availableWidth < maxWidth) {
            Log.i("Paran_MoreUsefulFeaturesFragment", "Change parent layout with max screen width : " + availableWidth);
            // Keeps the aspect ratio: 380 * 500 / 580 gives 327 px, so the animation becomes 500 x
            // 327 px.
            int height = (maxHeight * availableWidth) / maxWidth;
            this.animationView.getLayoutParams().width = availableWidth;
            this.animationView.getLayoutParams().height = height;
            this.animationView.requestLayout();
        }
        if (this.animationView != null) {
            this.animationView.setOnClickListener(new DispatchingClickListener(4, this));
        }
        if (getActivity() instanceof LaunchActivity) {
            Log.i("Paran_MoreUsefulFeaturesFragment", "Back state current: " + ((LaunchActivity) getActivity()).viewModel.backStateIndex);
            // A stored index n of 1 or more reopens page n - 1 and lowers the index by one, so
            // going back shows the page before the one last opened.
            if (((LaunchActivity) getActivity()).viewModel.backStateIndex >= 1) {
                updateUI(((LaunchActivity) getActivity()).viewModel.backStateIndex - 1);
                ((LaunchActivity) getActivity()).viewModel.backStateIndex--;
                return;
            }
            ((LaunchActivity) getActivity()).viewModel.backStateIndex = 0;
            // Resets the stored index to 0 and starts at the first page.
            updateUI(0);
            return;
        }
        // Outside LaunchActivity there is no stored back state, so the tour always starts at page
        // 0.
        updateUI(0);
    }
}
