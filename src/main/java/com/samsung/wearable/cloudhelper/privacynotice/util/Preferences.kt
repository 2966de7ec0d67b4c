/*
 * Wraps one private SharedPreferences file with typed getters and putters. Writes are
 * asynchronous. Keys such as the etag and timestamp are shared with other classes, for example the
 * validator clears the etag on failure.
 */
package com.samsung.wearable.cloudhelper.privacynotice.util

import android.content.Context
import android.content.SharedPreferences

import com.samsung.wearable.cloudhelper.CloudContext

internal object Preferences {
    const val KEY_ETAG = "etag"
    const val KEY_TIMESTAMP = "timestamp"
    private const val PREFERENCE = "wpn_preference"

    /**
     * Opened once, when the object is first used, so CloudContext must already hold a context by
     * then.
     */
    private val preferences: SharedPreferences =
        CloudContext.get().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        // apply queues the write in the background; a read right after it still sees the new value
        // in memory.
        preferences.edit()?.putBoolean(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit()?.putLong(key, value)?.apply()
    }

    fun putString(key: String, value: String?) {
        preferences.edit()?.putString(key, value)?.apply()
    }

    fun getBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)
    fun getLong(key: String, defValue: Long) = preferences.getLong(key, defValue)
    /**
     * Returns null when the key has never been stored.
     */
    fun getString(key: String) = preferences.getString(key, null)
    fun getString(key: String, defValue: String?) = preferences.getString(key, defValue)

}
