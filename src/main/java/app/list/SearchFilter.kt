package app.list

import android.database.Cursor
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Filter
import app.notification.ImageCache
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity
import app.galteto.log.AppLog
import app.notificationsettings.NotificationAppAdapter
import app.resources.StringRes
/* left out: appcompat SearchView's SuggestionsAdapter cursor filter (mode 0); the real library serves it, no app code makes mode 0
import search.SuggestionsAdapter
*/
import java.util.ArrayList
import java.util.Locale

/**
 * One Filter serving two owners chosen by the constructor: search suggestions (mode 0) or the
 * notification app list (mode 1). Filtering runs on the filter's worker thread and publishResults
 * on the UI thread.
 */
class SearchFilter : Filter {
    // 0: search suggestions backed by a cursor, 1: notification app list
    val mode: Int
    /**
     * Only the adapter constructor sets this; mode 0 needs a SuggestionsAdapter assigned here
     * before any filtering, or the casts below fail.
     */
    var owner: Any? = null

    constructor() : super() {
        this.mode = 0
    }

    constructor(notificationAppAdapter: NotificationAppAdapter) : super() {
        this.mode = 1
        this.owner = notificationAppAdapter
    }

    override fun convertResultToString(obj: Any?): CharSequence? {
        when (mode) {
/* left out: appcompat SearchView's SuggestionsAdapter cursor filter (mode 0); the real library serves it, no app code makes mode 0
            0 -> return (this.owner as SuggestionsAdapter).convertToString(obj as Cursor?)
*/
            else -> return super.convertResultToString(obj)
        }
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val filterResults: FilterResults
        when (mode) {
/* left out: appcompat SearchView's SuggestionsAdapter cursor filter (mode 0); the real library serves it, no app code makes mode 0
            0 -> {
                val suggestionsAdapter = owner as SuggestionsAdapter
                val query = if (charSequence == null) "" else charSequence.toString()
                val anchorView = suggestionsAdapter.anchorView
                var cursor: Cursor?
                if (anchorView.visibility == View.VISIBLE && anchorView.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = suggestionsAdapter.runQuery(suggestionsAdapter.searchable, query)
                        // Reading count makes the cursor load its rows here on the worker thread
                        // rather than later on the UI thread.
                        cursor?.count
                    } catch (e: RuntimeException) {
                        Log.w(
                            "SuggestionsAdapter",
                            "Search suggestions query threw an exception.",
                            e
                        )
                        cursor = null
                    }
                } else {
                    cursor = null
                }
                filterResults = FilterResults()
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                return filterResults
            }
*/
            else -> {
                var arrayList: ArrayList<ImageCache?>? = ArrayList()
                val notificationAppAdapter = this.owner as NotificationAppAdapter
                // An empty query returns the adapter's own appList, not a copy.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    arrayList = notificationAppAdapter.appList
                } else {
                    for (notificationAppData in notificationAppAdapter.appList!!) {
                        // Case-insensitive substring match in the default locale, e.g. "mes"
                        // matches "Messages".
                        if (notificationAppData!!.label!!.lowercase(Locale.getDefault())
                                .contains(charSequence.toString().lowercase(Locale.getDefault()))
                        ) {
                            arrayList!!.add(notificationAppData)
                        }
                    }
                }
                filterResults = FilterResults()
                filterResults.values = arrayList
                filterResults.count = arrayList!!.size
                return filterResults
            }
        }
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        when (mode) {
/* left out: appcompat SearchView's SuggestionsAdapter cursor filter (mode 0); the real library serves it, no app code makes mode 0
            0 -> {
                val suggestionsAdapter = this.owner as SuggestionsAdapter

                val cursor = suggestionsAdapter.cursor
                // A null result keeps the current cursor, and the same instance is never swapped
                // in again.
                if (filterResults!!.values != null && filterResults.values !== cursor) {
                    suggestionsAdapter.changeCursor(filterResults.values as Cursor)
                }
            }
*/
            else -> {
                val notificationAppAdapter = this.owner as NotificationAppAdapter
                notificationAppAdapter.filteredList = filterResults!!.values as ArrayList<ImageCache?>
                notificationAppAdapter.searchKeyword = charSequence.toString()
                notificationAppAdapter.refreshList()

                val holder = notificationAppAdapter.holder!!
                val size = notificationAppAdapter.filteredList!!.size
                AppLog.logDebug(
                    "Paran_NotificationActivity",
                    "onChangeSearchList()"
                )
                val newNotificationActivity = notificationAppAdapter.activity
                if (size == 0) {
                    // An empty keyword on the activity means the list itself is empty, not that
                    // the search found nothing.
                    if (newNotificationActivity.searchKeyword != null && newNotificationActivity.searchKeyword == "") {
                        newNotificationActivity.emptyView!!.setText(StringRes.no_applications)
                    } else {
                        newNotificationActivity.emptyView!!.setText(StringRes.no_result_found)
                    }
                    // 0 is View.VISIBLE.
                    newNotificationActivity.emptyView!!.setVisibility(0)
                } else {
                    newNotificationActivity.emptyView!!.setVisibility(View.GONE)
                }
            }
        }
    }
}
