/*
 * Holds two nullable strings, a map table and a path, compared by value.
 */
package com.samsung.wearable.cloudhelper.privacynotice

data class PrivacyNoticeInfo(val mapTable: String?, val path: String?) {
}
