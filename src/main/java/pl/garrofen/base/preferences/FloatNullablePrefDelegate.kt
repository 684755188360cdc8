/*
 * Stores a nullable Float where a written null saves -1f and a missing key reads defaultValue or
 * -1f, so null never reads back.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences

class FloatNullablePrefDelegate(
    key: String,
    defaultValue: Float? = null
) : NullablePrefDelegate<Float>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): Float? =
        prefs.getFloat(key, defaultValue ?: -1f)

    override fun setImpl(prefs: SharedPreferences, value: Float?) {
        prefs.edit().putFloat(key, value ?: -1f).apply()
    }
}
