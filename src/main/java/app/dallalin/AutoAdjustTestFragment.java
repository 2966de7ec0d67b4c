/*
 * Fragment for the auto adjust test page. It inflates the page and wires a centre button and two
 * radio options to AutoAdjustOptionClickListener. On each resume it shows the stored auto adjust
 * flag by selecting one option and playing that option's test track. setStandardSelected and
 * setAdaptiveSelected both draw through styleOption, which sets the background, the text color and
 * the bold weight. The radio fields are only assigned in onViewCreated, so onResume and both
 * select methods need the view to exist first.
 */
package app.dallalin;

import app.resources.AccessoryFeature;
import app.resources.ColorResources;
import app.resources.CoreServiceModel;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.VerticalRadio;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

public final class AutoAdjustTestFragment extends Fragment {
    public VerticalRadio adaptiveOption;
    /**
     * Host activity; it supplies page changes, test playback and colors.
     */
    public final DallaLinActivity activity;
    public VerticalRadio standardOption;

    public AutoAdjustTestFragment(DallaLinActivity dallaLinActivity) {
        activity = dallaLinActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        return layoutInflater.inflate(LayoutIds.fragment_hearing_test_again, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so coming back to the page shows the flag as it is now, not
        // as it was when the view was built.
        boolean z = Application.coreService.earBudsInfo.autoAdjustEnabled;
        DallaLinActivity dallaLinActivity = activity;
        // Adaptive on: previews the track for the stored sound mode.
        if (z) {
            setStandardSelected(false);
            setAdaptiveSelected(true);
            dallaLinActivity.playTestMusic2(Application.coreService.earBudsInfo.soundMode);
            return;
        }
        setStandardSelected(true);
        setAdaptiveSelected(false);
        // Standard previews track 1, matching the listener's standard path.
        dallaLinActivity.playTestMusic2(1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((FrameLayout) view.findViewById(ViewIds.layout_auto_adjust_test_button_center)).setOnClickListener(new AutoAdjustOptionClickListener(this, 0));
        // Builds two paragraphs separated by a blank line.
        StringBuilder sb = new StringBuilder();
        sb.append(getString(StringRes.depending_on_your_hearing));
        String str = "\n\n";
        sb.append(str);
        sb.append(getString(StringRes.choose_the_ambient_sound));
        ((TextView) view.findViewById(ViewIds.text_auto_adjust_test_contents)).setText(sb);
        // These fields must be set before onResume runs, because it dereferences them.
        standardOption = (VerticalRadio) view.findViewById(ViewIds.radio_auto_adjust_test_option1);
        adaptiveOption = (VerticalRadio) view.findViewById(ViewIds.radio_auto_adjust_test_option2);
        standardOption.setText(StringRes.standard_sound);
        adaptiveOption.setText(StringRes.adaptive);
        // Without the feature, the options are still shown and labelled but ignore clicks, while
        // the centre button still works.
        if (CoreServiceModel.isSupported(AccessoryFeature.AUTO_ADJUST_SOUND)) {
            standardOption.setOnClickListener(new AutoAdjustOptionClickListener(this, 1));
            adaptiveOption.setOnClickListener(new AutoAdjustOptionClickListener(this, 2));
        }
    }

    /**
     * Swaps the icon, checked state and style of the standard option only. Callers pair it with
     * the opposite call on the adaptive option, because nothing here keeps the two options
     * exclusive.
     */
    public final void setStandardSelected(boolean z) {
        int i;
        VerticalRadio verticalRadio = standardOption;
        if (z) {
            i = DrawableIds.sound;
        } else {
            i = DrawableIds.sound_unselect;
        }
        verticalRadio.setImageResource(i);
        standardOption.setChecked(z);
        styleOption(standardOption.getImageView(), standardOption.getTextView(), z);
    }

    public final void setAdaptiveSelected(boolean z) {
        int i;
        VerticalRadio verticalRadio = adaptiveOption;
        if (z) {
            i = DrawableIds.sound;
        } else {
            i = DrawableIds.sound_unselect;
        }
        verticalRadio.setImageResource(i);
        adaptiveOption.setChecked(z);
        styleOption(adaptiveOption.getImageView(), adaptiveOption.getTextView(), z);
    }

    /**
     * Selected gives the select background, the select text color and bold. Unselected gives the
     * normal background, the unselect color and the normal weight.
     */
    public final void styleOption(ImageView imageView, TextView textView, boolean z) {
        int i;
        int i2;
        if (z) {
            i = DrawableIds.bg_select;
        } else {
            i = DrawableIds.bg_normal;
        }
        imageView.setBackgroundResource(i);
        if (z) {
            i2 = ColorResources.color_text_ear_adaptation_select_sound;
        } else {
            i2 = ColorResources.color_text_ear_adaptation_unselect_sound;
        }
        // Colors are resolved through the activity, so the fragment needs no context of its own
        // here.
        textView.setTextColor(activity.getColor(i2));
        Typeface typeface = textView.getTypeface();
        if (z) {
            // Typeface style 1 is BOLD and 0 is NORMAL. Typeface.create keeps the current family
            // and changes only the style.
            i = 1;
        } else {
            i = 0;
        }
        textView.setTypeface(Typeface.create(typeface, i));
    }
}
