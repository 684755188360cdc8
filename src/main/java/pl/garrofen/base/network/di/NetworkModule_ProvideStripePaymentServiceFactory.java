/*
 * Exposes NetworkModule.provideStripePaymentService as a provider of StripePaymentService and gets
 * its Retrofit argument lazily from another provider.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.stripepayment.network.service.StripePaymentService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStripePaymentServiceFactory implements Factory<StripePaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStripePaymentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripePaymentService get() {
    // The Retrofit provider is asked before the module is called. Nothing is cached, so repeated
    // calls repeat both steps.
    return provideStripePaymentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStripePaymentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStripePaymentServiceFactory(module, retrofitProvider);
  }

  /**
   * This is static so the module call can be made with explicit arguments, without building a
   * factory.
   */
  public static StripePaymentService provideStripePaymentService(NetworkModule instance,
      Retrofit retrofit) {
    // The result must not be null; checkNotNullFromProvides throws a NullPointerException if it
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideStripePaymentService(retrofit));
  }
}
