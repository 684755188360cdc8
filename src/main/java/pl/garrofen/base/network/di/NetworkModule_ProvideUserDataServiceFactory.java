/*
 * Makes UserDataService injectable by calling NetworkModule.provideUserDataService with a Retrofit
 * instance that is taken from its provider whenever get() runs.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.userprofile.network.UserDataService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserDataServiceFactory implements Factory<UserDataService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserDataServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataService get() {
    // The provider is queried per call, and no result is kept.
    return provideUserDataService(module, retrofitProvider.get());
  }

  /**
   * create performs no lookups; it only captures the module and the provider for later get()
   * calls.
   */
  public static NetworkModule_ProvideUserDataServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserDataServiceFactory(module, retrofitProvider);
  }

  public static UserDataService provideUserDataService(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataService(retrofit));
  }
}
