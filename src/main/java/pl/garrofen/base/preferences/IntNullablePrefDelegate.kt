/*
 * Stores a nullable Int where a written null saves -1 and a missing key reads defaultValue or -1,
 * so null never reads back.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences

class IntNullablePrefDelegate(
    key: String,
    defaultValue: Int? = null
) : NullablePrefDelegate<Int>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): Int? =
        prefs.getInt(key, defaultValue ?: -1)

    override fun setImpl(prefs: SharedPreferences, value: Int?) {
        prefs.edit().putInt(key, value ?: -1).apply()
    }
}
