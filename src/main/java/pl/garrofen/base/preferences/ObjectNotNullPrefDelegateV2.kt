/*
 * Stores one object in SharedPreferences as a JSON string under key, using a Moshi adapter for
 * clazz built once per delegate. Reading falls back to defaultValue when the key is absent or the
 * adapter returns null. Writing saves asynchronously through apply.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ObjectNotNullPrefDelegateV2<T>(
    key: String,
    clazz: Class<T>,
    moshi: Moshi,
    defaultValue: T,
) : NotNullPrefDelegate<T>(key, defaultValue) {

    private val adapter: JsonAdapter<T> = moshi.adapter(clazz)

    override fun getImpl(prefs: SharedPreferences): T {
        return prefs.getString(key, null)?.let(adapter::fromJson)
            ?: defaultValue
    }

    override fun setImpl(prefs: SharedPreferences, value: T) {
        prefs.edit()
            .putString(key, adapter.toJson(value))
            .apply()
    }
}
