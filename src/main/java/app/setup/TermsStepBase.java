/*
 * Base for a terms-and-conditions setup step with optional automatic-update checkboxes. onCreate2
 * finds the description views and builds gwUpdateItem and autoUpdateItem only when the device and
 * the stored settings call for them. It then groups the built items under an agree-all layout.
 * Checkbox listeners queue analytics tasks in the shared static pendingActions list and refresh
 * the agree-all state. onContinue saves the update choices, runs and clears the queued tasks, and
 * on one version branch starts the next activity.
 */
package app.setup;

import setupwizard.TermsViewBinding;

import accessory.DeviceFeatures;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oobe.CheckBoxAllLayout;
import app.core2.AppHelper;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.galteto.text.StringUtil;
import logging.Logger2;
import app.provider.DebugLog;
import app.resources.AnimationResources;
import app.resources.StringRes;
import app.resources.ViewIds;
import gearsettings.AutoUpdateSettings;
import oobe.OobeCheckboxItem;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.MoreUsefulFeaturesActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Concrete subclasses supply getLayoutResId and onPause. onCreate2 has to run before onContinue,
 * because onContinue reads the items that onCreate2 builds.
 */
public abstract class TermsStepBase implements SetupStep {

    public final TermsViewBinding binding;
    public final Activity activity;
    public TextView descriptionView;
    public TextView secondDescriptionView;
    /**
     * This stays null unless auto-update is supported and the stored option reads -1 or 1001.
     */
    public OobeCheckboxItem gwUpdateItem;
    public OobeCheckboxItem mainAutoUpdateItem;
    /**
     * This stays null when the device model is in ModelSet(0) or when the item's constructor
     * threw.
     */
    public OobeCheckboxItem autoUpdateItem;
    public CheckBoxAllLayout agreeAllLayout;

    private static final String TAG = "Paran_TermsAndConditionsActivityImplAbstract";
    // Analytics events collected while the user toggles options, sent when the step is continued
    public static final LinkedList pendingActions = new LinkedList();

    /**
     * Constructing a step empties the static queue, so tasks queued by an earlier step instance
     * are dropped instead of being sent with this one.
     */
    public TermsStepBase(Activity act, TermsViewBinding binding) {
        activity = act;
        this.binding = binding;

        pendingActions.clear();
    }


    /**
     * Used on the older-version branch of onContinue. It starts MoreUsefulFeaturesActivity with
     * request code 0, then reports the diagnostic choice and the page and continue events. It runs
     * each queued task in insertion order and empties the queue, so a repeat call does not resend
     * them.
     */
    public static void continueToNextStep2(Activity activity, boolean isChecked) {
        CommonUtils2.logDebug(TAG, "continueToNextStep() : " + isChecked);
        activity.startActivityForResult(new Intent(activity, MoreUsefulFeaturesActivity.class), 0);
        Util.setReportDiagnosticInfo2(isChecked);
        Util.sendPage2("553");
        Util.sendEvent2("5310", "553", null, null);
        Iterator iterator = pendingActions.iterator();
        while(iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }

        pendingActions.clear();
        activity.overridePendingTransition(AnimationResources.activity_fade_in, AnimationResources.activity_fade_out);
    }

    /**
     * Order matters here. The auto-update choice is saved first, then the gwUpdateItem choice is
     * saved as option 1002 when checked or 1001 when not. Only after that are the events and
     * queued tasks sent. The diagnostic flag is false while mainAutoUpdateItem is null.
     */
    @Override
    public void onContinue() {
        CommonUtils2.logDebug(TAG, "onClickContinue()");
        applyAutoUpdateState();
        if(gwUpdateItem != null) {
            if(gwUpdateItem.checkbox.isChecked()) {
                CommonUtils2.logDebug(TAG, "mCheckBoxAutoGWUpdates() : isChecked");
                AutoUpdateSettings.saveAutoUpdateOption(Application.instance.getContentResolver(), 1002);
            }
            else {
                CommonUtils2.logDebug(TAG, "mCheckBoxAutoGWUpdates() : notChecked");
                AutoUpdateSettings.saveAutoUpdateOption(Application.instance.getContentResolver(), 1001);
            }
        }
        else {
            CommonUtils2.logDebug(TAG, "mCheckBoxAutomaticUpdates is null");
        }

        // Past the version check, the tasks are run and cleared here without starting the next
        // activity. Otherwise continueToNextStep2 does the same reporting and also opens
        // MoreUsefulFeaturesActivity.
        if(DeviceFeatures.isVersionAtLeast(80000)) {
            boolean diagnosticChecked = mainAutoUpdateItem != null && mainAutoUpdateItem.checkbox.isChecked();
            Util.setReportDiagnosticInfo2(diagnosticChecked);
            Util.sendPage2("553");
            Util.sendEvent2("5310", "553", null, null);
            Iterator iterator = pendingActions.iterator();
            while(iterator.hasNext()) {
                ((Runnable) iterator.next()).run();
            }

            pendingActions.clear();
        }
        else {
            boolean diagnosticChecked = mainAutoUpdateItem != null && mainAutoUpdateItem.checkbox.isChecked();
            continueToNextStep2(activity, diagnosticChecked);
        }
    }

    /**
     * This needs the activity's layout to be set already, because every view is looked up by id
     * and both description views are used without a null check.
     */
    @Override
    public void onCreate2(Bundle savedInstanceState){
        Log.i(TAG, "onCreate()");
        descriptionView = (TextView) activity.findViewById(ViewIds.text_description);
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        ViewGroup descriptionLayout = (ViewGroup) activity.findViewById(ViewIds.layout_text_description_1_va);
        TextView descriptionLink1 = (TextView) activity.findViewById(ViewIds.text_description_1_va_link_1);
        TextView descriptionLink2 = (TextView) activity.findViewById(ViewIds.text_description_1_va_link_2);
        secondDescriptionView = (TextView) activity.findViewById(ViewIds.text_description_2);
        secondDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        if(DeviceFeatures.isAutoUpdateSupported()) {
            int autoUpdate = AutoUpdateSettings.readAutoUpdateOption(Application.instance.getContentResolver(), -1);
            DebugLog.logWithValue("GW auto update setting value : ", TAG, autoUpdate);
            // gwUpdateItem is offered only while the stored option is -1 or 1001. With any other
            // value it stays null, and onContinue saves nothing for it.
            if(autoUpdate == -1 || autoUpdate == 1001) {
                View gwItemView = activity.findViewById(ViewIds.checkbox_item_auto_update_gw);
                gwUpdateItem = new OobeCheckboxItem(gwItemView, StringRes.automatic_update_for_gw_and_related_manager, true, null, new TermsCheckedListener(this, 0), new ContinueClickListener(this, 0));
                gwItemView.setVisibility(View.VISIBLE);
                // Past the version check, the title is rebuilt with the app name and the checkbox
                // starts from the binding's autoUpdateDefault, which TermsCheckedListener mode 0
                // keeps updated.
                if(DeviceFeatures.isVersionAtLeast(80000)) {
                    gwUpdateItem.text = activity.getString(StringRes.automatic_updates_for, new Object[]{activity.getString(StringRes.app_name)});
                    gwUpdateItem.titleView.setText(OobeCheckboxItem.buildSpannedText(gwUpdateItem.context, gwUpdateItem.text));
                    gwUpdateItem.setChecked(binding.getBinding().autoUpdateDefault);
                    gwUpdateItem.itemView.findViewById(ViewIds.text_details).setVisibility(View.GONE);
                }
            }
        }
        int initFlag = TermsAndConditionsActivity.initFlag;
        Boolean notShown = Boolean.FALSE;
        // The same key is passed FALSE here and TRUE only after the auto-update item is made
        // visible. A model in ModelSet(0), or a failure before that point, therefore leaves it
        // FALSE.
        com.bumptech.glide.c_2.u0("terms_and_conditions.was_shown_automatic_update_agree", notShown);
        String deviceModel = DeviceFeatures.getDeviceModel();
        if(!new ModelSet(0).contains(deviceModel)) {
            try {
                // The third argument is true unless the model is in ModelSet(1). Past the version
                // check, the title is replaced by another string and the checkbox starts from the
                // binding's autoUpdateEnabled.
                autoUpdateItem = new OobeCheckboxItem(activity.findViewById(ViewIds.checkbox_item_auto_update), StringRes.automatic_updates_for, !new ModelSet(1).contains(deviceModel), null, new TermsCheckedListener(this, 1), new ContinueClickListener(this, 1));
                autoUpdateItem.text = activity.getString(StringRes.automatic_updates_for, new Object[]{activity.getString(StringRes.device_name)});
                autoUpdateItem.titleView.setText(OobeCheckboxItem.buildSpannedText(autoUpdateItem.context, autoUpdateItem.text));
                if(DeviceFeatures.isVersionAtLeast(80000)) {
                    autoUpdateItem.text = activity.getString(StringRes.app_name_software_update_automatically, new Object[]{activity.getString(StringRes.device_name)});
                    autoUpdateItem.titleView.setText(OobeCheckboxItem.buildSpannedText(autoUpdateItem.context, autoUpdateItem.text));
                    autoUpdateItem.setChecked(binding.getBinding().autoUpdateEnabled);
                }

                autoUpdateItem.itemView.setVisibility(View.VISIBLE);
                com.bumptech.glide.c_2.u0("terms_and_conditions.was_shown_automatic_update_agree", Boolean.TRUE);
                com.bumptech.glide.c_2.u0("preference_first_background_fota_support", notShown);
            }
            catch(Throwable e) {
                DebugLog.logException("onCreate() : Exception : ", TAG, e);
            }
        }

        try {
            agreeAllLayout = new CheckBoxAllLayout(activity.findViewById(ViewIds.layout_checkbox_item_all), StringRes.i_agree_to_all_optional);
            // Only items that were built join the group. With neither item, updateAllCheckboxState
            // leaves the master checkbox's state unchanged.
            if(autoUpdateItem != null) {
                Log.i(TAG, "Add mCheckBoxAutomaticUpdates");
                agreeAllLayout.add(autoUpdateItem);
            }

            if(gwUpdateItem != null) {
                Log.i(TAG, "Add mCheckBoxAutoGWUpdates");
                agreeAllLayout.add(gwUpdateItem);
            }
            OobeCheckboxItem masterItem = (OobeCheckboxItem) agreeAllLayout.masterItem;
            String label = masterItem.context.getString(StringRes.i_agree_to_all_optional);
            masterItem.titleView.setText(OobeCheckboxItem.buildSpannedText(masterItem.context, label));
        }
        catch(Throwable e) {
            DebugLog.logException("onCreate() : Exception : ", TAG, e);
        }
    }

    /**
     * Maps the autoUpdateItem checkbox to a stored state: checked writes 1 and unchecked writes 0.
     * The value goes both to the FOTAPROVIDER_AUTO_UPDATE key in a private preferences file and
     * through com.bumptech.glide.c_2.v0 under preference_fota_process.auto_update_state. With no
     * item, nothing is stored.
     */
    public final void applyAutoUpdateState() {
        if(autoUpdateItem != null) {
            if(autoUpdateItem.checkbox.isChecked()) {
                CommonUtils2.logDebug(TAG, "onClickContinueAutomaticUpdates() : setAutoUpdateState(AutoUpdateState.WIFI_ONLY)");
                Logger2.log("set autoUpdateState to ".concat(StringUtil.getAutoUpdateStateText(2)));
                SharedPreferences preferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                if(preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                    editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 1);
                    editor.apply();
                }

                com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", 1);
            }
            else {
                CommonUtils2.logDebug(TAG, "onClickContinueAutomaticUpdates() : setAutoUpdateState(AutoUpdateState.NEVER)");
                Logger2.log("set autoUpdateState to ".concat(StringUtil.getAutoUpdateStateText(1)));
                SharedPreferences preferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                if(preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                    editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 0);
                    editor.apply();
                }

                com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", 0);
            }

            return;
        }

        CommonUtils2.logDebug(TAG, "mCheckBoxAutomaticUpdates is null");
    }

    /**
     * Sets the agree-all checkbox to the AND of all member items, so one unchecked item gives an
     * unchecked master and all checked give a checked one. Every item and the master are redrawn.
     * An empty group keeps the master's state but still redraws it. HashSet order is unspecified,
     * so the log lines may come in any order.
     */
    public final void updateAllCheckboxState() {
        CheckBoxAllLayout group = agreeAllLayout;
        if(group != null) {
            HashSet<OobeCheckboxItem> items = (HashSet<OobeCheckboxItem>) group.items;
            Log.i("Paran_CheckBoxAllLayout", "updateUI: " + items.size());
            OobeCheckboxItem masterItem = (OobeCheckboxItem) group.masterItem;
            if(!items.isEmpty()) {
                boolean allChecked = true;
                for(OobeCheckboxItem item : items) {
                    Log.i("Paran_CheckBoxAllLayout", "updateUI: " + item.checkbox.isChecked() + " Title" + item.text);
                    allChecked = allChecked & item.checkbox.isChecked();
                    item.updateView();
                }
                masterItem.setChecked(allChecked);
            }

            masterItem.updateView();
        }
    }
}
