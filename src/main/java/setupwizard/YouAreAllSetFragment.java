/*
 * Shows the final setup screen and completes setup as soon as its view exists: it requests a
 * device connection, records that setup is done and which terms versions apply, and schedules
 * delayed work on its own handler. Two YouAreAllSetReceiver objects are registered when the view
 * is created and unregistered in onDestroy, which also clears the handler. finishSetupWizard2 then
 * either closes the activity or, for a device in lost mode, shows the prebuilt lostDeviceDialog,
 * which the receivers dismiss when a successful config result arrives.
 */
package setupwizard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import app.helper.AppUtil;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.runnable.TaskRunnable;
import app.sellout.SellOutServiceUtil;
import app.ui3.UiUtils;
import app.ui4.AlertDialogParams;
import app.ui4.SelraNorDialog;
import dialog.AlertDialogBuilder;

public class YouAreAllSetFragment extends Fragment {
    public LottieAnimationView completeAnimation;
    public TextView completeText;
    /**
     * Holds every delayed task of this fragment, so a single removeCallbacksAndMessages(null)
     * cancels them all.
     */
    public final Handler handler = new Handler();
    /**
     * Read by the receiver, which only posts its deferred task while this is true.
     */
    public boolean isResumed = false;
    public final YouAreAllSetReceiver deviceReceiver = new YouAreAllSetReceiver(this, 0);
    public final YouAreAllSetReceiver configReceiver = new YouAreAllSetReceiver(this, 1);
    /**
     * Built at the end of onViewCreated and null before that; finishSetupWizard2 finishes directly
     * while it is null.
     */
    public SelraNorDialog lostDeviceDialog;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(LayoutIds.you_are_all_set_fragment, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        Log.i("Paran_YouAreAllSetFragment", "onDestroy()");
        ErrorLogger.unregisterReceiver(requireContext(), this.deviceReceiver);
        ErrorLogger.unregisterReceiver(requireContext(), this.configReceiver);
        // Clears the pending 500 ms task and any receiver-posted task so none runs after the
        // fragment is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Marks a hosting LaunchActivity as having shown this screen; other host types are left
        // alone.
        if ((getActivity() instanceof LaunchActivity) && !((LaunchActivity) getActivity()).allSetShown) {
            ((LaunchActivity) getActivity()).allSetShown = true;
        }
        this.completeAnimation = (LottieAnimationView) view.findViewById(ViewIds.lottie_complete);
        this.completeText = (TextView) view.findViewById(ViewIds.text_complete);
        UiUtils.applyBlurInfo(requireContext(), view.findViewById(ViewIds.background_layout));
        ErrorLogger.registerReceiver(requireContext(), this.deviceReceiver, 4);
        ErrorLogger.registerReceiver(requireContext(), this.configReceiver, 2);
        Log.i("Paran_YouAreAllSetFragment", "requestConnectToDevice()");
        // Connects right away when direct connect is supported; otherwise only when Bluetooth is
        // on, so with Bluetooth off no connection is requested.
        if (DeviceFeatures.supportsDirectConnect()) {
            Application.coreService.connectDevice();
        } else if (DeviceFeatures.isBluetoothEnabled()) {
            Application.coreService.connectDevice();
        }
        Log.i("Paran_YouAreAllSetFragment", "doneSetupWizard()");
        com.bumptech.glide.c_2.u0("preference_setup_wizard.done", Boolean.TRUE);
        com.bumptech.glide.c_2.x0("fmm_check_notice_lost_device", Boolean.FALSE, Application.coreService.deviceInfo.address, false);
        SellOutServiceUtil.setEulaVersion(TermsAndConditionsActivity.getEulaVersion());
        SellOutServiceUtil.setPrivacyNoticeVersion(TermsAndConditionsActivity.getPrivacyNoticeVersion());
        // The add-device report needs the device address of a live connection, so it is only sent
        // when the core service is already connected.
        if (Application.coreService.isConnected()) {
            SellOutServiceUtil.sendAddDevice2(Application.coreService.deviceInfo.address);
        }
        AppUtil.finishSetupWizard3();
        Handler handler = this.handler;
        int i = 5;
        // Runs TaskRunnable kind 5 with this fragment half a second later, on the handler that
        // onDestroy and finishSetupWizard2 clear.
        handler.postDelayed(new TaskRunnable(i, this), 500L);
        new Handler().post(new SetupRunnable(SetupRunnable.REFRESH_DEVICE_LIST));
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.message = getString(StringRes.alert_location_earbuds_lost);
        builder.setPositiveButton(StringRes.ok, new DialogClickListener(2, this));
        // Not cancelable, so back presses and outside taps do not dismiss it.
        params.cancelable = false;
        this.lostDeviceDialog = builder.create();
    }

    public final void finishSetupWizard2() {
        Log.i("Paran_YouAreAllSetFragment", "finishSetupWizard()");
        this.handler.removeCallbacksAndMessages(null);
        // -1 is RESULT_OK, reported to whatever started this activity.
        requireActivity().setResult(-1);
        // The same done action goes out both as a system broadcast and as a local one, reaching
        // listeners registered either way.
        ErrorLogger.sendBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_SETUP_WIZARD_DONE"));
        ErrorLogger.sendLocalBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_SETUP_WIZARD_DONE"));
        // Finishes at once unless the device is in lost mode and the dialog exists; in that case
        // the dialog stays up and the receivers finish the activity once a successful config
        // result arrives.
        if (!app.wellavo.RegistrationChecker.isLostDevice() || this.lostDeviceDialog == null) {
            requireActivity().finish();
        } else {
            this.lostDeviceDialog.show();
        }
    }

}
