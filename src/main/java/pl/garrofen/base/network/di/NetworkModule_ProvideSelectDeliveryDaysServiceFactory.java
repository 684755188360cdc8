/*
 * Turns the component's Retrofit into a SelectDeliveryDaysService by calling NetworkModule, as a
 * Dagger Factory.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.selectdeliverydays.network.service.SelectDeliveryDaysService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSelectDeliveryDaysServiceFactory implements Factory<SelectDeliveryDaysService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps references only; module must be non-null, since every get() calls
   * provideSelectDeliveryDaysService on it.
   */
  public NetworkModule_ProvideSelectDeliveryDaysServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectDeliveryDaysService get() {
    return provideSelectDeliveryDaysService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSelectDeliveryDaysServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSelectDeliveryDaysServiceFactory(module, retrofitProvider);
  }

  public static SelectDeliveryDaysService provideSelectDeliveryDaysService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing service fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectDeliveryDaysService(retrofit));
  }
}
