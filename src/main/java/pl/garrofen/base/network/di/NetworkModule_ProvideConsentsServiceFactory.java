/*
 * Turns NetworkModule.provideConsentsService into a Dagger Factory. The module and a Retrofit
 * provider are captured once, and every get() draws a Retrofit and delegates to the static
 * provideConsentsService.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.consents.network.service.ConsentsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConsentsServiceFactory implements Factory<ConsentsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConsentsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsentsService get() {
    return provideConsentsService(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments.
   */
  public static NetworkModule_ProvideConsentsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConsentsServiceFactory(module, retrofitProvider);
  }

  public static ConsentsService provideConsentsService(NetworkModule instance, Retrofit retrofit) {
    // The module's return value must be non-null; a null ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentsService(retrofit));
  }
}
