/*
 * Holds the state of the terms and setup screens in a ViewModel, so it outlives the screens that
 * read and write its public fields. The constructor sets defaults and fills checkedItems, a map
 * from localized option labels to their checked state. It adds an automatic-update entry whose
 * label and value depend on a feature check and the region, plus a second entry that always starts
 * checked.
 */
package app.terms;

import accessory.DeviceFeatures;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import app.core.PermissionChecker;
import app.resources.StringRes;
import app.setup.PersonalInfoFragment;
import setupwizard.DetailPopup;
import setupwizard.ElsaNorFragment;
import setupwizard.UsefulFeaturesFragment;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import java.util.HashMap;

public final class TermsViewModel extends ViewModel {

    public PersonalInfoFragment deviceSettings;
    public String lastMessage;
    public UsefulFeaturesFragment updateState;
    public boolean locationAgreed;
    public boolean marketingAgreed;
    public boolean termsAccepted;
    public int stateCode;
    public ActivityResultLauncher acceptLauncher;
    public int defaultCount;
    public boolean autoUpdateEnabled;
    public boolean dataAgreed;
    /**
     * Keys are strings from Application.instance.getString, so lookups must use the same resource
     * text in the same locale, and labels that resolve to the same text share one entry.
     */
    public final HashMap checkedItems;
    public int selectedIndex;
    public boolean diagnosticsAgreed;
    public int screenHeight;
    public int screenWidth;
    public DetailPopup pendingTerms;
    public ElsaNorFragment termsState;
    public PermissionChecker termsRepository;
    public boolean autoUpdateDefault;
    public ActivityResultLauncher declineLauncher;
    /** China terms: the "I am 14 or older" box. */
    public boolean ageChecked;
    /** China terms: the collection and use of personal information box. */
    public boolean personalInfoChecked;
    /** The FROM extra LaunchActivity was started with ("BLUETOOTH_PAIRING", "BLUETOOTH_SETTING" or ""). */
    public String launchFrom = "";
    /** The page of the useful-features tour that back returns to. */
    public int backStateIndex;
    /** What the account popup shows: 0 the sign-in prompt, anything else the confirm-skip prompt. */
    public int accountPopupType;

    public TermsViewModel() {
        super();
        // Automatic updates default to on except in the China region.
        this.autoUpdateEnabled = DeviceFeatures.getRegionCode() != DeviceFeatures.REGION_CHINA;
        // autoUpdateDefault is true even in China, unlike autoUpdateEnabled.
        this.autoUpdateDefault = true;
        this.defaultCount = 1;
        this.selectedIndex = -1;
        this.lastMessage = "";
        this.checkedItems = new HashMap();

        // With feature 80000 supported, the entry is keyed by the software-update-automatically
        // label and always checked, though the log line still prints the automatic-updates-for
        // label.
        if(DeviceFeatures.isSupported(80000)) {
            String initFormatted = Application.instance.getString(StringRes.automatic_updates_for, Application.instance.getString(StringRes.device_name));
            Log.i("Paran_TermsAndConditonsViewModel", initFormatted + " init: true");
            checkedItems.put(Application.instance.getString(StringRes.app_name_software_update_automatically, Application.instance.getString(StringRes.device_name)), true);
        } else {
            String initFormatted = Application.instance.getString(StringRes.automatic_updates_for, Application.instance.getString(StringRes.device_name));
            Log.i("Paran_TermsAndConditonsViewModel", initFormatted + " init: " + (DeviceFeatures.getRegionCode() != DeviceFeatures.REGION_CHINA));
            // Here the key is the automatic-updates-for label and its value matches
            // autoUpdateEnabled: false in China, true elsewhere.
            checkedItems.put(Application.instance.getString(StringRes.automatic_updates_for, Application.instance.getString(StringRes.device_name)), DeviceFeatures.getRegionCode() != DeviceFeatures.REGION_CHINA);
        }

        checkedItems.put(Application.instance.getString(StringRes.automatic_update_for_gw_and_related_manager), true);
    }
}
