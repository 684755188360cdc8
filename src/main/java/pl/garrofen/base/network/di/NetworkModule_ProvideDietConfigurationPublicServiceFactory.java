/*
 * Yields a DietConfigurationPublicService by asking NetworkModule to build one from a Retrofit.
 * The Retrofit comes from the provider stored at construction and is fetched anew on each get().
 * The static helper wraps the module call in a null check that raises NullPointerException, so a
 * returned service is never null. Results are not retained by this class.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDietConfigurationPublicServiceFactory implements Factory<DietConfigurationPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDietConfigurationPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DietConfigurationPublicService get() {
    // A provider failure, or a null rejected by the helper, surfaces directly as an exception from
    // this call.
    return provideDietConfigurationPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDietConfigurationPublicServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDietConfigurationPublicServiceFactory(module, retrofitProvider);
  }

  public static DietConfigurationPublicService provideDietConfigurationPublicService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDietConfigurationPublicService(retrofit));
  }
}
