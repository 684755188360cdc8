/*
 * Provides RenewSubscriptionService instances. The NetworkModule and a Retrofit provider are
 * captured by the constructor or create(). On each get(), a Retrofit is fetched and passed to the
 * static helper, which calls the module and throws NullPointerException if it returns null. The
 * class holds no result, so the module is invoked on every request.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.renewsubscription.network.service.RenewSubscriptionService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRenewSubscriptionServiceFactory implements Factory<RenewSubscriptionService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRenewSubscriptionServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenewSubscriptionService get() {
    return provideRenewSubscriptionService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRenewSubscriptionServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRenewSubscriptionServiceFactory(module, retrofitProvider);
  }

  public static RenewSubscriptionService provideRenewSubscriptionService(NetworkModule instance,
      Retrofit retrofit) {
    // Also reachable without a factory instance, and it applies the same non-null guarantee as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.provideRenewSubscriptionService(retrofit));
  }
}
