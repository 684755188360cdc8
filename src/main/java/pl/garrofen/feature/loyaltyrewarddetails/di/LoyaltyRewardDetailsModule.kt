/*
 * Dagger module that binds LoyaltyRewardDetailsRepository to LoyaltyRewardDetailsRepositoryImpl,
 * so anything injecting the interface receives the implementation.
 */
package pl.garrofen.feature.loyaltyrewarddetails.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.loyaltyrewarddetails.repository.LoyaltyRewardDetailsRepository
import pl.garrofen.feature.loyaltyrewarddetails.repository.LoyaltyRewardDetailsRepositoryImpl

@Module
abstract class LoyaltyRewardDetailsModule {

    @Binds
    abstract fun bindLoyaltyRewardDetailsRepository(impl: LoyaltyRewardDetailsRepositoryImpl): LoyaltyRewardDetailsRepository
}
