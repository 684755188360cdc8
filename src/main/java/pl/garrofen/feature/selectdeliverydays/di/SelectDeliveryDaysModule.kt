/*
 * Binds the repository interface to its implementation for Dagger, so injected code depends only
 * on the interface.
 */
package pl.garrofen.feature.selectdeliverydays.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepositoryImpl

@Module
internal abstract class SelectDeliveryDaysModule {

    /**
     * Dagger generates this binding, so the implementation must itself be constructible by Dagger.
     */
    @Binds
    abstract fun bindSelectDeliveryDaysRepository(
        repositoryImpl: SelectDeliveryDaysRepositoryImpl
    ): SelectDeliveryDaysRepository
}
