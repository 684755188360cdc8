/*
 * Stores a nullable Boolean as a plain Boolean, so a written null saves false, and a missing key
 * reads defaultValue or false; null never reads back.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences

class BooleanNullablePrefDelegate(
    key: String,
    defaultValue: Boolean? = null
) : NullablePrefDelegate<Boolean>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): Boolean =
        prefs.getBoolean(key, defaultValue ?: false)

    override fun setImpl(prefs: SharedPreferences, value: Boolean?) {
        prefs.edit().putBoolean(key, value ?: false).apply()
    }
}
