package searchhistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.galteto.text.ActionHolder;
import app.search.history.SearchHistoryAdapter;

import com.bumptech.glide.c_2;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * The recent searches of the settings search screen, kept newest first in the app's preferences
 * ("search_history"). Requests go through dispatcher.dispatch(id, args, this): 4 loads the list,
 * 2 records the query in args "remove_query" (moved to the front; only while recent searches are
 * on, "preference_search.recent"), 1 removes that query and 3 clears the list. After each request
 * the list is handed to the history adapter that resultHandler refers to, on the main thread.
 */
public final class LoaderParams {
    public static final int REQUEST_REMOVE = 1;
    public static final int REQUEST_SAVE = 2;
    public static final int REQUEST_CLEAR = 3;
    public static final int REQUEST_LOAD = 4;
    public static final int MAX_ENTRIES = 20;

    public final Context context;
    public final Object lifecycleHost;
    public final ActionHolder resultHandler;
    public final Requests dispatcher = new Requests();

    public LoaderParams(Context context, Object lifecycleHost, ActionHolder resultHandler) {
        this.context = context;
        this.lifecycleHost = lifecycleHost;
        this.resultHandler = resultHandler;
    }

    /** Runs the history requests of a LoaderParams. */
    public static final class Requests {
        public void dispatch(int id, Bundle args, LoaderParams params) {
            ArrayList<String> history = params.load();
            String query = args == null ? null : args.getString("remove_query");
            switch (id) {
                case REQUEST_SAVE:
                    if (!TextUtils.isEmpty(query) && c_2.x("preference_search.recent", true)) {
                        history.remove(query);
                        history.add(0, query);
                        while (history.size() > MAX_ENTRIES) {
                            history.remove(history.size() - 1);
                        }
                        params.save(history);
                    }
                    break;
                case REQUEST_REMOVE:
                    if (query != null && history.remove(query)) {
                        params.save(history);
                    }
                    break;
                case REQUEST_CLEAR:
                    history.clear();
                    params.save(history);
                    break;
                default:
                    break;
            }
            params.deliver(history);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public ArrayList<String> load() {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs().getString("queries", "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // a damaged entry counts as an empty history
        }
        return list;
    }

    private void save(ArrayList<String> list) {
        prefs().edit().putString("queries", new JSONArray(list).toString()).apply();
    }

    @SuppressWarnings("unchecked")
    private void deliver(ArrayList<String> list) {
        if (resultHandler == null || !(resultHandler.target instanceof Reference)) {
            return;
        }
        Object adapter = ((Reference<Object>) resultHandler.target).get();
        if (!(adapter instanceof SearchHistoryAdapter)) {
            return;
        }
        SearchHistoryAdapter historyAdapter = (SearchHistoryAdapter) adapter;
        // The adapter's rows are SearchQuery entries (it reads .query); the stored history keeps no time.
        ArrayList<app.search2.model.SearchQuery> entries = new ArrayList<>();
        for (String query : list) {
            entries.add(new app.search2.model.SearchQuery(query, 0L));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            historyAdapter.items = entries;
            historyAdapter.notifyDataSetChanged();
        });
    }
}
