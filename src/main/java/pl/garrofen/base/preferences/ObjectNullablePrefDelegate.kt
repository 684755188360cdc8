/*
 * Keeps a nullable object as Gson JSON, and a null default or written null serializes to "null",
 * which Gson parses back to null.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

class ObjectNullablePrefDelegate<T>(
    key: String,
    private val clazz: Class<T>,
    private val gson: Gson,
    defaultValue: T? = null
) : NullablePrefDelegate<T>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): T? {
        return gson.fromJson(prefs.getString(key, gson.toJson(defaultValue)), clazz)
    }

    override fun setImpl(prefs: SharedPreferences, value: T?) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }
}
