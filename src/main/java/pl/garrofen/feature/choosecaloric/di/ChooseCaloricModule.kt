/*
 * Dagger module that binds the repository interface to its injected implementation, so any request
 * for ChooseCaloricRepository receives ChooseCaloricRepositoryImpl.
 */
package pl.garrofen.feature.choosecaloric.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.choosecaloric.repository.ChooseCaloricRepository
import pl.garrofen.feature.choosecaloric.repository.ChooseCaloricRepositoryImpl

@Module
abstract class ChooseCaloricModule {

    @Binds
    abstract fun bindChooseCaloricRepository(
        chooseCaloricRepositoryImpl: ChooseCaloricRepositoryImpl
    ): ChooseCaloricRepository
}
