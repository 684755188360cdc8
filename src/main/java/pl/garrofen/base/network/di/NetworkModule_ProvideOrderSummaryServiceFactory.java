/*
 * Provides OrderSummaryService instances by passing the component's Retrofit to
 * NetworkModule.provideOrderSummaryService.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.ordersummary.network.service.OrderSummaryService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderSummaryServiceFactory implements Factory<OrderSummaryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrderSummaryServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderSummaryService get() {
    // Each call asks retrofitProvider for an instance and builds a service through the module;
    // whether that Retrofit is shared is decided by its own binding.
    return provideOrderSummaryService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrderSummaryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrderSummaryServiceFactory(module, retrofitProvider);
  }

  public static OrderSummaryService provideOrderSummaryService(NetworkModule instance,
      Retrofit retrofit) {
    // The not-null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSummaryService(retrofit));
  }
}
