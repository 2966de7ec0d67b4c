/*
 * Works out where the privacy notice files live under the app's internal files directory: a root
 * folder holding a download folder for the zip and a files folder for its unpacked contents. Every
 * property is recomputed on each read. Reading a directory property creates that directory if it
 * is missing, so callers never need to create it. The root is always resolved first, and it
 * creates itself on construction, because the child folders are made with a single-level mkdir.
 */
package com.samsung.wearable.cloudhelper.privacynotice.files

import android.content.Context

import com.samsung.wearable.cloudhelper.CloudContext

import java.io.File

internal object PrivacyNoticeFile {

    private const val ROOT_DIR_NAME = "privacy_notice"
    private const val FILES_DIR_NAME = "files"
    private const val DOWNLOAD_DIR_NAME = "download"
    const val PRIVACY_NOTICE_ZIP_NAME = "wearable_privacy_notice_files.zip"
    const val PRIVACY_NOTICE_MAP_TABLE_NAME = "wearable_privacy_notice_map_table.json"

    /**
     * Has a trailing separator, so a file name can be added straight on, as zipFile does.
     */
    internal val downloadPath get() = getPathFromFile(downloadDir)

    val filesPath get() = getPathFromFile(filesDir)

    /**
     * Reading rootPath builds RootDir first, which creates the root, so the single-level mkdir in
     * asDir can succeed.
     */
    private val downloadDir get() = File(rootPath + DOWNLOAD_DIR_NAME).asDir()
    private val rootPath get() = getPathFromFile(rootDir)
    val filesDir get() = File(rootPath + FILES_DIR_NAME).asDir()
    val mapTableFile get() = File(filesPath + PRIVACY_NOTICE_MAP_TABLE_NAME)
    internal val zipFile get() = File(downloadPath + PRIVACY_NOTICE_ZIP_NAME)

    private fun getPathFromFile(file: File) = file.absolutePath + File.separator

    /**
     * A new RootDir is built on each read, which needs CloudContext to be ready.
     */
    private val rootDir get() = RootDir(CloudContext.get())

    /**
     * Uses mkdir, which creates one level only, and ignores its result, so the returned directory
     * may still be missing if creation fails.
     */
    private fun File.asDir(): File {
        if (!exists()) {
            this.mkdir()
        }
        return this
    }

    class RootDir(context: Context) : File(
        context.filesDir.absolutePath
                + File.separator + ROOT_DIR_NAME
    ) {
        init {
            this.asDir()
        }
    }

    /**
     * Null when the map table file is missing or cannot be read.
     */
    val mapTableString get() = PrivacyNoticeFileParser.readText(mapTableFile)

}
