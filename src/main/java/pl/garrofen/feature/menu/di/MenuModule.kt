/*
 * Dagger binding: any request for MenuRepository is given a MenuRepositoryImpl, which Dagger
 * builds itself.
 */
package pl.garrofen.feature.menu.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.menu.repository.MenuRepository
import pl.garrofen.feature.menu.repository.MenuRepositoryImpl

@Module
abstract class MenuModule {

    @Binds
    abstract fun bindMenuRepository(impl: MenuRepositoryImpl): MenuRepository
}
