/*
 * Answers search requests from the Samsung search client through the SamsungSearchProvider base
 * class. getSearchResult stops early when the request is cancelled or no device is connected.
 * Otherwise it normalizes the query the same way QuickSearchProvider does and collects three
 * result groups from SearchProviderHelper. It wraps each entry in a SearchItem with an icon from
 * getImageUri and an action holding the intent from buildResultIntent. The two make...Intent
 * methods give the client intents into SearchResultActivity: one for an in-app search and one for
 * launching the app.
 */
package com.samsung.accessory.hearablemgr.core.searchable.quicksearch;

import com.samsung.android.lib.galaxyfinder.search.api.ActionInfo;
import app.galteto.logutil.LogUtil;
import app.params.WordMatcher;
import app.provider2.DeviceSession;
import app.resources.StringRes;
import app.search2.SearchProviderHelper;
import app.search.model.SearchEntry;
import com.samsung.android.lib.galaxyfinder.search.api.SearchItem;
import com.samsung.android.lib.galaxyfinder.search.api.SearchResult;
import com.samsung.android.lib.galaxyfinder.search.api.SearchResultBuilder;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.text.TextUtils;

import com.bumptech.glide.d_2;
import com.bumptech.glide.manager.a_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.android.lib.galaxyfinder.search.api.SamsungSearchProvider;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SFinderSearchContentProvider extends SamsungSearchProvider {
    @Override
    public final boolean onCreate() {
        d_2.J("SFinderSearchContentProvider", "onCreate");
        return true;
    }

    @Override
    public final String getModuleKey() {
        return super.getModuleKey();
    }

    /**
     * Follows the same resource URI rule as QuickSearchProvider.getImageUri, but takes the package
     * name from this provider's own context. An empty icon name yields null.
     */
    public final Uri getImageUri(String icon) {
        d_2.J("SFinderSearchContentProvider", "getImageURI : " + icon);
        Uri uri = Uri.parse("android.resource://" + this.getContext().getPackageName() + "/drawable/" + icon);
        if (icon.equals("")) uri = null;

        return uri;
    }

    /**
     * Builds the VIEW intent attached to each result item. It targets SearchResultActivity and
     * carries, under intent_extra_data_key, a JSON string with the same six keys that
     * QuickSearchProvider.toJson writes. If a put throws, the keys added before it are still sent.
     */
    public final Intent buildResultIntent(SearchEntry entry) {
        Intent intent = new Intent(this.getContext(), SearchResultActivity.class);
        intent.setAction("android.intent.action.VIEW");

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

        intent.putExtra("intent_extra_data_key", obj.toString());
        return intent;
    }

    @Override
    public final SearchResult getSearchResult(String query, int maxResult, CancellationSignal cancelSignal) {
        d_2.J("SFinderSearchContentProvider", "getSearchResult");
        // Cancellation is checked only once, before any work, so a cancel that arrives during the
        // search does not stop it.
        if (cancelSignal.isCanceled()) return null;

        if (!Application.coreService.isConnected()) {
            d_2.J("SFinderSearchContentProvider", "deviceId not Connected");
            return null;
        }

        DeviceSession.getDeviceId();

        // Splitting on "\n&\n" and joining with spaces turns "noise\n&\ncontrol" into "noise
        // control", the same result as the manual loop in QuickSearchProvider.query.
        String[] list = query.split("\n&\n");
        query = TextUtils.join(" ", list).trim();

        d_2.J("SFinderSearchContentProvider", "query: " + query);

        a_2 parsedQuery = new a_2(query, false, false);

        // The lowercased copy is used only for the length test and word matching. The result
        // builder still receives the trimmed text in its original case.
        String lowerQuery = query.toLowerCase();

        // Three or more characters are needed for matching. So "ab" is searched with the value
        // built from the unmatched text, while "abc" is replaced by the candidate from
        // WordMatcher.findMatch.
        if (lowerQuery.length() > 2) {
            HashSet<String> uniqueWordList = new HashSet<String>();
            uniqueWordList.addAll(SearchProviderHelper.getInstance().getIndexedWords());
            d_2.J("SFinderSearchContentProvider", "uniqueWordList = " + uniqueWordList.size());
            parsedQuery = WordMatcher.findMatch(lowerQuery, uniqueWordList);
        }


        d_2.J("SFinderSearchContentProvider", "Candidate word detected. Candidate word " + parsedQuery.toString() + " when query " + lowerQuery);

        SearchResult result = new SearchResultBuilder(query);

        List<SearchEntry> homeList = SearchProviderHelper.getInstance().searchResults(parsedQuery, 0);
        d_2.J("SFinderSearchContentProvider", "homeList Size = " + homeList.size());

        if (!homeList.isEmpty()) {
            String category = Application.instance.getString(StringRes.galaxy_wearable);
            // The counter starts over in every group and is incremented before use, so the first
            // item of each group is passed index 1 and the second index 2.
            int count = 0;
            for (SearchEntry entry : homeList) {
                result.add(new SearchItem(LogUtil.formatIndex(++count, ""), getImageUri(entry.icon), entry.title, category, new ActionInfo(17, buildResultIntent(entry))));
            }
        }

        // Group 1 follows group 0, and group 2 (tips) comes last, so items enter the result in
        // that group order. An empty group adds nothing.
        List<SearchEntry> settingsList = SearchProviderHelper.getInstance().searchResults(parsedQuery, 1);
        d_2.J("SFinderSearchContentProvider", "settingsList Size = " + settingsList.size());

        if (!settingsList.isEmpty()) {
            String category = Application.instance.getString(StringRes.earbuds_settings);
            int count = 0;
            for (SearchEntry entry : settingsList) {
                result.add(new SearchItem(LogUtil.formatIndex(++count, ""), getImageUri(entry.icon), entry.title, category, new ActionInfo(17, buildResultIntent(entry))));
            }
        }

        settingsList = SearchProviderHelper.getInstance().searchResults(parsedQuery, 2);
        d_2.J("SFinderSearchContentProvider", "tipsList Size = " + settingsList.size());

        if (!settingsList.isEmpty()) {
            String category = Application.instance.getString(StringRes.tips_title);
            int count = 0;
            for (SearchEntry entry : settingsList) {
                result.add(new SearchItem(LogUtil.formatIndex(++count, ""), getImageUri(entry.icon), entry.title, category, new ActionInfo(17, buildResultIntent(entry))));
            }
        }

        result.rank = 10;

        return result;
    }

    @Override
    public final Intent makeInAppSearchIntent() {
        d_2.J("SFinderSearchContentProvider", "makeInAppSearchIntent");
        // This intent for searching inside the app names SearchResultActivity explicitly and uses
        // the SEARCH action. The launch intent below uses the QUICKSEARCH action instead.
        Intent intent = new Intent("com.samsung.android.intent.action.SEARCH");
        intent.setComponent(new ComponentName(Application.instance, SearchResultActivity.class));
        intent.addFlags(872415232);
        return intent;
    }

    @Override
    public final Intent makeAppLaunchIntent() {
        d_2.J("SFinderSearchContentProvider", "makeAppLaunchIntent");
        // Opens the same activity as the in-app search, but with the QUICKSEARCH action, so
        // SearchResultActivity can tell a plain app launch from a search.
        Intent intent = new Intent(this.getContext(), SearchResultActivity.class);
        intent.setAction("com.samsung.android.intent.action.QUICKSEARCH");
        return intent;
    }

}
