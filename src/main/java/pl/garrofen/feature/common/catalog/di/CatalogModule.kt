/*
 * Dagger module that supplies CatalogRepositoryImpl wherever CatalogRepository is injected, so
 * consumers depend only on the interface.
 */
package pl.garrofen.feature.common.catalog.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.common.catalog.repository.CatalogRepository
import pl.garrofen.feature.common.catalog.repository.CatalogRepositoryImpl

@Module
abstract class CatalogModule {

    @Binds
    abstract fun bindCatalogRepository(catalogRepositoryImpl: CatalogRepositoryImpl): CatalogRepository
}
