/*
 * Shows an on/off row for the FenraVo voice command feature and a list of selectable languages,
 * driven by the EarBudsInfo held by the shared CoreService. onCreate caches the service and earbud
 * state, maps fenraVo to switchState, draws the row through updateSwitchBar, builds the language
 * items with buildLanguageList and binds them to FenraVoAdapter. It then registers FenraVoReceiver
 * for a set of service broadcasts, and onDestroy unregisters it. The receiver, click listeners and
 * update callback are all constructed with this activity. setFenraVoState changes one row's state,
 * sendTurnOnOffFenraVo and setSelectedLanguageToSplash send SetFenraVoMessage to the service, and
 * startUpdate decides whether a language download is opened.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu.fenravo;

import compose.ui.locals.DebugHelpers;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ValueHelpers;

import app.fenravo.FenraVoAdapter;
import app.fenravo.FenraVoItem;
import app.fenravo.FenraVoReceiver;
import app.fenravo.FenraVoUpdateCallback;
import app.fenravo.VoiceControlsClickListener;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.RoundedCornerLayout;

import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.resource.Feature;
import app.resource.FeatureManager;

import app.receivers.FenraVoUtil;

import java.util.ArrayList;

import app.base.ConnectionAwareActivity;

import kotlinx.coroutines.c0_2;

import app.earbuds.EarBudsInfo;

import kotlin.jvm.internal.Intrinsics;

import service.CoreService;
import app.buds.FeatureActionHelper;

import app.home.CommonUtilKt;

import app.message.SetFenraVoMessage;

import fenravo.FenraVoConstants;
import fenravo.VoiceCommandInfo;

import compat.ReceiverCompat;

public final class VoiceControlsWithoutWakeupActivity extends ConnectionAwareActivity {
    public final String logTag = "Paran_VoiceControlsWithoutWakeupActivity";
    public CoreService coreService;
    public EarBudsInfo earBudsInfo;
    public FenraVoAdapter adapter;
    public RecyclerView languageList;
    public SeslProgressBar progressBar;
    public ArrayList<FenraVoItem> items;
    public SwitchCompat switchBar;
    public ConstraintLayout layoutOnOff;
    public RoundedCornerLayout layoutCommand;
    public TextView statusText;
    /**
     * switchState uses 2 for on, 1 for off and 0 (STATE_NONE) for none, and updateSwitchBar
     * compares against exactly these three values.
     */
    public final int stateOn = 2;
    public final int stateOff = 1;
    public static final int STATE_NONE = 0;
    /**
     * Language value that setSelectedLanguageToSplash writes into the shared EarBudsInfo and sends
     * to the earbuds.
     */
    public int selectedIndex;
    public int switchState;
    /**
     * Built once with the activity so the same instance registered in onCreate can be passed to
     * unregisterReceiver in onDestroy.
     */
    public final FenraVoReceiver receiver = new FenraVoReceiver(this);

    /**
     * Looks up the row for earBudsInfo.fenraVoLanguage and writes the new state only when it
     * differs, refreshing just that one row. For example, with state 2 and row 3 at state 1, row 3
     * becomes 2 and notifyItemRangeChanged(3, 1) runs. If items is null or the state already
     * matches, nothing happens.
     */
    public static final void setFenraVoState(VoiceControlsWithoutWakeupActivity activity, int state) {
        ArrayList files = FenraVoConstants.voiceCommandFiles;
        EarBudsInfo earBudsInfo = activity.earBudsInfo;
        if (earBudsInfo != null) {
            int languageIndex = FenraVoUtil.findLanguageIndex(earBudsInfo.fenraVoLanguage);
            String str = DebugHelpers.concat("changeToState ", state, " index ", languageIndex);
            String str2 = activity.logTag;
            Log.i(str2, str);
            ArrayList<FenraVoItem> arrayList2 = activity.items;
            // findLanguageIndex must return a position inside items, or get throws
            // IndexOutOfBoundsException.
            if (arrayList2 != null && arrayList2.get(languageIndex).state != state) {
                arrayList2.get(languageIndex).state = state;
                RecyclerView.Adapter itemAdapter = activity.adapter;
                if (itemAdapter != null) {
                    itemAdapter.notifyItemRangeChanged(languageIndex, 1);
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when earBudsInfo is null, so calling this before onCreate has run throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
        throw null;
    }

    /**
     * Redraws the row from switchState. On gives the divider background, "on" text in the primary
     * colour, a visible checked switch and a hidden progress bar. Off hides and unchecks the
     * switch and shows the progress bar in its place. None looks like off but keeps the switch
     * visible and hides the progress bar. Any other value leaves the views untouched.
     */
    public final void updateSwitchBar() {
        com.bumptech.glide.d_2.R(this.logTag, ValueHelpers.withValue("updateSwitchBar ", this.switchState));
        int i = this.switchState;
        if (i == this.stateOn) {
            View view = this.layoutOnOff;
            if (view != null) {
                view.setBackgroundColor(Application.instance.getColor(ColorRes.basic_divider_color));
            }
            TextView textView = this.statusText;
            if (textView != null) {
                textView.setText(Application.instance.getText(StringRes.vn_on));
            }
            TextView textView2 = this.statusText;
            if (textView2 != null) {
                textView2.setTextColor(Application.instance.getColor(ColorRes.colorPrimary));
            }
            View view2 = this.switchBar;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            SwitchCompat switchCompat = this.switchBar;
            Boolean bool = null;
            CompoundButton compoundButton = switchCompat;
            if (compoundButton != null) {
                bool = Boolean.valueOf(compoundButton.isChecked());
            }
            // Throws if switchBar is null, so the switch must already be found; onCreate looks it
            // up before its first call here.
            Intrinsics.checkNotNull(bool);
            // setChecked runs only when the checked state actually differs from the target.
            if (!bool.booleanValue() && (switchCompat = this.switchBar) != null) {
                switchCompat.setChecked(true);
            }
            SeslProgressBar seslProgressBar = this.progressBar;
            if (seslProgressBar != null) {
                seslProgressBar.setVisibility(8);
                return;
            }
            return;
        }
        if (i == this.stateOff) {
            View view3 = this.layoutOnOff;
            if (view3 != null) {
                view3.setBackgroundColor(Application.instance.getColor(ColorRes.contents_background));
            }
            TextView textView3 = this.statusText;
            if (textView3 != null) {
                textView3.setText(Application.instance.getText(StringRes.vn_off));
            }
            TextView textView4 = this.statusText;
            if (textView4 != null) {
                textView4.setTextColor(Application.instance.getColor(ColorRes.color_list_item_text));
            }
            View view4 = this.switchBar;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            SwitchCompat switchCompat2 = this.switchBar;
            Boolean bool2 = null;
            CompoundButton compoundButton2 = switchCompat2;
            if (compoundButton2 != null) {
                bool2 = Boolean.valueOf(compoundButton2.isChecked());
            }
            Intrinsics.checkNotNull(bool2);
            if (bool2.booleanValue() && (switchCompat2 = this.switchBar) != null) {
                switchCompat2.setChecked(false);
            }
            SeslProgressBar seslProgressBar2 = this.progressBar;
            if (seslProgressBar2 != null) {
                seslProgressBar2.setVisibility(0);
                return;
            }
            return;
        }
        // The none state also unchecks the switch and hides the progress bar, so the user can
        // press the switch again.
        if (i == STATE_NONE) {
            View view5 = this.layoutOnOff;
            if (view5 != null) {
                view5.setBackgroundColor(Application.instance.getColor(ColorRes.contents_background));
            }
            TextView textView5 = this.statusText;
            if (textView5 != null) {
                textView5.setText(Application.instance.getText(StringRes.vn_off));
            }
            TextView textView6 = this.statusText;
            if (textView6 != null) {
                textView6.setTextColor(Application.instance.getColor(ColorRes.color_list_item_text));
            }
            View view6 = this.switchBar;
            if (view6 != null) {
                view6.setVisibility(0);
            }
            SwitchCompat switchCompat3 = this.switchBar;
            Boolean boolValueOf = null;
            CompoundButton compoundButton3 = switchCompat3;
            if (compoundButton3 != null) {
                boolValueOf = Boolean.valueOf(compoundButton3.isChecked());
            }
            Intrinsics.checkNotNull(boolValueOf);
            if (boolValueOf.booleanValue()) {
                SwitchCompat switchCompat4 = this.switchBar;
                if (switchCompat4 != null) {
                    switchCompat4.setChecked(false);
                }
            }
            SeslProgressBar seslProgressBar3 = this.progressBar;
            if (seslProgressBar3 != null) {
                seslProgressBar3.setVisibility(8);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(LayoutIds.activity_voice_controls_without_wakeup);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        // The service instance is cached in coreService for buildLanguageList and
        // sendTurnOnOffFenraVo, which assert it is non-null.
        CoreService service = Application.coreService;
        EarBudsInfo earBudsInfo = service.earBudsInfo;
        this.earBudsInfo = earBudsInfo;
        this.coreService = service;
        if (earBudsInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
            throw null;
        }
        Log.i(this.logTag, ValueHelpers.withValue("HCM language ", earBudsInfo.fenraVoLanguage));
        this.switchBar = (SwitchCompat) findViewById(ViewIds.switch_bar);
        this.progressBar = (SeslProgressBar) findViewById(ViewIds.switch_progress);
        this.statusText = (TextView) findViewById(ViewIds.textview_on_off);
        this.layoutOnOff = (ConstraintLayout) findViewById(ViewIds.layout_voice_command_on_off);
        this.layoutCommand = (RoundedCornerLayout) findViewById(ViewIds.layout_voice_command);
        EarBudsInfo earBudsInfo2 = this.earBudsInfo;
        if (earBudsInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
            throw null;
        }
        DebugHelpers.logValue("init() mEarBudsInfo?.fenraVo : ", earBudsInfo2.fenraVo, this.logTag);
        EarBudsInfo earBudsInfo3 = this.earBudsInfo;
        if (earBudsInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
            throw null;
        }
        // A true fenraVo maps to stateOn (2) and false to STATE_NONE (0); stateOff is never chosen
        // here.
        this.switchState = earBudsInfo3.fenraVo ? this.stateOn : 0;
        // Called after every view field above is assigned, so the checkNotNull calls inside see a
        // found switch.
        updateSwitchBar();
        View view = this.layoutCommand;
        if (view != null) {
            // Both views share one listener class; the integer (0 for the command layout, 1 for
            // the switch) tells the two uses apart.
            view.setOnClickListener(new VoiceControlsClickListener(this, 0));
        }
        View view2 = this.switchBar;
        if (view2 != null) {
            view2.setOnClickListener(new VoiceControlsClickListener(this, 1));
        }
        this.languageList = (RecyclerView) findViewById(ViewIds.reclerview_language);
        // Needs coreService and earBudsInfo, which are assigned above; both are read inside
        // buildLanguageList.
        ArrayList<FenraVoItem> arrayListBuildLanguageList = buildLanguageList();
        this.items = arrayListBuildLanguageList;
        this.adapter = new FenraVoAdapter(this, arrayListBuildLanguageList);
        RecyclerView recyclerView = this.languageList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
        RecyclerView recyclerView2 = this.languageList;
        if (recyclerView2 != null) {
            // With no item animator, the single-row refreshes from notifyItemRangeChanged redraw
            // without a change animation.
            recyclerView2.setItemAnimator(null);
        }
        RecyclerView recyclerView3 = this.languageList;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        // Actions cover language mismatch, download open, progress percent, case-lid change during
        // download, download result, data file, set-command and need-update broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_OPEN");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_UPADATE_PERCENT");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_IN_CASE_DOWNLOADING_CHANGE_HALL_IC");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_NOTIFY_RESULT");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_DATA_FILE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_HOT_COMMAND");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_NEED_UPDATE");
        // Registered last, after items and adapter exist, since the receiver is given this
        // activity and may reach those fields.
        ReceiverCompat.registerReceiver(this, this.receiver, intentFilter, null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate; unregisterReceiver throws
        // IllegalArgumentException if the receiver was never registered.
        unregisterReceiver(this.receiver);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", null, null, null);
        // finish is requested before the superclass navigation handling, whose result is returned
        // unchanged.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Builds one FenraVoItem per source entry, checks the current language row, and may mark it as
     * needing a download. With the HOT_COMMAND_LANGUAGE_UPDATE_5 feature the count comes from the
     * service's voice command files; otherwise it comes from FenraVoConstants.languages.
     */
    public final ArrayList<FenraVoItem> buildLanguageList() {
        ArrayList<FenraVoItem> arrayList = new ArrayList<>();
        ArrayList sourceList;
        if (FeatureManager.isSupported(Feature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {
            CoreService service = this.coreService;
            Intrinsics.checkNotNull(service);
            sourceList = service.getVoiceCommandFiles();
        } else {
            sourceList = FenraVoConstants.languages;
        }
        int size = sourceList.size();
        for (int i = 0; i < size; i++) {
            CoreService coreService = this.coreService;
            Intrinsics.checkNotNull(coreService);
            // Every name is read from the service's file list whichever branch chose the count. If
            // languages has 6 entries, the file list must hold at least 6, or get throws.
            String str = ((VoiceCommandInfo) coreService.getVoiceCommandFiles().get(i)).language;
            Intrinsics.checkNotNull(str);
            arrayList.add(new FenraVoItem(str));
        }
        ArrayList files = FenraVoConstants.voiceCommandFiles;
        EarBudsInfo earBudsInfo = this.earBudsInfo;
        if (earBudsInfo != null) {
            int languageIndex = FenraVoUtil.findLanguageIndex(earBudsInfo.fenraVoLanguage);
            // Exactly one row starts checked: the one for the earbuds' current language.
            arrayList.get(languageIndex).checked = true;
            if (CommonUtilKt.getBooleanFromLastBt("preference_need_download_hot_command", false)) {
                // State 1 is set when the flag stored for the last Bluetooth device says a
                // download is needed; otherwise the row keeps the state FenraVoItem gives it.
                arrayList.get(languageIndex).state = 1;
            }
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
        throw null;
    }

    /**
     * Records the first turn-on in a per-device preference, written only while the flag is still
     * false. It then sends SetFenraVoMessage with first byte 1 and second byte 1 for on or 0 for
     * off; for example, z true sends (1, 1).
     */
    public final void sendTurnOnOffFenraVo(boolean z) {
        Log.i(this.logTag, "sendTurnOnOffFenraVo " + z);
        if (z && !CommonUtilKt.getBooleanFromLastBt("preference_voice_command_turned_on", false)) {
            CommonUtilKt.putBooleanFromLastBt("preference_voice_command_turned_on", Boolean.TRUE);
        }
        CoreService coreService = this.coreService;
        Intrinsics.checkNotNull(coreService);
        coreService.sendMessage(new SetFenraVoMessage((byte) 1, z ? (byte) 1 : (byte) 0));
    }

    /**
     * Stores selectedIndex as the earbuds' language and sends it with type byte 5 when
     * HOT_COMMAND_LANGUAGE_UPDATE_5 is supported, or 2 otherwise.
     */
    public final void setSelectedLanguageToSplash() {
        Log.i(this.logTag, ValueHelpers.withValue("setSelectedVoiceCommandToSplash ", this.selectedIndex));
        CoreService service = Application.coreService;
        service.earBudsInfo.fenraVoLanguage = this.selectedIndex;
        // The language is narrowed to a byte, so values above 127 wrap negative; for example, 200
        // is sent as -56.
        service.sendMessage(new SetFenraVoMessage(FeatureManager.isSupported(Feature.HOT_COMMAND_LANGUAGE_UPDATE_5) ? (byte) 5 : (byte) 2, (byte) Application.coreService.earBudsInfo.fenraVoLanguage));
        c0_2.V1(Application.coreService.earBudsInfo.fenraVoLanguage, "event0069", "270");
    }

    /**
     * A false argument only resets the service update state to 0. A true argument opens a download
     * only when both earbuds are connected and audio is not playing; if audio is playing, the
     * choice goes to a dialog.
     */
    public final void startUpdate(boolean z) {
        Log.i(this.logTag, "startUpdate() " + z);
        if (!z) {
            Application.coreService.setUpdateState(0);
            return;
        }
        ArrayList files = FenraVoConstants.voiceCommandFiles;
        // Without both earbuds connected no download starts. Voice control that is on re-sends the
        // current selection; if it is off, the row drops to the none state. Either way, the update
        // state is reset.
        if (!FenraVoUtil.isBothConnected()) {
            EarBudsInfo earBudsInfo = this.earBudsInfo;
            if (earBudsInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                throw null;
            }
            if (earBudsInfo.fenraVo) {
                setSelectedLanguageToSplash();
            } else {
                this.switchState = 0;
                updateSwitchBar();
            }
            Application.coreService.setUpdateState(0);
            return;
        }
        EarBudsInfo earBudsInfo2 = this.earBudsInfo;
        if (earBudsInfo2 != null) {
            int languageIndex = FenraVoUtil.findLanguageIndex(earBudsInfo2.fenraVoLanguage);
            // While audio plays, the dialog decides instead. The callback receives the language
            // row index, and this method returns without opening the download.
            if (FenraVoUtil.isAudioPlaying()) {
                RecyclerView recyclerView = this.languageList;
                Intrinsics.checkNotNull(recyclerView);
                FenraVoUtil.showLanguageChangeDialog(this, recyclerView, new FenraVoUpdateCallback(this, languageIndex));
                return;
            }
            EarBudsInfo earBudsInfo3 = this.earBudsInfo;
            if (earBudsInfo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                throw null;
            }
            // When voice control is on, the current language row switches to state 2 and only that
            // row is refreshed.
            if (earBudsInfo3.fenraVo) {
                ArrayList<FenraVoItem> languageItems = this.items;
                Intrinsics.checkNotNull(languageItems);
                languageItems.get(languageIndex).state = 2;
                RecyclerView.Adapter itemAdapter = this.adapter;
                if (itemAdapter != null) {
                    itemAdapter.notifyItemRangeChanged(languageIndex, 1);
                }
            }
            // The download-open request is sent whether or not voice control is on.
            FeatureActionHelper.sendHcmDownloadOpen();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
        throw null;
    }
}
