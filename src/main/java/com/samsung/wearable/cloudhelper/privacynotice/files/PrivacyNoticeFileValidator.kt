/*
 * Checks that the unpacked privacy notice files are complete and reports the outcome as a Boolean.
 * execute reads the map table JSON, logs its version, then checks that every path listed in its
 * file map exists under the files directory. A missing table, bad JSON, a missing key or a missing
 * file all count as a failure. On failure the stored etag preference is overwritten.
 */
package com.samsung.wearable.cloudhelper.privacynotice.files

import com.samsung.wearable.cloudhelper.privacynotice.util.PNLog
import com.samsung.wearable.cloudhelper.privacynotice.util.Preferences

import java.io.File

import org.json.JSONObject

class PrivacyNoticeFileValidator {
    /**
     * Set only by onValidateSuccess or onValidateFail; it starts false, so execute returns false
     * unless success was reached.
     */
    private var result: Boolean = false

    /**
     * getInt throws if the version key is missing or not an int, and execute turns that into a
     * failure.
     */
    private fun checkMapTableVersion(mapTable: JSONObject) {
        val version = mapTable.getInt(KEY_VERSION)
        PNLog.i(TAG, "map table version=$version")
    }

    /**
     * Each value is a path relative to filesPath. Checking stops at the first missing file, and an
     * empty map counts as success.
     */
    private fun checkAllFilesExist(mapTable: JSONObject) {
        val fileMapTable = mapTable.getJSONObject(KEY_FILES_MAP_TABLE)
        for (countryCode in fileMapTable.keys()) {
            val path = fileMapTable.getString(countryCode)
            if (!File(PrivacyNoticeFile.filesPath + path).exists()) {
                PNLog.w(TAG, "there is no file =$path")
                onValidateFail()
                return
            }
        }
        onValidateSuccess()
    }

    private fun onValidateFail() {
        PNLog.i(TAG, "onValidateFail()")
        result = false
        // Any failure path ends here, including exceptions caught in execute.
        Preferences.putString(Preferences.KEY_ETAG, "")
    }

    private fun onValidateSuccess() {
        PNLog.i(TAG, "onValidateSuccess()")
        result = true
    }

    internal fun execute(): Boolean {
        try {
            val mapTableString = PrivacyNoticeFile.mapTableString
            // let returns Unit when the table was read, so fileMapTable is null only when
            // mapTableString was null.
            val fileMapTable = mapTableString?.let {
                val jsonObject = JSONObject(it)
                checkMapTableVersion(jsonObject)
                checkAllFilesExist(jsonObject)
            }
            if (fileMapTable == null) {
                PNLog.d(TAG, "map_table file is not exist!")
                onValidateFail()
            }
        } catch (e: Exception) {
            PNLog.e(TAG, e.toString())
            onValidateFail()
        }
        return result
    }

    companion object {
        private const val KEY_FILES_MAP_TABLE = "file_map_table"
        private const val KEY_VERSION = "version"
        val TAG = PrivacyNoticeFileValidator::class.simpleName
    }
}
