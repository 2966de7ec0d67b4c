/*
 * Base fragment for one tips page. It inflates a shared layout, finds its views in onViewCreated,
 * then calls the subclass's setupLayout, which fills the page through setTitle, setContents,
 * setButton and addContentsView. Afterwards it sizes the page from the screen configuration and
 * fills descriptionMap, which getTitleDescription uses to turn the shown title into a spoken
 * description. Every view field stays null until onViewCreated has run.
 */
package app.tips;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.resources.StringRes;
import app.resources.StyleIds;

import app.ui3.UiUtils;

import textutil.TextBuilders;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.samsung.accessory.hearablemgr.Application;

import java.util.HashMap;

public abstract class TipsBasicFragment extends Fragment {
    public TextView titleView;

    public TextView contentsView;

    public TextView buttonView;

    public ImageView imageView;

    public FrameLayout buttonLayout;

    public LinearLayout fragmentLayout;

    public LinearLayout contentsContainer;

    public ConstraintLayout viewContainer;

    public ScrollView scrollView;

    public int screenWidth;

    public final HashMap descriptionMap = new HashMap();

    @Override
    // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_tips_basic, container, false);
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Scrolling back to the top on pause makes the page open at its start next time. This
        // relies on onViewCreated having set scrollView.
        this.scrollView.scrollTo(0, 0);
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        updateOrientation();
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.scrollView = (ScrollView) view.findViewById(ViewIds.scroll_view);
        this.viewContainer = (ConstraintLayout) view.findViewById(ViewIds.layout_tips_basic_view_container);
        this.titleView = (TextView) view.findViewById(ViewIds.text_tips_basic_title);
        this.contentsView = (TextView) view.findViewById(ViewIds.text_tips_basic_contents);
        this.buttonView = (TextView) view.findViewById(ViewIds.text_tips_basic_button);
        this.buttonLayout = (FrameLayout) view.findViewById(ViewIds.layout_tips_basic_button);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.imgView);
        this.imageView = imageView;
        imageView.setVisibility(View.GONE);
        this.contentsContainer = (LinearLayout) view.findViewById(ViewIds.layout_tips_basic_contents_container);
        this.fragmentLayout = (LinearLayout) view.findViewById(ViewIds.layout_tips_basic_fragment);
        // setupLayout runs only after every view field is assigned, so subclasses can use them.
        // The content description is then built from UiUtils.extractText of the view that
        // setupLayout has just filled.
        setupLayout(getContext());
        view.setContentDescription(UiUtils.extractText(view));
        Configuration configuration = Application.instance.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        int dpi = configuration.densityDpi;
        // Content width in px: 75% of very wide screens, 86% of large screens, otherwise the full width
        int result;
        // For example, 1000 dp wide at 480 dpi gives 1000 × 75 / 100 = 750 dp, then × 480 / 160 =
        // 2250 px. A 600 × 800 dp screen at 320 dpi takes the 86% branch: 516 dp, which is 1032
        // px.
        if (widthDp >= 960) {
            result = (int) (((widthDp * 75.0f) / 100.0f) * dpi / 160.0f);
        } else if (widthDp >= 589 && heightDp > 411) {
            result = (int) (((widthDp * 86.0f) / 100.0f) * dpi / 160.0f);
        } else {
            result = (int) (((float) widthDp) * dpi / 160.0f);
        }
        TextBuilders.appendAndLog(TextBuilders.concat("getScreenWidth() : screenWidthDp = ", widthDp, " (", dpi, "), result = "), result, "Paran_TipsBasicFragment");
        this.screenWidth = result;
        // The threshold is 360 dp converted to px. The percentage branches start at 720 dp and
        // about 506 dp, so only the full-width branch can fall below it. For example, 320 dp at
        // 320 dpi gives 640 px against a threshold of 720, so the container becomes a 640 × 640
        // square.
        if (result < ((int) (360.0f * configuration.densityDpi / 160.0f))) {
            TextBuilders.appendAndLog(new StringBuilder("Change parent layout with max screen width : "), this.screenWidth, "Paran_TipsBasicFragment");
            this.viewContainer.getLayoutParams().width = this.screenWidth;
            this.viewContainer.getLayoutParams().height = this.screenWidth;
            this.viewContainer.requestLayout();
        }
        // Keys are titles as shown and values are spoken descriptions, both read in the current
        // locale. getTitleDescription finds a match only while the title text equals one of these
        // exact strings.
        this.descriptionMap.put(getString(StringRes.tips_quick_control_for_your_earbuds_title), getString(StringRes.animation_tips_quick_control_for_your_earbuds_title_desc));
        this.descriptionMap.put(getString(StringRes.custom_feature), getString(StringRes.animation_custom_feature_desc));
        this.descriptionMap.put(getString(StringRes.tips_360_audio_recording), getString(StringRes.animation_tips_360_audio_recording_desc));
        this.descriptionMap.put(getString(StringRes.tips_adaptive_noise_control_title), getString(StringRes.ainimation_tips_adaptive_noise_control_title_animation));
        this.descriptionMap.put(getString(StringRes.fit_test_check_your_earbud_fit), getString(StringRes.animation_fit_test_check_your_earbud_fit_desc));
        this.descriptionMap.put(getString(StringRes.settings_touchpad), getString(StringRes.animation_settings_touchpad_desc));
        this.descriptionMap.put(getString(StringRes.tips_add_widget), getString(StringRes.image_tips_add_widget_desc));
        this.descriptionMap.put(getString(StringRes.tips_healthy_earbud_use), getString(StringRes.image_tips_healthy_earbud_use_desc));
        updateOrientation();
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateOrientation();
    }

    public final void addContentsView(TextView textView) {
        textView.setTextAppearance(StyleIds.TipsManualContentsTextAppearance);
        // -2 is WRAP_CONTENT for both sides, and the padding of 15 above and below is in pixels,
        // not dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        textView.setPadding(0, 15, 0, 15);
        textView.setLayoutParams(layoutParams);
        this.contentsContainer.addView(textView);
    }

    public abstract void setupLayout(Context context);

    /**
     * i is a string resource id used for the button label and, with the button word appended, for
     * the content description. Calling this also makes the button visible (0 is VISIBLE).
     */
    public final void setButton(int i, View.OnClickListener onClickListener) {
        TextView textView = this.buttonView;
        if (textView != null) {
            textView.setText(i);
        }
        FrameLayout frameLayout = this.buttonLayout;
        if (frameLayout != null) {
            frameLayout.setOnClickListener(onClickListener);
        }
        this.buttonLayout.setContentDescription(getString(i) + ", " + getString(StringRes.va_button));
        FrameLayout frameLayout2 = this.buttonLayout;
        if (frameLayout2 != null) {
            frameLayout2.setVisibility(0);
        }
    }

    /**
     * setContents and setTitle do nothing before onViewCreated, while their views are still null.
     */
    public final void setContents(CharSequence charSequence) {
        TextView textView = this.contentsView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    public final void setTitle(int i) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(i);
        }
    }

    public final void updateOrientation() {
        // Orientation 2 is landscape. 1 ^ landscape maps landscape to 0 (HORIZONTAL) and any other
        // orientation to 1 (VERTICAL); this runs on view creation, resume and configuration
        // change.
        int landscape = getResources().getConfiguration().orientation == 2 ? 1 : 0;
        this.fragmentLayout.setOrientation(1 ^ landscape);
    }

    public final String getTitleDescription() {
        // The pairing title is checked before the map because it has no entry there. Any other
        // title missing from the map returns null.
        String string = (String) this.titleView.getText();
        return string.equals(getString(StringRes.tips_pairing_title)) ? getString(StringRes.animation_tips_pairing_title_desc_bud3) : (String) this.descriptionMap.get(string);
    }
}
