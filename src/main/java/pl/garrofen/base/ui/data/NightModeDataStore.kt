/*
 * Keeps a night-mode choice in a DataStore preferences file named by PREFS_NAME, under one string
 * key holding NightMode.key. setNightMode writes that key, clearNightModeData empties the whole
 * file, and nightModeFlow emits again on every change to the store.
 */
package pl.garrofen.base.ui.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.garrofen.base.preferences.createPrefs

@Singleton
class NightModeDataStore @Inject constructor(
    @ApplicationContext context: Context,
) {
    companion object {
        /**
         * These values (LIGHT, DARK, LIGHT_DARK) differ from the NightMode keys, so they can't be
         * passed to NightMode directly.
         */
        const val BUILD_CONFIG_LIGHT = "LIGHT"
        const val BUILD_CONFIG_DARK = "DARK"
        const val BUILD_CONFIG_LIGHT_DARK = "LIGHT_DARK"

        private const val PREFS_NAME = "com.eatcleanme.prefs.nightmode"
    }

    private val dataStore = context.createPrefs(PREFS_NAME)

    /**
     * Night mode to apply, as a Flow; the stored value is ignored and DAY is always emitted.
     */
    val nightModeFlow: Flow<NightMode> = dataStore.data
        .map { NightMode.DAY }

    /**
     * Persists the selected theme.
     */
    suspend fun setNightMode(nightMode: NightMode) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.nightMode] = nightMode.key
        }
    }

    /**
     * clear() drops every key in this preferences file, not only nightMode.
     */
    suspend fun clearNightModeData() {
        dataStore.edit { it.clear() }
    }

    private object PreferencesKeys {
        /**
         * The key name is the stored identifier; renaming it leaves earlier saved values unread.
         */
        val nightMode = stringPreferencesKey("nightMode")
    }
}
