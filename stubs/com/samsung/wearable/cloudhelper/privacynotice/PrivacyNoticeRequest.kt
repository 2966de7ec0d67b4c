/*
 * Stand-in for the cloud helper's privacy notice request. The real one asks the vendor cloud for
 * the privacy notice files of a content key: a zip of notice texts with a JSON map table.
 *
 * This stand-in never reaches a server. Its "download" packs the zip from a folder: the static
 * setting sourceFolder (tests may point it anywhere), or, when that is null, the class path
 * resources under /privacynotice/ (stubs/resources/privacynotice in this tree), which hold the map
 * table ({"file_map_table": {key: file name}}) and the files it names. From there the library's
 * own steps run: PrivacyNoticeFileUpdater unpacks the zip, PrivacyNoticeFileValidator checks that
 * every file the map table names is in place, and the callback gets the map table text and the
 * files folder on the main thread. With nothing to serve, or files that fail the check, the
 * callback is not called (as when the cloud cannot be reached).
 */
package com.samsung.wearable.cloudhelper.privacynotice

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.samsung.wearable.cloudhelper.basic.Request
import com.samsung.wearable.cloudhelper.privacynotice.files.PrivacyNoticeFile
import com.samsung.wearable.cloudhelper.privacynotice.files.PrivacyNoticeFileUpdater
import com.samsung.wearable.cloudhelper.privacynotice.files.PrivacyNoticeFileValidator
import com.samsung.wearable.cloudhelper.privacynotice.util.Preferences
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class PrivacyNoticeRequest(private val contentKey: String) : Request() {

    fun interface Callback {
        fun onComplete(info: PrivacyNoticeInfo)
    }

    private var callback: Callback? = null
    private var requestIgnoreTimeHours = 0

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * A new request within this many hours of the last completed one is skipped and reports the
     * files already in place, if they pass the check. 0 always requests.
     */
    fun setRequestIgnoreTime(hours: Int) {
        requestIgnoreTimeHours = hours
    }

    override fun execute() {
        val now = System.currentTimeMillis()
        val last = Preferences.getLong(Preferences.KEY_TIMESTAMP, 0L)
        if (requestIgnoreTimeHours > 0 && now - last < requestIgnoreTimeHours * 3_600_000L &&
            PrivacyNoticeFileValidator().execute()
        ) {
            Log.d(TAG, "requested within $requestIgnoreTimeHours h, using the files in place")
            deliver()
            return
        }
        val table = readSource(PrivacyNoticeFile.PRIVACY_NOTICE_MAP_TABLE_NAME)
        if (table == null) {
            Log.e(TAG, "no privacy notice files to serve for $contentKey")
            return
        }
        try {
            download(table)
        } catch (e: Exception) {
            Log.e(TAG, "privacy notice download failed: $e")
            return
        }
        PrivacyNoticeFileUpdater().execute()
        if (PrivacyNoticeFileValidator().execute()) {
            Preferences.putLong(Preferences.KEY_TIMESTAMP, now)
            deliver()
        }
    }

    /** Packs the map table and the files it names into the zip where the library expects it. */
    private fun download(table: ByteArray) {
        val names = JSONObject(String(table, Charsets.UTF_8)).getJSONObject("file_map_table")
        ZipOutputStream(FileOutputStream(PrivacyNoticeFile.zipFile)).use { zip ->
            zip.putNextEntry(ZipEntry(PrivacyNoticeFile.PRIVACY_NOTICE_MAP_TABLE_NAME))
            zip.write(table)
            for (key in names.keys()) {
                val name = names.getString(key)
                val content = readSource(name) ?: continue
                zip.putNextEntry(ZipEntry(name))
                zip.write(content)
            }
        }
    }

    private fun deliver() {
        val target = callback ?: return
        val info = PrivacyNoticeInfo(PrivacyNoticeFile.mapTableString, PrivacyNoticeFile.filesPath)
        Handler(Looper.getMainLooper()).post { target.onComplete(info) }
    }

    companion object {
        private const val TAG = "CloudHelper_PrivacyNoticeRequest"
        private const val RESOURCE_FOLDER = "/privacynotice/"

        /** Folder the notice files are served from; null serves the class path resources. */
        @JvmField
        @Volatile
        var sourceFolder: File? = null

        private fun readSource(name: String): ByteArray? {
            sourceFolder?.let { folder ->
                val file = File(folder, name)
                return if (file.isFile) file.readBytes() else null
            }
            return PrivacyNoticeRequest::class.java.getResourceAsStream(RESOURCE_FOLDER + name)?.use { it.readBytes() }
        }
    }
}
