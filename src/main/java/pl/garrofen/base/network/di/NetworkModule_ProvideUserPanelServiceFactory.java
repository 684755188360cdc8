/*
 * Provides a UserPanelService through NetworkModule.provideUserPanelService, which receives a
 * Retrofit instance fetched lazily from an injected provider.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.userpanel.UserPanelService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserPanelServiceFactory implements Factory<UserPanelService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserPanelServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPanelService get() {
    // There is no caching at this level, so a new module call happens on every get().
    return provideUserPanelService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserPanelServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserPanelServiceFactory(module, retrofitProvider);
  }

  /**
   * The caller supplies both arguments, so no provider is involved in this path.
   */
  public static UserPanelService provideUserPanelService(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPanelService(retrofit));
  }
}
