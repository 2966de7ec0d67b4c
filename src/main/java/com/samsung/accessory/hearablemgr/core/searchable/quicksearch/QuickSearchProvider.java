/*
 * Serves the app's searchable settings to a system search client as a content provider. query()
 * joins and trims the client's text, turns text of three or more characters into a candidate word
 * from the helper's indexed words, and asks the helper for three result groups in a fixed order,
 * writing each hit as one suggestion row. call() answers a single method by returning an intent
 * that opens SearchResultActivity, and the write methods change nothing. toJson and getImageUri
 * are static helpers applied to every row. The deviceId field is refreshed on each connected query
 * and copied into every row.
 */
package com.samsung.accessory.hearablemgr.core.searchable.quicksearch;

import app.provider2.DeviceSession;
import app.resources.StringRes;
import app.params.WordMatcher;
import app.search2.SearchProviderHelper;
import app.search.model.SearchEntry;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.d_2;
import com.bumptech.glide.manager.a_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickSearchProvider extends ContentProvider {

    /**
     * Holds the device id read at the start of the last query that passed the connection check.
     * Every row of that query carries it as suggest_intent_data, and it stays null until such a
     * query runs.
     */
    public String deviceId = null;

    @Override
    public final boolean onCreate() {
        return true;
    }

    /**
     * Packs the six navigation fields of an entry into the JSON string that becomes a row's
     * suggest_intent_extra_data. If a put throws, the stack trace is printed and the fields added
     * before it are still returned.
     */
    public static String toJson(SearchEntry entry) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("fragment", entry.fragment);
            obj.put("depth", entry.depth);
            obj.put("menutype", entry.menuType);
            obj.put("menuid", entry.menuId);
            obj.put("state", entry.state);
            obj.put("clickid", entry.clickId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return obj.toString();
    }

    public static Uri getImageUri(String icon) {
        d_2.J("Paran_QuickSearchProvider", "getImageURI : " + icon);
        Uri uri = Uri.parse("android.resource://" + Application.instance.getPackageName() + "/drawable/" + icon);
        if (icon.equals("")) uri = null;

        return uri;
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        d_2.J("Paran_QuickSearchProvider", "method : " + method);
        d_2.J("Paran_QuickSearchProvider", "arg : " + arg);
        d_2.J("Paran_QuickSearchProvider", "extras : " + extras);
        Bundle result = null;
        // getClass() throws NullPointerException when method is null, so a null method fails here
        // before the comparison.
        method.getClass();
        // Only getInAppSearchIntent is answered here; every other method name is passed on to the
        // base ContentProvider.
        if (!method.equals("getInAppSearchIntent")) {
            return super.call(method, arg, extras);
        }

        Intent intent = new Intent(this.getContext(), SearchResultActivity.class);
        intent.setAction("com.samsung.android.intent.action.SEARCH");

        result = new Bundle();
        result.putParcelable("inAppSearchIntent", intent);
        d_2.J("Paran_QuickSearchProvider", "CALL_METHID_IN_APP_SEARCH_INTENT : " + result);

        return result;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String query,
                              String[] queryArgs, String orderBy) {

        // With no connected device, no rows are built and the client gets null rather than an
        // empty cursor.
        if (!Application.coreService.isConnected()) {
            d_2.J("Paran_QuickSearchProvider", "deviceId not Connected");
            return null;
        }

        deviceId = DeviceSession.getDeviceId();

        String str = "";
        // The client may send several terms separated by "\n&\n", and they are joined with single
        // spaces, so "noise\n&\ncontrol" becomes "noise control". The empty branch covers an
        // argument made only of separators, such as "\n&\n", for which split drops the trailing
        // empty strings and returns no elements.
        String[] list = queryArgs[0].split("\n&\n");
        if (list.length == 0) {
            str = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(list[0]);
            for (int i = 1; i < list.length; i++) {
                sb.append(" ");
                sb.append(list[i]);
            }
            str = sb.toString();
        }


        query = str.trim();

        String limitParam = uri.getQueryParameter("limit");
        d_2.J("Paran_QuickSearchProvider", "query: " + query);
        d_2.J("Paran_QuickSearchProvider", "limit: " + limitParam);

        // This starting value for searchResults is built from the trimmed text in its original
        // case. It is kept unchanged for text of two characters or fewer.
        a_2 parsedQuery = new a_2(query, false, false);

        query = query.toLowerCase();

        // Only text of three or more characters is matched against the indexed words. So "an"
        // skips this step, while "anc" goes through WordMatcher.findMatch in lowercase.
        if (query.length() > 2) {
            HashSet<String> uniqueWordList = new HashSet<String>();
            uniqueWordList.addAll(SearchProviderHelper.getInstance().getIndexedWords());
            d_2.J("Paran_QuickSearchProvider", "uniqueWordList = " + uniqueWordList.size());
            parsedQuery = WordMatcher.findMatch(query, uniqueWordList);
        }


        d_2.J("Paran_QuickSearchProvider", "Candidate word detected. Candidate word " + parsedQuery + " when query " + query);

        // The column order here must match the order of the values in every addRow call below.
        MatrixCursor cursor = new MatrixCursor(new String[]{"suggest_icon_1",
                "suggest_text_1", "suggest_text_2", "suggest_group", "suggest_intent_data", "suggest_intent_extra_data"});

        // Groups 0, 1 and 2 are queried in turn and appended in that order, so all group-0 rows
        // come before the settings rows and the tips rows. Each group gets its own localized
        // suggest_group label, and an empty group adds no rows.
        List<SearchEntry> settingsList = SearchProviderHelper.getInstance().searchResults(parsedQuery, 0);
        d_2.J("Paran_QuickSearchProvider", "settingsList Size = " + settingsList.size());

        if (!settingsList.isEmpty()) {
            String category = Application.instance.getString(StringRes.galaxy_wearable);

            for (SearchEntry entry : settingsList) {
                cursor.addRow(new Object[]{getImageUri(entry.icon), entry.title, entry.subtext, category, deviceId, toJson(entry)});
            }
        }

        settingsList = SearchProviderHelper.getInstance().searchResults(parsedQuery, 1);
        d_2.J("Paran_QuickSearchProvider", "settingsList Size = " + settingsList.size());

        if (!settingsList.isEmpty()) {
            String category = Application.instance.getString(StringRes.earbuds_settings);

            for (SearchEntry entry : settingsList) {
                cursor.addRow(new Object[]{getImageUri(entry.icon), entry.title, entry.subtext, category, deviceId, toJson(entry)});
            }
        }

        settingsList = SearchProviderHelper.getInstance().searchResults(parsedQuery, 2);
        d_2.J("Paran_QuickSearchProvider", "tipsList Size = " + settingsList.size());

        if (!settingsList.isEmpty()) {
            String category = Application.instance.getString(StringRes.tips_title);

            for (SearchEntry entry : settingsList) {
                cursor.addRow(new Object[]{getImageUri(entry.icon), entry.title, entry.subtext, category, deviceId, toJson(entry)});
            }
        }

        return cursor;
    }

    @Override
    public final int delete(Uri uri, String query, String[] whereArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String query, String[] whereArgs) {
        return 0;
    }
}
