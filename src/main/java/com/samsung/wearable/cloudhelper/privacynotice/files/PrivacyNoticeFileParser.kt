/*
 * Reads a whole file into a string, returning null instead of throwing on any exception.
 */
package com.samsung.wearable.cloudhelper.privacynotice.files

import java.io.File

object PrivacyNoticeFileParser {

    fun readText(file: File): String? {
        return try {
            file.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }
}
