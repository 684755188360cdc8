/*
 * Lets Dagger hand out AppPreferencesImpl wherever an AppPreferences is injected, so dependents
 * see only the interface.
 */
package pl.garrofen.feature.sharedpreferences.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.sharedpreferences.AppPreferencesImpl

@Module
abstract class AltcSharedPreferencesModule {

    @Binds
    abstract fun bindAltcSharedPreferences(
        appPreferencesImpl: AppPreferencesImpl
    ): AppPreferences
}
