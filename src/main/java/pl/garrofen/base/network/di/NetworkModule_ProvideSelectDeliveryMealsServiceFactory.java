/*
 * Supplies a SelectDeliveryMealsService for injection by taking a Retrofit instance from its
 * provider and handing it to NetworkModule's matching method. The factory holds only the module
 * and the provider, and caches nothing.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.selectdeliverymeals.network.service.SelectDeliveryMealsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSelectDeliveryMealsServiceFactory implements Factory<SelectDeliveryMealsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSelectDeliveryMealsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectDeliveryMealsService get() {
    // Retrofit is requested when get() runs, not when the factory is built, so each call asks the
    // provider again and then asks the module again.
    return provideSelectDeliveryMealsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSelectDeliveryMealsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSelectDeliveryMealsServiceFactory(module, retrofitProvider);
  }

  public static SelectDeliveryMealsService provideSelectDeliveryMealsService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // null never reaches the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectDeliveryMealsService(retrofit));
  }
}
