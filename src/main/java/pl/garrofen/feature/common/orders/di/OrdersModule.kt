/*
 * Dagger module telling the graph which class supplies OrdersRepository.
 */
package pl.garrofen.feature.common.orders.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.common.orders.repository.OrdersRepositoryImpl

@Module
internal abstract class OrdersModule {

    /**
     * Binds adds no code, so Dagger must be able to provide OrdersRepositoryImpl from the graph.
     */
    @Binds
    abstract fun bindOrdersRepository(impl: OrdersRepositoryImpl): OrdersRepository
}
