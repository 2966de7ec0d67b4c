/*
 * Shows a popup page about automatic updates: onCreateView inflates and stores the view, and
 * onViewCreated fills in a title and a two-part description, hides the animation and turns the
 * main button into a gray Back button. onViewCreated relies on rootView having been stored by
 * onCreateView, since it asks that view for a new layout at the end.
 */
package setupwizard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui3.UiUtils;

public class DetailPopupTermsFragment extends Fragment {
    public TextView featureDescText;
    public TextView featureNameText;
    public View rootView;
    public Button turnOnButton;
    public String titleText;
    public String descriptionText;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(LayoutIds.popup_more_useful_features, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Log.i("Paran_DetailPopupTermsAndConditions", "DetailPopupTermsAndConditions created");
        this.titleText = requireContext().getString(StringRes.updates_automatic_title);
        // The two message strings are joined with a newline so they show as two paragraphs in one
        // text view.
        this.descriptionText = getString(StringRes.updates_will_be_automatically_installed_after_theyve_been_downloaded_if_your_earbuds_are_in_the_case_and_battery_is_over_15p_msg) + "\n" + getString(StringRes.automatic_updates_description3);
        UiUtils.applyBlurInfo(requireContext(), view.findViewById(ViewIds.root_layout));
        this.featureNameText = (TextView) view.findViewById(ViewIds.text_feature_name_large);
        this.featureDescText = (TextView) view.findViewById(ViewIds.text_features_desc);
        ((LottieAnimationView) view.findViewById(ViewIds.lottie_animation_feature)).setVisibility(8);
        Button button = (Button) view.findViewById(ViewIds.turn_on_button);
        this.turnOnButton = button;
        Log.i("Paran_DetailPopupTermsAndConditions", "setupDetailsPopup(): start....");
        this.featureNameText.setText(this.titleText);
        this.featureDescText.setText(this.descriptionText);
        this.turnOnButton.setText(StringRes.back);
        this.turnOnButton.setTextColor(requireContext().getColor(ColorResources.gray_scale_text_color1));
        // Clicks go to a DispatchingClickListener built with kind 2 and this fragment.
        this.turnOnButton.setOnClickListener(new DispatchingClickListener(2, this));
        // Asks for a new layout after the texts and button label have changed size.
        this.rootView.requestLayout();
    }

}
