/*
 * Routes a click to one of several setup and settings screens, using kind to pick the branch,
 * target as the object that branch casts to and acts on, and position as the page or list row that
 * was clicked. Kinds 0 and 1 step the useful-features tour forward in an activity or a fragment.
 * Kind 2 selects an auto-update option, and kind 3 opens the detail screen for a listed app entry.
 * Kind 4 saves a touch-and-hold option for the side being edited, and any other kind switches the
 * voice-command language in a list adapter. A target whose type does not match its kind fails with
 * ClassCastException at the cast.
 */
package setupwizard;

import app.message.MsgSetFenraVo;

import app.galteto.analytics.Util;

import androidx.fragment.app.FragmentManager;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.MoreUsefulFeaturesActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.YouAreAllSetActivity;
import com.samsung.accessory.hearablemgr.module.softwareupdate.AutoUpdateBudsUniteActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.SupportAppsActivity;

import app.soundeffect.click.AppEntry;
import app.soundeffect.click.AppListAdapter;

import app.galteto.touch.TouchActionMarker;
import app.galteto.touch.TouchAndHoldOptionAdapter;
import app.galteto.touch.TouchAndHoldUtil;
import app.galteto.touch.OptionItem;

import app.galteto.logutil.LogUtil;

import app.earbuds.EarBudsInfo;

import callback.ProgressCallback;

import app.search.SearchSuggestionAdapter2;

import fenravo.FenraVoDefaults;
import fenravo.FenraVoManager;
import fenravo.VoiceCommandFile;

import app.connection.DeviceManager;

import app.download.DownloadItemData;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 through 4 have their own branches and every other
     * value falls to the language-list branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to.
     */
    public final Object target;
    /**
     * The tour page index for kinds 0 and 1, the option for kind 2, and the adapter row for the
     * other kinds.
     */
    public final int position;

    /**
     * Takes position first and kind second, which is not the order the fields are declared in.
     */
    public ClickRouter(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DownloadItemData previousItem;
        switch (this.kind) {
            case 0:
                int i = MoreUsefulFeaturesActivity.REQUEST_CODE_DEFAULT;
                MoreUsefulFeaturesActivity target = (MoreUsefulFeaturesActivity) this.target;
                Util.sendEvent2("OOBE0002", "525", (Long) null, (String) null);
                // While pages remain, the next page is shown at position + 1; otherwise the tour
                // ends and YouAreAllSetActivity starts with request code 0.
                if (this.position < target.features.size()) {
                    // Cleared before the next page is shown.
                    target.useAlternateDelegate = false;
                    target.showFeature(this.position + 1);
                    return;
                }
                target.startActivityForResult(new Intent(target, YouAreAllSetActivity.class), 0);
                return;
            case 1:
                UsefulFeaturesFragment target2 = (UsefulFeaturesFragment) this.target;
                Util.sendEvent2("OOBE0002", "525", (Long) null, (String) null);
                // With two features, a click on page 0 calls updateUI(1), and a click on page 1
                // calls updateUI(2), which ends the tour inside updateUI because 2 reaches
                // features.size().
                if (this.position < target2.features.size()) {
                    // Set to false so that updateUI, through updateAccessibilityDelegate, installs
                    // the kind 3 (stop) description for the animation.
                    target2.paused = false;
                    // Stores the page being opened so that initViews can restore it: after a click
                    // on page 0 the index becomes 1, and a later initViews shows page 0 and lowers
                    // the index back to 0.
                    if (target2.getActivity() instanceof LaunchActivity) {
                        ((LaunchActivity) target2.getActivity()).viewModel.backStateIndex = this.position + 1;
                    }
                    target2.updateUI(this.position + 1);
                    return;
                }
                // Swaps the fm_terms_and_conditions container over to YouAreAllSetFragment in a
                // single transaction.
                FragmentManager fragmentManager = target2.requireActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(ViewIds.fm_terms_and_conditions, new YouAreAllSetFragment());
                transaction.commit();
                return;
            case 2:
                int i2 = AutoUpdateBudsUniteActivity.DEFAULT_VALUE;
                AutoUpdateBudsUniteActivity target3 = (AutoUpdateBudsUniteActivity) this.target;
                // The clicked position is passed through unchanged as the option to select.
                target3.updateSelectedOption(this.position);
                return;
            case 3:
                AppListAdapter appListAdapter = (AppListAdapter) this.target;
                // The entry's name is what goes into the "routine_id" extra for the detail screen.
                String routineId = ((AppEntry) appListAdapter.apps.get(this.position)).name;
                Context context = appListAdapter.context;
                // The activity is started from the adapter's context rather than from the view's
                // context.
                Intent intent = new Intent(context, SoundCraftDetailActivity.class);
                intent.putExtra("routine_id", routineId);
                context.startActivity(intent);
                return;
            case 4:
                int childAdapterPosition = this.position;
                // The adapter's interface object must be a SupportAppsActivity, because the whole
                // branch reads that activity's lists and fields.
                TouchAndHoldOptionAdapter optionAdapter = (TouchAndHoldOptionAdapter) this.target;
                TouchActionMarker touchActionMarker = optionAdapter.getMAdapterInterface();
                SupportAppsActivity supportAppsActivity = (SupportAppsActivity) touchActionMarker;
                // A side value of 0 picks the defaultApps list and any other value picks
                // otherApps; the position indexes whichever list is chosen.
                int viewType = optionAdapter.getMSide();
                Log.i(supportAppsActivity.getLogTag(), "onItemSelected()::position:" + childAdapterPosition + ", viewType:" + viewType);
                // Selecting the already checked option does nothing
                if (viewType != 0) {
                    ArrayList otherApps = supportAppsActivity.otherApps;
                    if (((OptionItem) otherApps.get(childAdapterPosition)).checked) {
                        break;
                    }
                } else {
                    ArrayList defaultApps = supportAppsActivity.defaultApps;
                    if (((OptionItem) defaultApps.get(childAdapterPosition)).checked) {
                        break;
                    }
                }
                Log.i(supportAppsActivity.getLogTag(), "onItemSelected():: change to position:" + childAdapterPosition + ", viewType:" + viewType);
                // In the default list, an option of type 4 needs an extra check before it is
                // saved, while any other type is saved at once for the current click side.
                if (viewType == 0) {
                    ArrayList defaultApps2 = supportAppsActivity.defaultApps;
                    Object obj = defaultApps2.get(childAdapterPosition);
                    OptionItem touchOptionItem = (OptionItem) obj;
                    LogUtil.logValue(LogUtil.buildMessage("sendAndSaveData()::viewType:", viewType, ", position:", childAdapterPosition, " , data.optionId : "), touchOptionItem.type, supportAppsActivity.getLogTag());
                    if (touchOptionItem.type == 4) {
                        // On side 0, the type 4 option is saved directly only when batteryIR
                        // equals 4 and rightConnectionState equals 0; side 1 makes the same check
                        // on the left-side fields.
                        if (supportAppsActivity.getClickSide() == 0) {
                            EarBudsInfo earBudsInfo = supportAppsActivity.earBudsInfo;
                            if (earBudsInfo.batteryIR == 4) {
                                EarBudsInfo earBudsInfo2 = supportAppsActivity.earBudsInfo;
                                if (earBudsInfo2.rightConnectionState == 0) {
                                    TouchAndHoldUtil.setTouchAndHoldOption(touchOptionItem.type, supportAppsActivity.getClickSide());
                                    supportAppsActivity.updateUI4();
                                    return;
                                }
                            }
                        }
                        if (supportAppsActivity.getClickSide() == 1) {
                            EarBudsInfo earBudsInfo3 = supportAppsActivity.earBudsInfo;
                            if (earBudsInfo3.batteryIL == 4) {
                                EarBudsInfo earBudsInfo4 = supportAppsActivity.earBudsInfo;
                                if (earBudsInfo4.leftConnectionState == 0) {
                                    TouchAndHoldUtil.setTouchAndHoldOption(touchOptionItem.type, supportAppsActivity.getClickSide());
                                    supportAppsActivity.updateUI4();
                                    return;
                                }
                            }
                        }
                        // When neither direct case applies, nothing is saved here; the dialog is
                        // given a ProgressCallback that holds the item, and execution still
                        // reaches updateUI4 below.
                        TouchAndHoldUtil.showMindfulnessDialog(view, supportAppsActivity.getClickSide(), supportAppsActivity, new ProgressCallback(touchOptionItem, 6, supportAppsActivity));
                    } else {
                        TouchAndHoldUtil.setTouchAndHoldOption(touchOptionItem.type, supportAppsActivity.getClickSide());
                    }
                } else {
                    // Options from the other-apps list skip the type 4 check and are always saved
                    // directly.
                    ArrayList otherApps2 = supportAppsActivity.otherApps;
                    Object obj2 = otherApps2.get(childAdapterPosition);
                    TouchAndHoldUtil.setTouchAndHoldOption(((OptionItem) obj2).type, supportAppsActivity.getClickSide());
                }
                // Refreshes the screen after each path that reaches it; the branches that return
                // earlier have already called updateUI4 themselves.
                supportAppsActivity.updateUI4();
                return;
            default:
                SearchSuggestionAdapter2 searchSuggestionAdapter2 = (SearchSuggestionAdapter2) this.target;
                int clickedPosition = this.position;
                String tag = (String) searchSuggestionAdapter2.adapterName;
                Log.i(tag, "viewHolder.layoutItem?.setOnClickListener " + clickedPosition);
                ArrayList binaryFiles = FenraVoDefaults.binaryFiles;
                // Goes ahead only when the clicked row differs from the row that c_2.H returns for
                // the current languageIndex, and either HOT_COMMAND_LANGUAGE_UPDATE_5 is
                // unsupported or c_2.e0() returns true; if not, the click does nothing.
                if (clickedPosition != com.bumptech.glide.c_2.H(Application.coreService.earBudsInfo.languageIndex) && (!CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5) || com.bumptech.glide.c_2.e0())) {
                    com.bumptech.glide.c_2.i0(tag, "setRadioButton " + clickedPosition);
                    int findLanguageIndex = com.bumptech.glide.c_2.H(Application.coreService.earBudsInfo.languageIndex);
                    FenraVoManager fenraVoManager = Application.coreService.fenraVoManager;
                    // A downloadState other than 0 sends control to the else branch, which keeps
                    // the current row selected.
                    if (fenraVoManager.downloadState == 0) {
                        ArrayList oldItems = searchSuggestionAdapter2.items;
                        // A null items list leaves every selection flag unchanged, but both rows
                        // are still notified.
                        if (oldItems != null) {
                            previousItem = (DownloadItemData) oldItems.get(findLanguageIndex);
                        } else {
                            previousItem = null;
                        }
                        if (previousItem != null) {
                            previousItem.selected = false;
                        }
                        ArrayList newItems = searchSuggestionAdapter2.items;
                        DownloadItemData newItem = newItems != null ? (DownloadItemData) newItems.get(clickedPosition) : null;
                        if (newItem != null) {
                            newItem.selected = true;
                        }
                        // Both rows are notified, so the old row redraws as unselected and the new
                        // row as selected.
                        searchSuggestionAdapter2.notifyItemChanged(findLanguageIndex);
                        searchSuggestionAdapter2.notifyItemChanged(clickedPosition);
                        DeviceManager coreService = Application.coreService;
                        EarBudsInfo earBudsInfo = coreService.earBudsInfo;
                        // The new languageIndex is the id of the voice-command file at the clicked
                        // row, so the adapter rows and getVoiceCommandFiles() must be in the same
                        // order.
                        Byte languageId = ((VoiceCommandFile) coreService.getVoiceCommandFiles().get(clickedPosition)).id;
                        earBudsInfo.languageIndex = languageId.byteValue();
                        // With the feature, the new index goes through D0 and hot-command mode 1.
                        // Without it, a SetFenraVoMsg carries 2 and the index.
                        if (CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {
                            com.bumptech.glide.c_2.D0(Application.coreService.earBudsInfo.languageIndex);
                            Application.coreService.updateFenraVoState(1);
                        } else {
                            DeviceManager deviceManager = Application.coreService;
                            deviceManager.sendMessage(new MsgSetFenraVo((byte) 2, (byte) deviceManager.earBudsInfo.languageIndex));
                        }
                    } else {
                        // Language change is not possible now: keep the current language selected
                        ArrayList items = searchSuggestionAdapter2.items;
                        DownloadItemData currentItem = items != null ? (DownloadItemData) items.get(findLanguageIndex) : null;
                        if (currentItem != null) {
                            currentItem.selected = true;
                        }
                        // Only the current row is redrawn, which restores its selected state after
                        // the click.
                        searchSuggestionAdapter2.notifyItemChanged(findLanguageIndex);
                    }
                }
                return;
        }
    }
}
