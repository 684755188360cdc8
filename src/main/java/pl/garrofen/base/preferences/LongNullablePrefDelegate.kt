/*
 * Stores a nullable Long where a written null saves -1L and a missing key reads defaultValue or
 * -1L, so null never reads back.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences

class LongNullablePrefDelegate(
    key: String,
    defaultValue: Long? = null
) : NullablePrefDelegate<Long>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): Long? =
        prefs.getLong(key, defaultValue ?: -1L)

    override fun setImpl(prefs: SharedPreferences, value: Long?) {
        prefs.edit().putLong(key, value ?: -1L).apply()
    }
}
