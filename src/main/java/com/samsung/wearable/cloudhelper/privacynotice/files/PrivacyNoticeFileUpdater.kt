/*
 * Replaces the unpacked privacy notice files with the contents of the downloaded zip. execute
 * deletes everything under the files directory, then extracts each zip entry there. Unzip failures
 * are only logged and not passed to the caller, so a failed extraction can leave the directory
 * empty.
 */
package com.samsung.wearable.cloudhelper.privacynotice.files

import com.samsung.wearable.cloudhelper.privacynotice.util.PNLog

import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.Enumeration
import java.util.zip.ZipFile

class PrivacyNoticeFileUpdater {

    /**
     * Walks bottom-up so children are removed before their directories; an entry counts as removed
     * if delete succeeded or it no longer exists. The files directory itself is removed too and is
     * made again the next time filesDir is read.
     */
    private fun deleteExistFiles() {
        PrivacyNoticeFile.filesDir.walkBottomUp().fold(true) { res, it ->
            (it.delete() || !it.exists()) && res
        }
    }

    /**
     * Copies the Enumeration into a list so the usual forEach lambda can be used, and supports the
     * local return@forEach below.
     */
    private inline fun <E> Enumeration<E>.forEach(action: (E) -> Unit) {
        Collections.list(this).forEach(action)
    }

    /**
     * Directory entries are skipped. Their folders are made through mkdirs on each file's parent
     * instead, so entries nested several levels deep still extract.
     */
    private fun unzip(zipFile: File, targetPath: String) {
        ZipFile(zipFile).use { zip ->
        zip.entries().forEach { inputZipEntry ->
            if (!inputZipEntry.isDirectory) {
                val outputFile = File(
                    targetPath,
                    inputZipEntry.name
                )
                // skip entries that would be written outside the target directory
                if (!outputFile.canonicalPath.startsWith(File(targetPath).canonicalPath + File.separator)) {
                    return@forEach
                }
                outputFile.parentFile?.mkdirs()
                zip.getInputStream(inputZipEntry).use { input ->
                    FileOutputStream(outputFile).use { output ->
                        val buf = ByteArray(8192)
                        // read returns -1 at end of stream, which ends the loop; a zero-length
                        // read just writes nothing.
                        var lengthRead = input.read(buf)
                        while (lengthRead >= 0) {
                            output.write(buf, 0, lengthRead)
                            lengthRead = input.read(buf)
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * Reading filesDir here creates the directory again after deleteExistFiles removed it.
     */
    private fun unzipFiles() {
        try {
            unzip(PrivacyNoticeFile.zipFile, PrivacyNoticeFile.filesDir.absolutePath)
            PNLog.d(TAG, "unzip success")
        } catch (e: java.lang.Exception) {
            PNLog.d(TAG, "unzip fail : $e")
        }
    }

    /**
     * Deletes before unzipping, so files left from an earlier zip that the new zip lacks do not
     * survive.
     */
    internal fun execute() {
        deleteExistFiles()
        unzipFiles()
    }

    companion object {
        val TAG =
            PrivacyNoticeFileUpdater::class.simpleName
    }
}
