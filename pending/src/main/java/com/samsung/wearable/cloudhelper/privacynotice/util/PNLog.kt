/*
 * Writes debug, warning, error and info messages to Android's Log, putting a fixed prefix before
 * every caller tag; a null tag prints as "null".
 */
package com.samsung.wearable.cloudhelper.privacynotice.util

import android.util.Log

object PNLog {
    private const val TAG = "CloudHelper_[PN]"
    fun d(tag: String?, msg: String) {
        Log.d("$TAG$tag", msg)
    }

    fun w(tag: String?, msg: String) {
        Log.w("$TAG$tag", msg)
    }

    fun e(tag: String?, msg: String) {
        Log.e("$TAG$tag", msg)
    }

    fun i(tag: String?, msg: String) {
        Log.i("$TAG$tag", msg)
    }

}
