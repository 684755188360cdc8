/*
 * Dagger module: wherever DeliveryMealsRepository is injected, Dagger supplies
 * DeliveryMealsRepositoryImpl, which Dagger must itself be able to construct.
 */
package pl.garrofen.feature.selectdeliverymeals.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.selectdeliverymeals.repository.DeliveryMealsRepository
import pl.garrofen.feature.selectdeliverymeals.repository.DeliveryMealsRepositoryImpl

@Module
abstract class DeliveryMealsModule {
    @Binds
    abstract fun bindDeliveryMealsRepository(menuRepositoryImpl: DeliveryMealsRepositoryImpl): DeliveryMealsRepository
}
