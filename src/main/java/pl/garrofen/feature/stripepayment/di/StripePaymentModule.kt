/*
 * Tells Dagger to satisfy every StripePaymentRepository request with StripePaymentRepositoryImpl;
 * the abstract @Binds method needs no body because Dagger generates the wiring.
 */
package pl.garrofen.feature.stripepayment.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.stripepayment.network.repository.StripePaymentRepository
import pl.garrofen.feature.stripepayment.network.repository.StripePaymentRepositoryImpl

@Module
abstract class StripePaymentModule {

    @Binds
    abstract fun bindStripePaymentRepository(
        stripePaymentRepositoryImpl: StripePaymentRepositoryImpl
    ): StripePaymentRepository
}
