/*
 * Builds the shared comparison page for both auto-adjust steps: it inflates one layout, configures
 * it by mode in onViewCreated, then starts a sample in onResume. The fragment owns the two radio
 * options and the prev/next button layouts, and its listeners call back into it to restyle the
 * options and toggle the next or done button. Selection is mirrored in the activity's
 * currentTestIndex: step one starts it at 3, step two moves it to 2 or 4 depending on what step
 * one left, and playTestMusic2 is called with the same number. The view fields are assigned only
 * in onViewCreated, so the select and enable methods must not run before it.
 */
package app.dallalin;

import app.resources.ColorResources;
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

import com.samsung.accessory.hearablemgr.common.ui.VerticalRadio;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

/**
 * Fragment for both steps of the auto-adjust sound comparison, picked by mode. Mode 0 is the first
 * step and wires its controls to DallaLinDialogClickListener. Any other mode is the second
 * step: it relabels next as done and wires AutoAdjustTestClickListener.
 */
public final class AutoAdjustTestFragment2 extends Fragment {

    /**
     * 0 selects the first step's behaviour; any other value takes the second-step branch in every
     * switch below.
     */
    public final int mode;

    /**
     * Page host that supplies the current test index, sample playback and colour lookup.
     */
    public final DallaLinActivity activity;
    /**
     * Assigned in onViewCreated and null until then, like the other view fields.
     */
    public VerticalRadio option1Radio;
    public VerticalRadio option2Radio;
    public FrameLayout prevButtonLayout;
    public FrameLayout nextButtonLayout;

    public AutoAdjustTestFragment2(DallaLinActivity dallaLinActivity, int mode) {
        this.mode = mode;
        this.activity = dallaLinActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both modes inflate the same hearing-test layout; only onViewCreated tells them apart.
        switch (mode) {
            case 0:
            default:
                return inflater.inflate(LayoutIds.fragment_hearing_test, container, false);
        }
    }

    @Override
    public final void onResume() {
        switch (mode) {
            case 0:
                {
                    // Marks the lifecycle callback as handled
                    super.onResume();
                    selectOption1Step0(true);
                    selectOption2Step0(false);
                    DallaLinActivity dallaLinActivity = this.activity;
                    // Step one begins on sample 3 with option 1 highlighted, whatever index an
                    // earlier visit left.
                    dallaLinActivity.currentTestIndex = 3;
                    dallaLinActivity.playTestMusic2(3);
                }
                break;
            default:
                {
                    super.onResume();
                    DallaLinActivity dallaLinActivity = this.activity;
                    // Read before any change, so it reflects whatever step one left. For example,
                    // the 3 set at the start of step one gives sample 2, while a 4 or 5 gives
                    // sample 4.
                    int testIndex = dallaLinActivity.currentTestIndex;
                    // Option 1 plays sample 2 or 4, depending on the pair currently in use
                    if (testIndex != 2 && testIndex != 3) {
                        selectOption1(true);
                        selectOption2(false);
                        dallaLinActivity.playTestMusic2(4);
                        dallaLinActivity.currentTestIndex = 4;
                    } else {
                        selectOption1(true);
                        selectOption2(false);
                        dallaLinActivity.playTestMusic2(2);
                        dallaLinActivity.currentTestIndex = 2;
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                {
                    ((TextView) view.findViewById(ViewIds.text_auto_adjust_sound_test_desc2))
                            .setText(getString(StringRes.auto_adjust_sound_select_step, new Object[]{1, 2}));
                    option1Radio = view.findViewById(ViewIds.radio_auto_adjust_test_option1);
                    option2Radio = view.findViewById(ViewIds.radio_auto_adjust_test_option2);
                    prevButtonLayout = view.findViewById(ViewIds.layout_auto_adjust_test_button_prev);
                    nextButtonLayout = view.findViewById(ViewIds.layout_auto_adjust_test_button_next);
                    // Indices 0 to 3 select the handler branch in DallaLinDialogClickListener for
                    // prev, next, option 1 and option 2.
                    prevButtonLayout.setOnClickListener(new DallaLinDialogClickListener(this, 0));
                    nextButtonLayout.setOnClickListener(new DallaLinDialogClickListener(this, 1));
                    option1Radio.setText(getString(StringRes.option_d, 1));
                    option1Radio.setOnClickListener(new DallaLinDialogClickListener(this, 2));
                    option2Radio.setText(getString(StringRes.option_d, 2));
                    option2Radio.setOnClickListener(new DallaLinDialogClickListener(this, 3));
                    // Next starts disabled; enabling it is left to the step-one listeners.
                    setNextButtonEnabled(false);
                }
                break;
            default:
                ((TextView) view.findViewById(ViewIds.text_auto_adjust_sound_test_desc2))
                        .setText(getString(StringRes.auto_adjust_sound_select_step, new Object[]{2, 2}));
                option1Radio = view.findViewById(ViewIds.radio_auto_adjust_test_option1);
                option2Radio = view.findViewById(ViewIds.radio_auto_adjust_test_option2);
                ((TextView) view.findViewById(ViewIds.text_auto_adjust_test_button_next))
                        .setText(StringRes.button_done);
                prevButtonLayout = view.findViewById(ViewIds.layout_auto_adjust_test_button_prev);
                nextButtonLayout = view.findViewById(ViewIds.layout_auto_adjust_test_button_next);
                // Same index layout as step one (0 prev, 1 done, 2 option 1, 3 option 2), but
                // routed to AutoAdjustTestClickListener.
                prevButtonLayout.setOnClickListener(new AutoAdjustTestClickListener(this, 0));
                nextButtonLayout.setOnClickListener(new AutoAdjustTestClickListener(this, 1));
                option1Radio.setText(getString(StringRes.option_d, 1));
                option1Radio.setOnClickListener(new AutoAdjustTestClickListener(this, 2));
                option2Radio.setText(getString(StringRes.option_d, 2));
                option2Radio.setOnClickListener(new AutoAdjustTestClickListener(this, 3));
                // Done stays disabled until the option 2 handler enables it.
                setDoneButtonEnabled(false);
                break;
        }
    }

    /**
     * A disabled button is drawn at 40% opacity and does not deliver clicks; enabling restores
     * full opacity.
     */
    public void setNextButtonEnabled(boolean enabled) {
        nextButtonLayout.setEnabled(enabled);
        nextButtonLayout.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * Same effect on the same layout as setNextButtonEnabled; the name follows the button's done
     * label in step two.
     */
    public void setDoneButtonEnabled(boolean enabled) {
        nextButtonLayout.setEnabled(enabled);
        nextButtonLayout.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * Updates option 1's icon, checked state and styling together. Every caller pairs it with the
     * opposite call on option 2, so exactly one option looks chosen.
     */
    public void selectOption1Step0(boolean selected) {
        option1Radio.setImageResource(selected ? DrawableIds.sound : DrawableIds.sound_unselect);
        option1Radio.setChecked(selected);
        applyOptionStyleStep0(option1Radio.getImageView(), option1Radio.getTextView(), selected);
    }

    /**
     * Step-two counterpart with the same effect, routed through applyOptionStyle.
     */
    public void selectOption1(boolean selected) {
        option1Radio.setImageResource(selected ? DrawableIds.sound : DrawableIds.sound_unselect);
        option1Radio.setChecked(selected);
        applyOptionStyle(option1Radio.getImageView(), option1Radio.getTextView(), selected);
    }

    public void selectOption2Step0(boolean selected) {
        option2Radio.setImageResource(selected ? DrawableIds.sound : DrawableIds.sound_unselect);
        option2Radio.setChecked(selected);
        applyOptionStyleStep0(option2Radio.getImageView(), option2Radio.getTextView(), selected);
    }

    public void selectOption2(boolean selected) {
        option2Radio.setImageResource(selected ? DrawableIds.sound : DrawableIds.sound_unselect);
        option2Radio.setChecked(selected);
        applyOptionStyle(option2Radio.getImageView(), option2Radio.getTextView(), selected);
    }

    /**
     * A selected option gets the selected background, the select colour resolved through the
     * activity and a bold face; an unselected one reverts to the normal background, colour and
     * weight.
     */
    public void applyOptionStyleStep0(ImageView imageView, TextView textView, boolean selected) {
        imageView.setBackgroundResource(selected ? DrawableIds.bg_select : DrawableIds.bg_normal);
        int colorId = selected ? ColorResources.color_text_ear_adaptation_select_sound :
                ColorResources.color_text_ear_adaptation_unselect_sound;
        textView.setTextColor(activity.getColor(colorId));
        // Typeface.create keeps the family of the existing face and only swaps its style.
        textView.setTypeface(Typeface.create(textView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Applies the same background, colour and weight rules as applyOptionStyleStep0.
     */
    public void applyOptionStyle(ImageView imageView, TextView textView, boolean selected) {
        imageView.setBackgroundResource(selected ? DrawableIds.bg_select : DrawableIds.bg_normal);
        int colorId = selected ? ColorResources.color_text_ear_adaptation_select_sound :
                ColorResources.color_text_ear_adaptation_unselect_sound;
        textView.setTextColor(activity.getColor(colorId));
        textView.setTypeface(Typeface.create(textView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
