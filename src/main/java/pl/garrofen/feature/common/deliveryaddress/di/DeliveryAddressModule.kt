/*
 * Dagger module that supplies DeliveryAddressRepositoryImpl wherever DeliveryAddressRepository is
 * injected, so DeliveryAddressProvider depends only on the interface.
 */
package pl.garrofen.feature.common.deliveryaddress.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepositoryImpl

@Module
abstract class DeliveryAddressModule {

    @Binds
    abstract fun bindDeliveryAddressRepository(
        deliveryAddressRepositoryImpl: DeliveryAddressRepositoryImpl
    ): DeliveryAddressRepository
}
