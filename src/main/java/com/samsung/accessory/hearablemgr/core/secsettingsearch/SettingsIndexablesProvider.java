/*
 * Supplies the app's entries to the device Settings search index as cursors. onCreate stores the
 * provider context, which the query methods read. queryRawData returns one top-level row for the
 * app plus one row per loaded search item, leaving out the UHQ audio and Auracast items when they
 * are unsupported. querySiteMapPairs links each item that has a screen title to that screen, and
 * getFingerprint combines the app version name with the default locale. Both queries rebuild their
 * item list from SearchUtil.loadSearchData on every call.
 */
package com.samsung.accessory.hearablemgr.core.secsettingsearch;

import app.galteto.text.StringUtil;

import app.broadcast.SearchUtil;

import indexables.CursorAdapterBase;
import indexables.CursorBackedAdapter;

import app.resources.DrawableIds2;
import app.resources.StringRes;

import app.galteto.log.CommonUtils2;

import sysprop.CountryCodeProvider;

import app.gartetix.BroadcastSender;

import codec.UhqCodecUtil;

import app.search2.model.SearchResultItem;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;
import android.util.Pair;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import com.samsung.android.SemPlatform;

public class SettingsIndexablesProvider extends CursorBackedAdapter {
    /**
     * Set only in onCreate. queryRawData checks it for null, while getFingerprint and
     * querySiteMapPairs use it directly, so they need onCreate to have succeeded.
     */
    public Context context;


    public SettingsIndexablesProvider() {
        // mExtras comes from the base class and starts here as an empty Bundle.
        mExtras = new Bundle();
    }

    @Override
    public final String getFingerprint() {
        // The result differs whenever the version name or the default locale changes, for example
        // after an app update or a switch from en_US to fr_FR.
        String packageVersion;
        try {
            packageVersion = this.context
                    .getPackageManager()
                    .getPackageInfo(
                            this.context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the checked exception is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
        Locale locale = Locale.getDefault();
        String code = locale.toString();
        Log.i("Paran_SettingsIndexablesProvider", "secQueryGetFingerprint: " + packageVersion + " " + code);
        return BroadcastSender.buildFingerprint(new StringBuilder(), packageVersion, code);
    }

    @Override
    public final MatrixCursor queryRawData() {
        Context context = this.context;
        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "queryRawData()");
        if (context == null) {
            CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "queryRawData(): context null");
            return null;
        }

        MatrixCursor cursor = new MatrixCursor(CursorAdapterBase.RAW_COLUMNS);

        // For any user id other than 0, the cursor keeps its columns but has no rows.
        if (SemPlatform.semGetMyUserId() != 0) {
            CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "queryRawData(): SEM_USER_OWNER");
            return cursor;
        }

        String toplevelTitle = Application.getContext().getString(StringRes.top_level_accessory_settings);
        String appPkgName = context.getPackageName();
        String appName = context.getString(StringRes.app_name);
        // Each row has 16 slots in RAW_COLUMNS order, and any slot left unassigned stays null. The
        // top row puts the app name in slots 1 and 6, the package in slots 7 and 10, the launcher
        // icon in slot 8 and the home activity class in slot 11.
        Object[] rawData = new Object[16];
        String intentStr = "com.sec.android.intent.action.SEC_APPLICATION_SETTINGS";
        rawData[12] = toplevelTitle;
        rawData[1] = appName;
        rawData[6] = appName;
        rawData[8] = DrawableIds2.ic_gw_launcher;
        rawData[7] = appPkgName;
        rawData[9] = intentStr;
        rawData[10] = appPkgName;
        rawData[11] = HomeOneUI8xActivity.class.getName();
        cursor.addRow(rawData);

        // Only the second element of the pair is used. It is copied into a list before the loop.
        Pair searchData = SearchUtil.loadSearchData(context);
        List<SearchResultItem> searchResultItemList = new ArrayList<>((Collection) searchData.second);

        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "queryRawData() Search Size" + searchResultItemList.size());
        for (SearchResultItem searchItem : searchResultItemList) {
            CommonUtils2.logError("Paran_SettingsIndexablesProvider", "SearchItem = " + searchItem.toString());
            // An item is skipped in two cases. The first is when its title equals the UHQ audio
            // string and the codec lacks UHQ support. The second is when its trimmed toString
            // equals the Auracast string and Auracast broadcast is unsupported. For example, a
            // UHQ-titled item with isCodecSupportedUhq false makes the first negated term false,
            // so no row is added.
            if (!(Application.getContext().getString(StringRes.DREAM_WMGR_TMBODY_ULTRA_HIGH_QUALITY_HUHQ_AUDIO).equals(searchItem.getTitle())
                    && !UhqCodecUtil.isCodecSupportedUhq())
                    && !(searchItem.toString().trim().equals(Application.getContext().getString(StringRes.settings_auracast))
                    && !SearchUtil.isAuracastBroadcastSupported())) {

                Object[] searchItemRawData = new Object[16];

                // The click id is appended straight after the top-level title (the screen takes it
                // back out of the key). No separator is added here.
                searchItemRawData[12] = StringUtil.newBuilder(toplevelTitle).append(searchItem.clickId).toString();
                // Item rows put the title in both slot 1 and slot 5 and leave icon slot 8 null.
                searchItemRawData[1] = searchItem.getTitle();
                searchItemRawData[5] = searchItem.getTitle();
                // An empty screen title attributes the item to the app itself. Any other value,
                // null included, uses the screen title and the package joined to the target class
                // with "/", the same value querySiteMapPairs writes in its third column.
                if ("".equals(searchItem.getScreenTitle())) {
                    searchItemRawData[6] = appName;
                    searchItemRawData[7] = appPkgName;
                } else {
                    searchItemRawData[6] = searchItem.getScreenTitle();
                    searchItemRawData[7] = StringUtil.newSeparatedBuilder(appPkgName, "/").append(searchItem.getTargetClass()).toString();
                }
                searchItemRawData[9] = intentStr;
                searchItemRawData[10] = appPkgName;
                searchItemRawData[11] = searchItem.getTargetClass();
                cursor.addRow(searchItemRawData);
            }
        }
        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "queryRawData() ] Cursor Size : " + cursor.getCount());
        return cursor;

    }

    @Override
    public final MatrixCursor querySiteMapPairs() {
        String str;
        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "querySiteMapPairs()");
        // This method has no context null check and no user-id check, and it does not filter out
        // the UHQ or Auracast items.
        MatrixCursor cursor = new MatrixCursor(CursorAdapterBase.SITE_MAP_COLUMNS);

        str = this.context.getPackageName();
        String appName = this.context.getString(StringRes.app_name);

        Pair searchData = SearchUtil.loadSearchData(this.context);
        List<SearchResultItem> searchResultItemList = new ArrayList<>((Collection) searchData.second);

        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "querySiteMapPairs() Search Size" + searchResultItemList.size());
        for (SearchResultItem searchItem : searchResultItemList) {
            // Only items with a non-empty screen title get a row: package, app name,
            // package-and-target-class key, then screen title.
            if (!"".equals(searchItem.getScreenTitle())) {

                Object[] searchItemRawData = new Object[4];

                searchItemRawData[0] = str;
                searchItemRawData[1] = appName;
                searchItemRawData[2] = StringUtil.newSeparatedBuilder(str, "/").append(searchItem.getTargetClass()).toString();
                searchItemRawData[3] = searchItem.getScreenTitle();
                cursor.addRow(searchItemRawData);
            }
        }

        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "querySiteMapPairs() ] Cursor Size : " + cursor.getCount());
        return cursor;
    }


    @Override
    public final boolean onCreate() {
        String dbName = SearchUtil.dbFileName;
        // isChina is only logged; it does not affect what onCreate returns.
        boolean isChina = "China".equals(CountryCodeProvider.getSystemProperty("ro.csc.country_code"));
        CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "onCreate() isChina = " + isChina);
        Context context = getContext();
        // Returning false when getContext() is null leaves the context field null.
        if (context == null) {
            CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "onCreate() null");
            return false;
        } else {
            CommonUtils2.logDebug("Paran_SettingsIndexablesProvider", "onCreate() " + context.getPackageName());
            this.context = context;
            return true;
        }
    }

}
