/*
 * Supplies DietConfigurationService instances. The factory stores a NetworkModule and a Retrofit
 * provider. Each get() takes a fresh Retrofit from that provider and sends both to the static
 * helper, which calls the module and throws NullPointerException on a null return. Repeated calls
 * repeat the whole sequence, because nothing is cached here.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDietConfigurationServiceFactory implements Factory<DietConfigurationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDietConfigurationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DietConfigurationService get() {
    return provideDietConfigurationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDietConfigurationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDietConfigurationServiceFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so code holding a module and a Retrofit can obtain a checked service
   * without building this factory.
   */
  public static DietConfigurationService provideDietConfigurationService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDietConfigurationService(retrofit));
  }
}
