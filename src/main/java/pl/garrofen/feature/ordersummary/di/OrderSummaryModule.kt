/*
 * Tells Dagger to supply OrderSummaryRepositoryImpl wherever an OrderSummaryRepository is
 * injected.
 */
package pl.garrofen.feature.ordersummary.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepositoryImpl

@Module
internal abstract class OrderSummaryModule {
    @Binds
    abstract fun bindOrderSummaryRepository(
        orderSummaryImpl: OrderSummaryRepositoryImpl,
    ): OrderSummaryRepository
}
