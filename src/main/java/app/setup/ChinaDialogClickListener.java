/*
 * Handles clicks on a Chinese terms screen, chosen by action. Action 0 opens the
 * personal-information dialog and action 1 opens the stop-setup confirmation. Actions 2 and 3 and
 * any other value ask the binding to open the EULA, the privacy notice and the permissions screen.
 * Both dialog actions first check whether their dialog is already showing, so repeated taps do not
 * stack copies. The dialogs are kept on the owner so that the next click can make that check.
 */
package app.setup;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import accessory.DeviceFeatures;

import app.holder.MultiTypeHolder;
import app.resources.StringRes;
import app.ui3.SingleClickListener;
import app.ui4.SelraNorDialog;

/**
 * 同意条款页面中的点击处理：显示个人信息说明弹窗、停止设置确认弹窗，以及设置流程的跳转
 */
public final class ChinaDialogClickListener extends SingleClickListener {
    public final int action;
    public final TermsAndConditionsChinaImpl owner;

    public ChinaDialogClickListener(TermsAndConditionsChinaImpl owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onSingleClick(final View view) {
        TermsAndConditionsChinaImpl impl = owner;
        switch (action) {
            case 0:
                {
                    // On the older branch the built dialog is kept inside optionalBinder, and the
                    // showing check reads it from there.
                    MultiTypeHolder holder = impl.optionalBinder;
                    // holder.target is expected to be an SelraNorDialog.
                    if (holder == null || !((SelraNorDialog) holder.target).isShowing()) {
                        Context context = impl.activity;
                        // Past the version check, the binding draws the dialog itself from the
                        // title, the two message parts joined by a newline, and a FALSE flag.
                        // Otherwise a holder is built from the same strings and its dialog is
                        // shown directly.
                        if (DeviceFeatures.isVersionAtLeast(80000)) {
                            String string = context.getString(StringRes.collection_and_use_of_personal_information);
                            String string2 = context.getString(StringRes.china_msg_basic_personal_info_1)
                                    + "\n" + context.getString(StringRes.china_msg_basic_personal_info_2);
                            Boolean isChecked = Boolean.FALSE;
                            impl.binding.showPersonalInfoDialog(string, string2, isChecked);
                        } else {
                            impl.optionalBinder = new MultiTypeHolder(context,
                                    context.getString(StringRes.collection_and_use_of_personal_information),
                                    context.getString(StringRes.china_msg_basic_personal_info_1)
                                    + "\n" + context.getString(StringRes.china_msg_basic_personal_info_2));
                            ((SelraNorDialog) impl.optionalBinder.target).show();
                        }
                    }
                    break;
                }
            case 1:
                {
                    Dialog popup = impl.popupDialog;
                    // A stop dialog that is already open is left alone and only logged.
                    if (popup != null && popup.isShowing()) {
                        Log.w("Paran_TermsAndConditionsActivityImplChina", "showStopDialog() : " + impl.popupDialog.isShowing());
                    } else {
                        Log.w("Paran_TermsAndConditionsActivityImplChina", "showStopDialog() : true");
                        Context context = impl.activity;
                        SelraNorDialog stopDialog;
                        // The two versions use different title, message and button strings in the
                        // same order: a title formatted with the device name, the message, and
                        // then the two button labels passed to buildDialog.
                        if (DeviceFeatures.isVersionAtLeast(80000)) {
                            String string4 = context.getString(StringRes.stop_setup, new Object[]{context.getString(StringRes.device_name)});
                            String string5 = context.getString(StringRes.message_stop_setup);
                            String string6 = context.getString(StringRes.back);
                            String string7 = context.getString(StringRes.cancel_setup_button);
                            stopDialog = impl.buildDialog(string4, string5, string6, string7);
                        } else {
                            String string4 = context.getString(StringRes.cancel_setup, new Object[]{context.getString(StringRes.device_name)});
                            String string5 = context.getString(StringRes.message_cancel_setup);
                            String string6 = context.getString(StringRes.resume_setup);
                            String string7 = context.getString(StringRes.ok);
                            stopDialog = impl.buildDialog(string4, string5, string6, string7);
                        }
                        // Mode 0 makes both dialog buttons as wide as the wider one when the
                        // dialog appears.
                        DialogOnShowListener showListener = new DialogOnShowListener(stopDialog, 0);
                        stopDialog.setOnShowListener(showListener);
                        // The dialog is stored before show, so a second tap finds it showing and
                        // does not build another.
                        impl.popupDialog = stopDialog;
                        stopDialog.show();
                    }
                    break;
                }
            case 2:
                // Actions 2, 3 and the default only delegate to the binding, and the default
                // covers every value other than 0 to 3.
                impl.binding.openEula();
                break;
            case 3:
                impl.binding.openPrivacyNotice();
                break;
            default:
                impl.binding.openPermissions();
                break;
        }
    }
}
