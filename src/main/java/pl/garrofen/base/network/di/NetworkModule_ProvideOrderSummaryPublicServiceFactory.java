/*
 * Delivers OrderSummaryPublicService instances from NetworkModule. The module and a Retrofit
 * provider are fixed at construction. get() obtains a Retrofit and routes it through the static
 * helper, which calls the module and converts a null result into a NullPointerException. Each call
 * runs that path again, because nothing is retained here.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.ordersummary.network.service.OrderSummaryPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderSummaryPublicServiceFactory implements Factory<OrderSummaryPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrderSummaryPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderSummaryPublicService get() {
    return provideOrderSummaryPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrderSummaryPublicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrderSummaryPublicServiceFactory(module, retrofitProvider);
  }

  public static OrderSummaryPublicService provideOrderSummaryPublicService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws before any caller can store or use the value.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSummaryPublicService(retrofit));
  }
}
