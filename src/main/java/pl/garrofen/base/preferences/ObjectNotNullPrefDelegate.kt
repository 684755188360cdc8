/*
 * Keeps a non-null object as Gson JSON under key, and a missing key serializes defaultValue and
 * parses it back into clazz, giving a new instance each read.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

class ObjectNotNullPrefDelegate<T : Any>(
    key: String,
    private val clazz: Class<T>,
    private val gson: Gson,
    defaultValue: T
) : NotNullPrefDelegate<T>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): T {
        return gson.fromJson(prefs.getString(key, gson.toJson(defaultValue)), clazz)
    }

    override fun setImpl(prefs: SharedPreferences, value: T) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }
}
