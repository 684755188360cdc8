package pl.garrofen.feature.stripepaymentmethods.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.stripepaymentmethods.repository.StripePaymentMethodsRepository
import pl.garrofen.feature.stripepaymentmethods.repository.StripePaymentMethodsRepositoryImpl

/**
 * StripePaymentMethodsRepository module to bind [StripePaymentMethodsRepository] instance
 *
 * @see Module
 * @see Binds
 *
 * @see StripePaymentMethodsRepository
 * */
@Module
abstract class StripePaymentMethodsModule {

    /**
     * Bind [StripePaymentMethodsRepositoryImpl] instance with [StripePaymentMethodsRepository] scope
     *
     * @param stripePaymentMethodsRepositoryImpl [StripePaymentMethodsRepository] interface implementation
     *
     * @return [StripePaymentMethodsRepository] instance
     * */
    @Binds
    abstract fun bindStripePaymentMethodsRepository(stripePaymentMethodsRepositoryImpl: StripePaymentMethodsRepositoryImpl): StripePaymentMethodsRepository
}
