/*
 * Shows a consent screen for sending diagnostic data, made of a checkbox item, a cancel link and a
 * continue button. onCreate binds the views and gives the checkbox and both buttons
 * PersonalInfoClickListener instances told apart by their second argument (0, 1 and 2), then sets
 * the checkbox from stored state. onResume fills in the texts and enables Continue only while the
 * box is checked. When an activity started from here returns RESULT_OK, this screen passes
 * RESULT_OK to its own caller and closes.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard.termsandconditions;

import app.holder.MultiTypeHolder;

import app.setup.PersonalInfoClickListener;

import oobe.OobeCheckboxItem;

import app.resources.AnimationResources;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import base.BaseActivity;

import app.galteto.log.CommonUtils2;

import app.ui.CheckedChangeHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.c_2;

public class UsePersonalInformationForActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public OobeCheckboxItem personalInfoCheckbox;
    public TextView titleText;
    public TextView descriptionText;
    public Button continueButton;
    public MultiTypeHolder holder;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_use_personal_information_for);
        titleText = findViewById(ViewIds.text_title);
        descriptionText = findViewById(ViewIds.text_description);

        personalInfoCheckbox = new OobeCheckboxItem(
                findViewById(ViewIds.checkbox_item_personal_info),
                StringRes.diagnostic_for_china_description_2,
                false,
                null,
                new CheckedChangeHandler(1, this),
                new PersonalInfoClickListener(this, 0));
        
        // The cancel text and the continue button share the PersonalInfoClickListener class, so
        // the second constructor argument (1 here, 2 for Continue, 0 for the checkbox item) is
        // what tells their actions apart.
        findViewById(ViewIds.text_cancel).setOnClickListener(new PersonalInfoClickListener(this, 1));


        continueButton = (Button) findViewById(ViewIds.button_continue);
        continueButton.setOnClickListener(new PersonalInfoClickListener(this, 2));

        // The value c_2.x returns for this key, with false passed as the fallback, decides whether
        // the box starts checked.
        boolean reportDiagnostic = c_2.x("preference_setup_wizard.report_diagnostic_info", false);
        personalInfoCheckbox.setChecked(reportDiagnostic);
    }
    
    @Override
    public final void onResume() {
        CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "onResume()");
        super.onResume();
        CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "updateUI()");
        titleText.setText(getString(StringRes.use_personal_information_for, 
                getString(StringRes.sending_of_diagnostic_data)));
        descriptionText.setText(getString(StringRes.is_a_secondary_function,
                getString(StringRes.sending_of_diagnostic_data)) 
                        + "\n");
        personalInfoCheckbox.updateView();
        // This runs after updateView, so Continue is enabled only when the box is checked at that
        // moment.
        continueButton.setEnabled(personalInfoCheckbox.checkbox.isChecked());
    }

    @Override
    public final void finish() {
        super.finish();
        // The fade animations are applied after super.finish() so they replace the default exit
        // transition.
        overridePendingTransition(AnimationResources.activity_fade_in, AnimationResources.activity_fade_out);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity",
                "onActivityResult() : requestCode=" + requestCode + ", resultCode=" + resultCode);
        
        // Any result code other than RESULT_OK leaves this screen open and sets no result.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
