/*
 * Responds to taps on the two rows of the earbuds software update screen. Index 0 sends an
 * analytics event and opens UserInitEntryActivity; any other index builds and shows the
 * auto-update dialog. Building that dialog stores the three radio buttons and the dialog itself on
 * the activity. It wires AutoUpdateCheckedListener, AutoUpdateOptionClickListener and
 * CheckedChangeHandler to them and preselects the button matching AppUtil.getAutoUpdateState().
 * Those listeners read the activity fields at event time, so they rely on this method having run
 * first.
 */
package app.bluetooth.util;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui.CheckedChangeHandler;
import state.ComposeRecomposeScope;
import app.ui4.AlertDialogParams;
import app.util3.AppUtil;

import dialog.AlertDialogBuilder;

import com.accessorydm.ui.UserInitEntryActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;

import app.clicklisteners.DialogKeyListener;

// fota.FotaSettings: the stored auto-update state is AppUtil.getAutoUpdateState() (0 never, 1 Wi-Fi only, 2 Wi-Fi and mobile)

import logging.Logger2;

public final class EarbudsUpdateRowClickListener implements View.OnClickListener {
    public final EarbudsSoftwareUpdateActivity activity;
    public final int rowIndex;

    public EarbudsUpdateRowClickListener(EarbudsSoftwareUpdateActivity activity, int rowIndex) {
        this.rowIndex = rowIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EarbudsSoftwareUpdateActivity activity = this.activity;
        switch (this.rowIndex) {
            case 0:
                AppLog.logDebug("Paran_EarbudsSoftwareUpdateActivity", "layout_download_install.onClick");
                Util.sendEvent2("7000", "700", null, null);
                Logger2.debug("called from activity");
                activity.startActivity(new Intent(activity, UserInitEntryActivity.class));
                AppLog.logDebug("Paran_EarbudsSoftwareUpdateActivity", "send broadcast : SOFTWARE_UPDATE");
                return;
            default:
                {
                    AppLog.logDebug("Paran_EarbudsSoftwareUpdateActivity", "layout_auto_update.onClick");
                    View dialogView = View.inflate(activity, LayoutIds.check_box_auto_update, null);
                    // These assignments replace the activity's fields each time the dialog opens,
                    // so AutoUpdateOptionClickListener clicks the buttons of the most recently
                    // built dialog.
                    activity.neverRadioButton = (RadioButton) dialogView.findViewById(ViewIds.radio_button_never);
                    activity.wifiOnlyRadioButton = (RadioButton) dialogView.findViewById(ViewIds.radio_button_using_wifi);
                    activity.mobileRadioButton = (RadioButton) dialogView.findViewById(ViewIds.radio_button_using_wifi_mobile);
                    TextView wifiText = (TextView) dialogView.findViewById(ViewIds.text_using_wifi);
                    TextView wifiMobileText = (TextView) dialogView.findViewById(ViewIds.text_using_wifi_mobile);
                    // The region only changes the two labels: the China region gets the WLAN and
                    // mobile strings, others the Wi-Fi ones. The stored values are the same either
                    // way.
                    if (AppUtil.isChinaRegion(AppUtil.getRegionCode())) {
                        wifiText.setText(StringRes.auto_update_wlan_only_chn);
                        wifiMobileText.setText(StringRes.auto_update_mobile_chn);
                    } else {
                        wifiText.setText(StringRes.auto_update_wifi_only);
                        wifiMobileText.setText(StringRes.auto_update_mobile);
                    }
                    // Check the radio button that matches the stored auto-update state
                    int state = AppUtil.getAutoUpdateState();
                    boolean neverChecked;
                    boolean wifiOnlyChecked;
                    boolean wifiMobileChecked;
                    // At most one flag ends true. State 0, 1 or 2 checks exactly one button; for
                    // example state 1 checks only Wi-Fi-only. Any other value, such as -1 or 3,
                    // leaves all three unchecked.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                neverChecked = false;
                                wifiOnlyChecked = false;
                                wifiMobileChecked = false;
                            } else {
                                neverChecked = false;
                                wifiOnlyChecked = false;
                                wifiMobileChecked = true;
                            }
                        } else {
                            neverChecked = false;
                            wifiMobileChecked = false;
                            wifiOnlyChecked = true;
                        }
                    } else {
                        wifiOnlyChecked = false;
                        wifiMobileChecked = false;
                        neverChecked = true;
                    }
                    // Each button is checked before its listener is attached, so presetting the
                    // dialog does not fire the listeners and rewrite the stored state.
                    activity.neverRadioButton.setChecked(neverChecked);
                    activity.neverRadioButton.setOnCheckedChangeListener(new AutoUpdateCheckedListener(activity, 0));
                    activity.wifiOnlyRadioButton.setChecked(wifiOnlyChecked);
                    activity.wifiOnlyRadioButton.setOnCheckedChangeListener(new AutoUpdateCheckedListener(activity, 1));
                    activity.mobileRadioButton.setChecked(wifiMobileChecked);
                    // The Wi-Fi-and-mobile button gets CheckedChangeHandler with code 5, not
                    // AutoUpdateCheckedListener, whose non-zero branch would store 1 for it.
                    activity.mobileRadioButton.setOnCheckedChangeListener(new CheckedChangeHandler(5, activity));
                    // The row views take clicks too; indices 0 to 2 follow the radio buttons'
                    // order, and index 3 on the cancel button reaches the branch that cancels
                    // downloadDialog.
                    dialogView.findViewById(ViewIds.checkbox_never).setOnClickListener(new AutoUpdateOptionClickListener(activity, 0));
                    dialogView.findViewById(ViewIds.checkbox_using_wifi).setOnClickListener(new AutoUpdateOptionClickListener(activity, 1));
                    dialogView.findViewById(ViewIds.checkbox_using_wifi_mobile).setOnClickListener(new AutoUpdateOptionClickListener(activity, 2));
                    ((Button) dialogView.findViewById(ViewIds.button_cancel)).setOnClickListener(new AutoUpdateOptionClickListener(activity, 3));
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                    // cancelable false keeps a back press or an outside tap from cancelling the
                    // dialog on its own; the cancel button calls downloadDialog.cancel() instead.
                    params.cancelable = false;
                    params.view = dialogView;
                    params.onKeyListener = new DialogKeyListener(6);
                    (activity.downloadDialog = alertDialogBuilder.create()).show();
                    // The SET135 event is sent after the dialog is shown, once per opening.
                    Util.sendEvent2("SET135", "700", null, null);
                    return;
                }
        }
    }
}
