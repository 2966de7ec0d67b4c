/*
 * One click listener shared by many screens. The action number given to the constructor picks a
 * branch, and that branch decides how to cast target, the object that owns the clicked view.
 * Branches start the hearing test, open the search, sound effect and touch control screens, move a
 * page indicator, connect or update the earbuds, ring the earbuds, flip a switch, toggle
 * animations and open a voice assistant setup page. Each branch casts target without checking, so
 * a mismatched action and target pair throws ClassCastException. Action values above 10 do
 * nothing.
 */
package app.dallalin;

import actions.DialogActionListener;

import app.ui4.AlertDialogParams;

import app.galteto.analytics.Util;

import app.net.MultiHandler;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.StringRes;

import app.connection.DeviceManager;

import dialog.AlertDialogBuilder;

import fmm.FmmManager;

import app.wellavo.RegistrationChecker;

import app.buds.home.BudsHomeAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.home.handlers.DialogClickListener;

import app.galteto.log.CommonUtils2;

import app.dashboard.DialogDismissListener;

/* left out: import for the left-out SwitchItemView role below
import settings.SwitchItemView;
*/

import indicator.ItemClickListener;
import indicator.PageIndicator;

import app.galteto.text.StringUtil;

import app.helper.AppUtil;

import util.BluetoothUtil;
import util.CommonUtil;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.ViewPagerAppBarView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardSoundEffects;
import com.samsung.accessory.hearablemgr.module.home.card.CardTouchControl;
import com.samsung.accessory.hearablemgr.module.mainmenu.FindMyEarbudsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchGuideActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Branch selector, fixed at construction.
     */
    public final int action;
    /**
     * Owner of the clicked view. Its type must match the action; for example, action 5 needs a
     * BudsHomeAdapter and action 10 needs an ActivityResultLauncher.
     */
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0: {
                DallaLinStartFragment fragment = (DallaLinStartFragment) obj;
                DallaLinActivity p1 = fragment.activity;
                // getClass() throws NullPointerException at once if the activity field is null,
                // before any logging or focus request.
                p1.getClass();
                CommonUtils2.logDebug("Paran_DallaLinActivity", "startTest()");
                // Page 2 is shown only if audio focus is granted. Otherwise nothing changes on
                // screen.
                if (p1.requestAudioFocus3()) {
                    p1.showPage(2);
                }
                return;
            }
            case 1: {
                int DEFAULT_VALUE = HomeOneUI8xActivity.defaultIndex;
                HomeOneUI8xActivity p1 = (HomeOneUI8xActivity) obj;
                p1.getClass();
                // Opens search for a result with request code 77, which the activity's result
                // handling has to match.
                p1.startActivityForResult(new Intent(p1, SearchResultActivity.class), 77);
                return;
            }
            case 2: {
                CardSoundEffects p1 = (CardSoundEffects) obj;
                // Throws if the card is null, before any screen is opened.
                Intrinsics.checkNotNullParameter(p1, "this$0");
                // The card's host activity is both the Intent's context and the caller of
                // startActivity.
                Activity p2 = p1.getMActivity();
                Intent intent = new Intent(p2, SoundEffectActivity.class);
                p2.startActivity(intent);
                // The analytics event is sent only after the screen start call returns.
                Util.sendEvent2("event3001", "102", null, null);
                return;
            }
            case 3: {
                CardTouchControl p1 = (CardTouchControl) obj;
                p1.getClass();
                // Same pattern as the sound effect card, using the touch control card's activity
                // field.
                Activity p2 = p1.activity;
                Intent intent = new Intent(p2, TouchControlsActivity.class);
                p2.startActivity(intent);
                Util.sendEvent2("SET0006", "102", null, null);
                return;
            }
            case 4: {
                PageIndicator p1 = (PageIndicator) obj;
                Intrinsics.checkNotNullParameter(p1, "this$0");
                // With no listener attached, the click is ignored.
                ItemClickListener listener = p1.listener;
                if (listener != null) {
                    ArrayList p2 = p1.items;
                    Intrinsics.checkNotNullParameter(p2, "<this>");
                    // Position of the clicked view among the indicator's items. indexOf gives -1
                    // if the view is not one of them.
                    int index = p2.indexOf(view);
                    // The listener must be a MultiHandler whose target is the app bar view. A null
                    // pager drops the click.
                    ViewPager2 viewpager = ((ViewPagerAppBarView) ((MultiHandler) listener).target).getViewpager();
                    if (viewpager != null) {
                        // true makes the pager scroll smoothly to the page.
                        viewpager.setCurrentItem(index, true);
                    }
                }
                return;
            }
            case 5: {
                BudsHomeAdapter budsHomeAdapter = (BudsHomeAdapter) obj;
                budsHomeAdapter.getClass();
                // Connection state 2 sends a software update event. Any other state tries to
                // connect.
                if (Application.coreService.getConnectionState() == 2) {
                    Log.i("Paran_ViewPagerAdapter", "FotaProviderEventHandler : SOFTWARE_UPDATE");
                    RegistrationChecker.sendSoftwareUpdateEvent(Application.instance);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "FotaProviderEventHandler : SOFTWARE_UPDATE");
                } else {
                    Log.i("Paran_ViewPagerAdapter", "updateAppBarLayout - requestConnectToDevice");
                    Log.i("Paran_ViewPagerAdapter", "requestConnectToDevice()");
                    // When the Bluetooth check is skipped, the connection starts at once.
                    if (CommonUtil.shouldSkipBluetoothCheck()) {
                        Application.coreService.connectDevice();
                    } else {
                        Pattern pattern = BluetoothUtil.PATTERN;
                        // With no Bluetooth adapter, the attempt is only logged.
                        if (BluetoothAdapter.getDefaultAdapter() == null) {
                            Log.e("Paran_ViewPagerAdapter", "requestConnectToDevice() : BluetoothUtil.getAdapter() == null");
                        } else if (Application.bluetoothManager.isReady()) {
                            Application.coreService.connectDevice();
                        } else if (!BluetoothUtil.isEnabled()) {
                            // Bluetooth is off: ask the user to turn it on.
                            Context context = budsHomeAdapter.context;
                            AlertDialogBuilder builder = new AlertDialogBuilder(context);
                            builder.setMessage(StringRes.turn_on_bluetooth_q);
                            // OK passes the adapter to DialogActionListener with action 8, and
                            // Cancel uses DialogClickListener with action 4.
                            builder.setPositiveButton(android.R.string.ok, new DialogActionListener(8, budsHomeAdapter));
                            builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(4));
                            builder.show();
                        } else {
                            Log.e("Paran_ViewPagerAdapter", "requestConnectToDevice() : BluetoothManager is NOT ready");
                            Application.bluetoothManager.prepare();
                        }
                    }
                    // Set on every non-update path, including the no-adapter and dialog cases, so
                    // tryAgain becomes true even when no connection was started.
                    budsHomeAdapter.tryAgain = true;
                }
                return;
            }
            case 6: {
                int DEFAULT_VALUE = FindMyEarbudsActivity.DEFAULT_VALUE;
                FindMyEarbudsActivity p1 = (FindMyEarbudsActivity) obj;
                Intrinsics.checkNotNullParameter(p1, "this$0");
                // While ringing, the click calls ready(null) instead of find(). Otherwise find()
                // runs and its result code picks the feedback.
                if (FmmManager.ringing) {
                    CommonUtils2.logDebug("Paran_FindMyEarbudsActivity", "mStartButton onClick:: RingManager.ready()");
                    FmmManager.ready(null);
                    Util.sendEvent2("3050", "311", null, null);
                } else {
                    CommonUtils2.logDebug("Paran_FindMyEarbudsActivity", "mStartButton onClick:: RingManager.find()");
                    int result = FmmManager.find();
                    // Result 0 goes on to play a sound. Results 2 and 3 each show their own
                    // snackbar and send the same event. Any other code gives no feedback.
                    if (result != 0) {
                        if (result != 2) {
                            if (result == 3) {
                                CommonUtils2.logDebug("Paran_FindMyEarbudsActivity", "onClick:: RingManager.DEVICE_CALLING");
                                AppUtil.showSnackbarById(p1, StringRes.settings_find_my_gear_call_toast);
                                Util.sendEvent2("3010", "310", null, null);
                            }
                        } else {
                            CommonUtils2.logDebug("Paran_FindMyEarbudsActivity", "onClick:: RingManager.DEVICE_BOTH_WEARING");
                            AppUtil.showSnackbarById(p1, StringRes.settings_find_my_gear_both_wearing_toast);
                            Util.sendEvent2("3010", "310", null, null);
                        }
                    } else {
                        CommonUtils2.logDebug("Paran_FindMyEarbudsActivity", "onClick:: RingManager.SUCCESS");
                        // With the ring-on-wearing feature, a confirm dialog is shown and ringing
                        // is left to its button listeners. Without the feature, ring(null) is
                        // called directly.
                        if (CoreServiceModel.isSupported(AccessoryFeature.RING_ON_WEARING)) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(p1);
                            String title = Application.instance.getString(StringRes.play_sound_dialog_title);
                            // The title and message are written straight into the builder's params
                            // object rather than set through builder methods.
                            AlertDialogParams params = (AlertDialogParams) builder.params;
                            params.title = title;
                            params.message = Application.instance.getString(StringRes.play_sound_dialog_desc);
                            builder.setNegativeButton(Application.instance.getString(StringRes.cancel), new DialogDismissListener(19));
                            builder.setPositiveButton(Application.instance.getString(StringRes.play_sound_dialog_button), new DialogDismissListener(20));
                            builder.show();
                        } else {
                            FmmManager.ring(null);
                        }
                        // Sent on both the dialog path and the direct ring path.
                        Util.sendEvent2("3010", "310", null, null);
                    }
                }
                return;
            }
            case 7: {
                int DEFAULT_VALUE = InEarDetectionActivity.DEFAULT_VALUE;
                InEarDetectionActivity p1 = (InEarDetectionActivity) obj;
                StringBuilder sb = new StringBuilder("initInEarForMedia() setOnClickListener : ");
                SwitchCompat switchCompat = p1.mediaSwitch;
                // Logs the value the switch is about to take, then flips it. setChecked notifies
                // any change listener on the switch.
                sb.append(!switchCompat.isChecked());
                Log.i("Paran_InEarDetectionActivity", sb.toString());
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            case 8: {
                int DEFAULT_VALUE = NeckCalibrationActivity.DEFAULT_VALUE;
                NeckCalibrationActivity p1 = (NeckCalibrationActivity) obj;
                p1.getClass();
                // Each click toggles the animation: pausing sets accessibilityEnabled to true, and
                // resuming sets it to false. An exception is printed and skipped, and
                // updateAnimationAccessibility still runs with whatever flag was last set.
                try {
                    // 0 is View.VISIBLE, so the animation is shown before it is toggled.
                    p1.animationView.setVisibility(0);
                    if (p1.animationView.isAnimating()) {
                        p1.animationView.pauseAnimation();
                        p1.accessibilityEnabled = true;
                    } else {
                        p1.animationView.resumeAnimation();
                        p1.accessibilityEnabled = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                p1.updateAnimationAccessibility();
                return;
            }
            case 9: {
                int DEFAULT_VALUE = NeckStretchGuideActivity.DEFAULT_VALUE;
                NeckStretchGuideActivity p1 = (NeckStretchGuideActivity) obj;
                p1.getClass();
                // Same toggle as action 8, applied to the stretch guide screen's animation.
                try {
                    p1.animationView.setVisibility(0);
                    if (p1.animationView.isAnimating()) {
                        p1.animationView.pauseAnimation();
                        p1.accessibilityEnabled = true;
                    } else {
                        p1.animationView.resumeAnimation();
                        p1.accessibilityEnabled = false;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                p1.updateAnimationAccessibility();
                return;
            }
            case 10: {
                int DEFAULT_VALUE = VoiceControlsActivity.DEFAULT_STATE;
                ActivityResultLauncher p1 = (ActivityResultLauncher) obj;
                // Here the target is the launcher itself, not a screen, so the setup page's result
                // comes back through it.
                Intrinsics.checkNotNullParameter(p1, "$activityResultLauncher");
                Intent p2 = new Intent("android.intent.action.VIEW");
                DeviceManager p3 = Application.coreService;
                Intrinsics.checkNotNull(p3);
                // The setup address takes the earbuds' address from the shared device info.
                // checkNotNull throws first if the core service is absent.
                String m = StringUtil.concat("https://www.google.com/assistant/wearables/setup?source=16&public_address=", p3.earBudsInfo.address);
                String str = "Paran_VoiceControlsActivity";
                CommonUtils2.logDebug(str, "showChangeDADialog " + m);
                p2.setData(Uri.parse(m));
                p1.launch(p2);
                // The event value is 1 if the boolean lookup, which defaults to false, returns
                // true, and 0 otherwise.
                Util.sendEvent2("event8145", "270", (long) (com.bumptech.glide.c_2.x("preference_gg_assistant_oobe", false) ? 1 : 0), null);
                return;
            }
            default: {
/* left out: role for settings.SwitchItemView, a switch row class that is not in the tree; no app code constructs this listener with a kind outside 0-10
                SwitchItemView p1 = (SwitchItemView) obj;
                Intrinsics.checkNotNullParameter(p1, "this$0");
                SwitchCompat switchCompat = p1.switchView;
                switchCompat.setChecked(!switchCompat.isChecked());
*/
                return;
            }
        }
    }
}
