/*
 * Passes a String straight through, so a missing key reads defaultValue, and writing null through
 * putString removes the key.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences

class StringNullablePrefDelegate(
    key: String,
    defaultValue: String? = null
) : NullablePrefDelegate<String>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): String? = prefs.getString(key, defaultValue)

    override fun setImpl(prefs: SharedPreferences, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
