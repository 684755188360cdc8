/*
 * Dagger module that binds AlaCarteRepositoryImpl as AlaCarteRepository, so code injecting the
 * interface gets the implementation.
 */
package pl.garrofen.feature.alacarte.selection.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteRepository
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteRepositoryImpl

@Module
internal abstract class AlaCarteSelectionModule {

    @Binds
    abstract fun bindDietConfigurationRepository(
        alaCarteRepositoryImpl: AlaCarteRepositoryImpl,
    ): AlaCarteRepository
}
