/*
 * Maps the LoyaltyReferralsRepository interface to its Impl so Dagger can inject it.
 */
package pl.garrofen.feature.loyaltyreferrals.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepository
import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepositoryImpl

@Module
abstract class LoyaltyReferralsModule {

    @Binds
    abstract fun bindLoyaltyReferralsRepository(loyaltyReferralsRepositoryImpl: LoyaltyReferralsRepositoryImpl): LoyaltyReferralsRepository

}
