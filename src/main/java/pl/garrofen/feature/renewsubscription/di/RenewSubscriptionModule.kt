/*
 * Tells Dagger to supply RenewSubscriptionRepositoryImpl wherever RenewSubscriptionRepository is
 * injected, so callers depend only on the interface.
 */
package pl.garrofen.feature.renewsubscription.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.renewsubscription.network.repository.RenewSubscriptionRepository
import pl.garrofen.feature.renewsubscription.network.repository.RenewSubscriptionRepositoryImpl

@Module
abstract class RenewSubscriptionModule {

    @Binds
    abstract fun bindRenewSubscriptionRepository(
        renewSubscriptionRepositoryImpl: RenewSubscriptionRepositoryImpl
    ): RenewSubscriptionRepository
}
