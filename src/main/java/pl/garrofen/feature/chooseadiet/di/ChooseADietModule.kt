/*
 * Tells Dagger to supply ChooseADietRepositoryImpl wherever a ChooseADietRepository is injected.
 */
package pl.garrofen.feature.chooseadiet.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepositoryImpl

@Module
abstract class ChooseADietModule {

    /**
     * Dagger generates the binding itself, so this method needs no body.
     */
    @Binds
    abstract fun bindChooseADietRepository(choseADietRepositoryImpl: ChooseADietRepositoryImpl): ChooseADietRepository
}
