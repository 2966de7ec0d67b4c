/*
 * Runs the main settings menu screen. onCreate builds seven binder objects, gives each a back
 * reference to this fragment, and stores them in menuItems. onCreateView inflates the layout,
 * wires the hearing-enhancement row, and lets every binder attach to the inflated root. onResume
 * then rebuilds the summary texts of the hearing-enhancement and labs rows from string resources.
 * The normal fragment lifecycle runs onCreate, then onCreateView, then onResume, so menuItems is
 * filled before it is bound and rootView is set before it is read.
 */
package app.bluetooth.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import action.ActionInfo;
import androidx.fragment.app.r_2;
import androidx.fragment.app.Fragment;
import feature.FeatureTable;
import gaming.GamingModeSupport;
import setupwizard.ClickHandler;
import app.galteto.log.CommonUtils2;
import settings.menu.SettingsMenuEntry;
import menu.MenuItemBinder;
import settings.menu.SettingsMenuItem;
import app.provider.DebugLog;
import app.resources.CoreServiceModel;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.galteto.text.StringUtil;

import com.samsung.accessory.hearablemgr.Application;

import java.util.Locale;

public class MainMenuFragment extends Fragment {
    public View rootView;
    /**
     * Starts as an empty array, so iterating it before onCreate runs does nothing rather than
     * failing.
     */
    public MenuItemBinder[] menuItems = new MenuItemBinder[0];

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each binder is created and gets its back reference to this fragment before it goes into
        // the array, so no binder is ever bound without an owner.
        CoreServiceModel coreServiceModel = new CoreServiceModel(17, false);
        coreServiceModel.primary = this;
        SettingsMenuItem menuSection = new SettingsMenuItem(0);
        menuSection.fragment = this;
        r_2 contentItem = new r_2();
        contentItem.t = this;
        SettingsMenuEntry menuEntry = new SettingsMenuEntry(1);
        menuEntry.fragment = this;
        ActionInfo actionInfo = new ActionInfo(20);
        actionInfo.owner = this;
        SettingsMenuEntry secondMenuEntry = new SettingsMenuEntry(0);
        secondMenuEntry.fragment = this;
        SettingsMenuItem secondMenuSection = new SettingsMenuItem(1);
        secondMenuSection.fragment = this;
        // The array order is the order in which onCreateView calls bindView on the binders.
        this.menuItems = new MenuItemBinder[]{coreServiceModel, menuSection, contentItem, menuEntry, actionInfo, secondMenuEntry, secondMenuSection};
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        this.rootView = layoutInflater.inflate(LayoutIds.main_menu_contents, viewGroup, false);
        this.rootView.findViewById(ViewIds.layout_item_hearing_enhancement).setOnClickListener(new ClickHandler(7, this));
        MenuItemBinder[] items = this.menuItems;
        View view = this.rootView;
        // Every binder gets the same root and looks up its own child views in it.
        for (MenuItemBinder menuItem : items) {
            menuItem.bindView(view);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        CommonUtils2.logDebug("Paran_SettingsMainMenuFragment", "onResume");
        super.onResume();
        View view = this.rootView;
        // Picks the separator for the summary list: "、 " when the feature table asks for a
        // full-width separator, otherwise "  •  ". An English default locale overrides both with "
        // , ".
        String str = FeatureTable.useFullWidthSeparator() ? "、 " : "  •  ";
        if (Locale.getDefault().getLanguage().equals("en")) {
            str = " , ";
        }
        String str2 = "";
        StringBuilder builder = new StringBuilder("");
        // Chains the resources: each getStringWithBuilder call takes the builder so far plus one
        // resource and returns a String, and appendWithSeparator puts the separator after it. With
        // English, three base items come out separated by " , ".
        StringBuilder appendWithSeparator = StringUtil.appendWithSeparator(DebugLog.getStringWithBuilder(Application.instance, StringRes.advanced_sound_balance, builder), str);
        StringBuilder appendWithSeparator2 = StringUtil.appendWithSeparator(DebugLog.getStringWithBuilder(Application.instance, StringRes.anc_with_one_earbud_title, appendWithSeparator), str);
        String description = DebugLog.getStringWithBuilder(Application.instance, StringRes.customize_ambient_sound, appendWithSeparator2);
        // At most one fourth item is added. Smart-mode support wins and adds adapt_sound.
        // adapt_ambient_sound is added only when smart mode is unsupported and the connected
        // earbuds report adaptAmbientSoundSupported.
        if (FeatureTable.isSupportSmartMode(70000)) {
            StringBuilder appendWithSeparator3 = StringUtil.appendWithSeparator(description, str);
            description = DebugLog.getStringWithBuilder(Application.instance, StringRes.adapt_sound, appendWithSeparator3);
        } else if (!FeatureTable.isSupportSmartMode(70000) && Application.coreService.earBudsInfo.adaptAmbientSoundSupported) {
            StringBuilder appendWithSeparator3 = StringUtil.appendWithSeparator(description, str);
            description = DebugLog.getStringWithBuilder(Application.instance, StringRes.adapt_ambient_sound, appendWithSeparator3);
        }
        ((TextView) view.findViewById(ViewIds.text_description_hearing_enhancement)).setText(description);
        View view2 = this.rootView;
        FeatureTable.useFullWidthSeparator();
        Locale.getDefault().getLanguage().equals("en");
        // The labs summary stays empty unless gaming mode is enabled, in which case it is the game
        // mode title alone.
        if (GamingModeSupport.isEnabled()) {
            StringBuilder sb = new StringBuilder("");
            str2 = DebugLog.getStringWithBuilder(Application.instance, StringRes.settings_game_mode_title, sb);
        }
        ((TextView) view2.findViewById(ViewIds.text_description_labs)).setText(str2);
        for (MenuItemBinder menuItem : this.menuItems) {
            menuItem.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
    }
}
