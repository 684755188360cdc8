/*
 * Produces a ChooseAdditionsService from a Retrofit taken from the held provider and the
 * NetworkModule's provider method. Each get() repeats the lookup and the module call, with no
 * caching in this class. A null from the module is turned into a NullPointerException before it
 * can reach the caller.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChooseAdditionsServiceFactory implements Factory<ChooseAdditionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChooseAdditionsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChooseAdditionsService get() {
    return provideChooseAdditionsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChooseAdditionsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChooseAdditionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance when a NetworkModule and a Retrofit are already at
   * hand. It applies the same null check as get().
   */
  public static ChooseAdditionsService provideChooseAdditionsService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChooseAdditionsService(retrofit));
  }
}
