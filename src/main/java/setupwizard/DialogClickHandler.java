/*
 * Handles positive-button clicks for several unrelated dialogs, choosing the action by the kind
 * number given at construction and casting the target object to the screen that kind expects.
 * Kinds 0 and 1 ask the account sign-in app for an access token with extra profile fields,
 * launched from an activity or from a fragment's host; kind 3 deletes a sound routine and closes
 * its task; kind 4 turns the checked items of a multi-choice list into a hearing mode and related
 * settings. A kind and target that do not match fail with ClassCastException at the cast.
 */
package setupwizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;

import java.util.HashMap;

/* left out: import of the left-out kind 2
import popup.PopupAction;
*/
import logging.Logger2;
import accessory.AccountHelper;
import app.galteto.text.StringUtil;
import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.dispatch.Dispatcher;
import app.ui4.HostActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; kinds other than 0, 1, 3 and 4 do nothing.
     */
    public final int kind;
    /**
     * Owner of the dialog; its runtime type must match kind, since each branch casts it without
     * checking.
     */
    public final Object target;

    public DialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object target = this.target;
        SelraNorMainActivity selraNorMainActivity;
        switch (this.kind) {
            case 0:
                String[] keys = AskParentActivity.accountInfoKeys;
                AskParentActivity askParentActivity = (AskParentActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(askParentActivity, "this$0");
                AskParentActivity activity = askParentActivity.activityRef;
                Log.i("Paran_AskParentActivity", "navigateToSAAccountAdditionalInfoPage");
                // String.valueOf turns a null activity into the text "null", but that case never
                // starts a request because of the check below.
                String valueOf = String.valueOf(activity != null ? activity.getPackageName() : null);
                // The explicit package restricts this intent to the sign-in app.
                Intent intent = new Intent("com.msc.action.elsanor.REQUEST_ACCESSTOKEN");
                intent.setPackage("com.osp.app.signin");
                intent.putExtra("client_id", AccountHelper.getAppId(askParentActivity.activity));
                intent.putExtra("additional", AskParentActivity.accountInfoKeys);
                intent.putExtra("check_basic_profile", true);
                intent.putExtra("app_name", valueOf);
                if (activity != null) {
                    // The caller's result handling must match request code 1001; without an
                    // activity nothing is started, yet the dialog still closes.
                    activity.startActivityForResult(intent, 1001, null);
                }
                dialogInterface.dismiss();
                break;
            case 1:
                AskParentFragment askParentFragment = (AskParentFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(askParentFragment, "this$0");
                HostActivity hostActivity = askParentFragment.host;
                Log.i("Paran_AskParentFragment", "navigateToSAAccountAdditionalInfoPage");
                String valueOf2 = String.valueOf(hostActivity != null ? hostActivity.getPackageName() : null);
                Intent intent2 = new Intent("com.msc.action.elsanor.REQUEST_ACCESSTOKEN");
                intent2.setPackage("com.osp.app.signin");
                // Unlike case 0, the app id comes from the fragment's context and the requested
                // keys from AskParentFragment.accountFieldNames.
                intent2.putExtra("client_id", AccountHelper.getAppId(askParentFragment.context));
                intent2.putExtra("additional", AskParentFragment.accountFieldNames);
                intent2.putExtra("check_basic_profile", true);
                intent2.putExtra("app_name", valueOf2);
                if (hostActivity != null) {
                    // Started from the host activity, so the result with code 1001 is delivered to
                    // that activity rather than to the fragment.
                    hostActivity.startActivityForResult(intent2, 1001, null);
                }
                dialogInterface.dismiss();
                break;
/* left out: kind 2 (popup action) has no caller and its popup.PopupAction class is not in the app
            case 2:
                PopupAction popupAction = (PopupAction) target;
                Logger2.logMessage(popupAction.getClass().getSimpleName() + " - getText(): " + popupAction.text + ", getId(): " + popupAction.id);
                popupAction.execute();
                break;
*/
            case 3:
                int defaultIndex = SoundCraftDetailActivity.defaultIntValue;
                SoundCraftDetailActivity soundCraftDetailActivity = (SoundCraftDetailActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundCraftDetailActivity, "this$0");
                String str = soundCraftDetailActivity.routineId;
                // With no routine id there is nothing to delete, yet the screen still closes.
                if (str != null) {
                    String concat = StringUtil.concat("deleteRoutine ", str, " because Reset button clicked");
                    Log.i(soundCraftDetailActivity.TAG, concat);
                    HashMap routines = AudioRegistry.cache;
                    SoundCraftRoutineUtils.INSTANCE.deleteRoutine2(str);
                }
                // finishAndRemoveTask also removes the task from the recents list, not just this
                // activity.
                soundCraftDetailActivity.finishAndRemoveTask();
                break;
            case 4:
                int defaultPresetIndex = 0; // the first preset (SelraNorMainActivity names no constant for it)
                selraNorMainActivity = (SelraNorMainActivity) target;
                selraNorMainActivity.getClass();
                CompanionAppCore.getInstance().getClass();
                // The mode is read before it is overwritten so the later check can tell whether it
                // was 3 before this click.
                int previousMode = CompanionAppCore.getSelraNorForMode();
                boolean[] modes = selraNorMainActivity.mSelraNorForCheckedItems;
                // Items 0 and 1 map to a mode: both checked gives 0, only item 0 gives 1, only
                // item 1 gives 2, neither gives 3; checking only item 1, for example, sets mode 2.
                if (modes[0]) {
                    if (modes[1]) {
                        CompanionAppCore.getInstance().getClass();
                        CompanionAppCore.setSelraNorForMode(0);
                        Log.i("SelraNorMainActivity", "Media and Calls Mode set");
                    } else {
                        CompanionAppCore.getInstance().getClass();
                        CompanionAppCore.setSelraNorForMode(1);
                        Log.i("SelraNorMainActivity", "DHA_MODE_FOR_ONLY_MEDIA");
                    }
                } else if (modes[1]) {
                    CompanionAppCore.getInstance().getClass();
                    CompanionAppCore.setSelraNorForMode(2);
                    Log.i("SelraNorMainActivity", "DHA_MODE_FOR_ONLY_CALLS");
                } else {
                    CompanionAppCore.getInstance().getClass();
                    CompanionAppCore.setSelraNorForMode(3);
                    Log.i("SelraNorMainActivity", "DHA_MODE_FOR_NOT_MEDIA_AND_CALL");
                }
                // Item 2 drives the ambient-sound option: the AMBIENT_SOUND_FOR_MODE key is passed
                // to com.bumptech.glide.c_2.u0 with the checked state, and applySelraNor receives
                // the same state.
                if (selraNorMainActivity.mSelraNorForCheckedItems[2]) {
                    CompanionAppCore.getInstance().getClass();
                    com.bumptech.glide.c_2.u0("AMBIENT_SOUND_FOR_MODE", Boolean.TRUE);
                    DallaLinManager dallaLinManager = DallaLinHolder.manager;
                    CompanionAppCore.getInstance().getClass();
                    dallaLinManager.applySelraNor(true);
                    Log.i("SelraNorMainActivity", "Hearing Enhancement for ambient sound Mode set");
                } else {
                    DallaLinHolder.manager.applySelraNor(false);
                    CompanionAppCore.getInstance().getClass();
                    com.bumptech.glide.c_2.u0("AMBIENT_SOUND_FOR_MODE", Boolean.FALSE);
                    Log.i("SelraNorMainActivity", "Hearing Enhancement for ambient sound Mode set");
                }
                // Only a change away from mode 3 reapplies the preset: with mode 3 before and only
                // item 1 checked now, the mode becomes 2 and applyPresetMode(true) runs; staying
                // at 3, or starting from any other mode, skips it.
                if (previousMode == 3) {
                    CompanionAppCore.getInstance().getClass();
                    if (CompanionAppCore.getSelraNorForMode() != 3) {
                        Dispatcher dispatcher = Dispatcher.getInstance();
                        CompanionAppCore.getInstance().getClass();
                        dispatcher.applyPresetMode(true);
                    }
                }
                DallaLinHolder.manager.getClass();
                // These run after every setting above is written, so the sync and the refreshed
                // summary text see the final values.
                DallaLinManager.syncSelraNorForMode();
                selraNorMainActivity.updateSelraNorForText();
                break;
            default:
/* left out: kinds 5 and up (DallaLin back press) have no caller: DallaLinActivity's stop button calls super.onBackPressed itself
                DallaLinActivity.invokeSuperOnBackPressed((DallaLinActivity) target);
*/
                break;
        }
    }
}
