package searchres;

import com.samsung.accessory.paranmgr.R;

/**
 * View ids inside the search view layout.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class SearchViewIds {
    public static int search_back_btn = R.id.search_back_btn;
    public static int search_close_btn = R.id.search_close_btn;
    public static int search_src_text = R.id.search_src_text;
    public static int search_voice_btn = R.id.search_voice_btn;
}
