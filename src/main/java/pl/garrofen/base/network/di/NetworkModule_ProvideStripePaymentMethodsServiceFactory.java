/*
 * Builds a StripePaymentMethodsService from a Retrofit instance by calling the NetworkModule
 * method with the same name. get() supplies Retrofit from the stored provider, and the static
 * helper does the same for callers that already hold both objects.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.stripepaymentmethods.network.service.StripePaymentMethodsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStripePaymentMethodsServiceFactory implements Factory<StripePaymentMethodsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStripePaymentMethodsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripePaymentMethodsService get() {
    return provideStripePaymentMethodsService(module, retrofitProvider.get());
  }

  /**
   * Construction here requests nothing, so a missing Retrofit binding shows up only on the first
   * get().
   */
  public static NetworkModule_ProvideStripePaymentMethodsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStripePaymentMethodsServiceFactory(module, retrofitProvider);
  }

  public static StripePaymentMethodsService provideStripePaymentMethodsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStripePaymentMethodsService(retrofit));
  }
}
