/*
 * SharedPreferences-backed property delegates for classes implementing SharedPreferencesHolder.
 * Each read or write of a delegated property runs getImpl or setImpl on the holder's prefs at that
 * moment, so the delegate holds no copy of the value. The factory functions pick the nullable or
 * non-null base and the stored type.
 */
package pl.garrofen.base.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface SharedPreferencesHolder {
    val prefs: SharedPreferences
}

abstract class NullablePrefDelegate<T>(val key: String, val defaultValue: T?) :
    ReadWriteProperty<SharedPreferencesHolder, T?> {
    abstract fun getImpl(prefs: SharedPreferences): T?
    abstract fun setImpl(prefs: SharedPreferences, value: T?)
    /**
     * thisRef.prefs is read on every access, so whatever prefs the holder returns at that moment
     * is used.
     */
    override fun getValue(thisRef: SharedPreferencesHolder, property: KProperty<*>): T? = getImpl(thisRef.prefs)
    override fun setValue(thisRef: SharedPreferencesHolder, property: KProperty<*>, value: T?) = setImpl(thisRef.prefs, value)
}

abstract class NotNullPrefDelegate<T>(val key: String, val defaultValue: T) :
    ReadWriteProperty<SharedPreferencesHolder, T> {
    abstract fun getImpl(prefs: SharedPreferences): T
    abstract fun setImpl(prefs: SharedPreferences, value: T)
    override fun getValue(thisRef: SharedPreferencesHolder, property: KProperty<*>): T = getImpl(thisRef.prefs)
    override fun setValue(thisRef: SharedPreferencesHolder, property: KProperty<*>, value: T) = setImpl(thisRef.prefs, value)
}

fun stringPref(key: String, defaultValue: String? = null) = StringNullablePrefDelegate(key, defaultValue)

fun longPref(key: String, defaultValue: Long? = null) = LongNullablePrefDelegate(key, defaultValue)

fun booleanPref(key: String, defaultValue: Boolean) = object : NotNullPrefDelegate<Boolean>(key, defaultValue) {
    // A key that was never written reads back as defaultValue.
    override fun getImpl(prefs: SharedPreferences): Boolean = prefs.getBoolean(key, defaultValue)
    // apply updates the in-memory value at once and writes to disk in the background.
    override fun setImpl(prefs: SharedPreferences, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}

inline fun <reified T : Any> objectPref(key: String, gson: Gson, defaultValue: T) =
    ObjectNotNullPrefDelegate(key, T::class.java, gson, defaultValue)
