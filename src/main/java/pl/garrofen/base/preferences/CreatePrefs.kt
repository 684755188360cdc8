/*
 * Creates a new Preferences DataStore on every call, backed by the file that
 * preferencesDataStoreFile resolves for prefsName within this Context's files area.
 */
package pl.garrofen.base.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

fun Context.createPrefs(prefsName: String): DataStore<Preferences> {
    return PreferenceDataStoreFactory.create(
        produceFile = { preferencesDataStoreFile(prefsName) },
    )
}
