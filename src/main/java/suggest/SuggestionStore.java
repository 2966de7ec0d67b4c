package suggest;

import android.content.Context;

import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;

import suggestion.SuggestionData;

/** The search tags offered on the settings search screen before anything is typed. */
public final class SuggestionStore {
    private static SuggestionStore instance;

    private SuggestionStore() {
    }

    public static synchronized SuggestionStore getInstance() {
        if (instance == null) {
            instance = new SuggestionStore();
        }
        return instance;
    }

    /** One suggestion per search tag: sound, call, earbuds touch, connectivity, wearing comfort. */
    public ArrayList<SuggestionData> getSuggestions() {
        Context context = Application.instance;
        ArrayList<SuggestionData> list = new ArrayList<>();
        int[] tags = {StringRes.search_tag_sound, StringRes.search_tag_call, StringRes.search_tag_earbudstouch,
                StringRes.search_tag_connectivity, StringRes.search_tag_wearingcomfort};
        for (int tag : tags) {
            list.add(new SuggestionData(context.getString(tag)));
        }
        return list;
    }
}
