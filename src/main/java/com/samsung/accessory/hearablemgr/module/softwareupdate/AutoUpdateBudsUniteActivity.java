/*
 * Lets the user choose one of three auto-update modes, shown as radio rows, and stores the choice.
 * onCreate inflates one row per option through addRadioOption, reads the saved option and passes
 * it to updateSelectedOption. That method checks only the matching row, rewrites every row's
 * accessibility text, and writes the option back to the content resolver, to the auto_update_state
 * preference and to a status string. Each row's ClickRouter is given the option code, so a tap can
 * feed the same value back into this flow.
 */
package com.samsung.accessory.hearablemgr.module.softwareupdate;

import setupwizard.ClickRouter;

import app.provider.DebugLog;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import base.BaseActivity;

import app.galteto.log.CommonUtils2;

import app.galteto.analytics.Util;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

public class AutoUpdateBudsUniteActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the inflated rows. updateSelectedOption finds a row by matching its tag against an
     * option code.
     */
    public LinearLayout optionContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        Log.i("Paran_AutoUpdateActivity", "onCreate()");
        super.onCreate(savedInstance);
        setContentView(LayoutIds.activity_auto_update);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        optionContainer = findViewById(ViewIds.layout_auto_update_option);
        final LinearLayout line = findViewById(ViewIds.layout_auto_update_option_container);

        Log.i("Paran_AutoUpdateActivity", "initOption start...");
        // The container is emptied first so rows that are already present are not duplicated when
        // the three options are added.
        optionContainer.removeAllViews();

        addRadioOption(optionContainer, getString(StringRes.auto_update_never), 1001);
        addRadioOption(optionContainer, getString(StringRes.auto_update_wifi_only), 1002);
        addRadioOption(optionContainer, getString(StringRes.auto_update_mobile), 1003);
        // The log messages below name the codes: 1001 is never, 1002 is Wi-Fi only, and 1003 is
        // Wi-Fi or mobile data. 1001 is also the fallback passed to the getter.
        int option = app.util2.CommonUtils2.getAutoUpdateOption(Application.instance.getContentResolver(),
                1001);
        // The saved value is clamped to a known code. Any value at or below 1001 becomes 1001, and
        // any value above 1002 becomes 1003. For example, a stored 1005 selects the mobile option.
        if (option <= 1001) {
            updateSelectedOption(1001);
        } else if (option == 1002) {
            updateSelectedOption(1002);
        } else {
            updateSelectedOption(1003);
        }
    }

    @Override
    public final void onDestroy() {
        Log.i("Paran_AutoUpdateActivity", "onDestroy()");
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Inflates one single-line radio row, sets its label, and tags it with the option code so
     * updateSelectedOption can find it later.
     */
    public final void addRadioOption(final LinearLayout optionList, final String title, final int option) {
        LinearLayout optionItem = (LinearLayout) LayoutInflater.from(this).inflate(LayoutIds.item_radio_single_line_list, null);

        TextView optionText = optionItem.findViewById(ViewIds.text_radio_option);
        optionText.setText(title);
        // 1003 is the last row added, so only it loses its divider.
        if (option == 1003) {
            optionItem.findViewById(ViewIds.divider).setVisibility(View.GONE);
        }

        optionItem.setOnClickListener(new ClickRouter(option, 2, this));
        optionItem.setTag(option);
        optionList.addView(optionItem);
    }

    /**
     * Selects the row tagged with the given option and saves the option. Because this always
     * persists, the onCreate call at startup also writes back the clamped value.
     */
    public final void updateSelectedOption(int option) {
        DebugLog.w("setRadioButton : ", "Paran_AutoUpdateActivity", option);
        LinearLayout optionList = optionContainer;
        // Every row is first unchecked and labeled "not selected", so at most one row ends up
        // checked.
        for (int i = 0; i < optionList.getChildCount(); i++) {
            View target = optionList.getChildAt(i);
            RadioButton btn = target.findViewById(ViewIds.radio_option);
            btn.setChecked(false);
            updateOptionDescription(optionList.getChildAt(i), false);
        }

        View target = null;
        // target is reset to null after each mismatch, so if no tag equals the option the loop
        // leaves null and the warning branch runs.
        for (int i = 0; i < optionList.getChildCount(); i++) {
            target = optionList.getChildAt(i);
            if (Integer.valueOf(option).equals(target.getTag())) {
                break;
            }
            target = null;
        }

        if (target == null) {
            DebugLog.w("can't find index : ", "Paran_AutoUpdateActivity", option);
        } else {
            RadioButton button = target.findViewById(ViewIds.radio_option);
            button.setChecked(true);
            updateOptionDescription(target, true);
            CommonUtils2.logDebug("Paran_AutoUpdateActivity", "setRadioButton done... ");
        }

        DebugLog.w("setAutoUpdateOption : ", "Paran_AutoUpdateActivity", option);
        // Each code is stored three ways: the content-resolver option, auto_update_state (0, 1 or
        // 2 for 1001, 1002 or 1003), and the SET52 status value "a", "b" or "c". A code outside
        // the three cases is logged but not stored.
        switch (option) {
            case 1001:
                CommonUtils2.logDebug("Paran_AutoUpdateActivity",
                        "setAutoUpdateOption : BaseContentProvider.AUTO_UPDATE_OPTION_NEVER");
                app.util2.CommonUtils2.setAutoUpdateOption(Application.instance.getContentResolver(),
                        1001);
                com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", 0);
                Util.setStatusString2("SET52", "a");
                break;
            case 1002:
                CommonUtils2.logDebug("Paran_AutoUpdateActivity",
                        "setAutoUpdateOption : BaseContentProvider.AUTO_UPDATE_OPTION_WIFI_ONLY");
                app.util2.CommonUtils2.setAutoUpdateOption(Application.instance.getContentResolver(),
                        1002);
                com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", 1);
                Util.setStatusString2("SET52", "b");
                break;
            case 1003:
                CommonUtils2.logDebug("Paran_AutoUpdateActivity",
                        "setAutoUpdateOption : BaseContentProvider.AUTO_UPDATE_OPTION_WIFI_OR_DATA");
                Util.setStatusString2("SET52", "c");
                app.util2.CommonUtils2.setAutoUpdateOption(Application.instance.getContentResolver(),
                        1003);
                com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", 2);
                break;
        }
        CommonUtils2.logDebug("Paran_AutoUpdateActivity", "setAutoUpdateOption : done....");
    }

    /**
     * Builds the row's spoken description from its state, its visible title and the radio-button
     * label. A selected Wi-Fi row reads as the "selected" text, then the title, then the "radio
     * button" text, separated by spaces.
     */
    public final void updateOptionDescription(View option, boolean selected) {
        TextView optionTitle = (TextView) option.findViewById(ViewIds.text_radio_option);
        StringBuilder description = new StringBuilder();
        if (selected) {
            description.append(getString(StringRes.selected)).append(" ");
        } else {
            description.append(getString(StringRes.not_selected)).append(" ");
        }
        description.append(optionTitle.getText()).append(" ");
        description.append(getString(StringRes.radio_button));
        option.setContentDescription(description.toString());
    }
}
