/*
 * Hands out UserPanelPublicService objects built by NetworkModule from a Retrofit. get() pulls a
 * Retrofit from the stored provider on every call and passes it to the static helper. The helper
 * calls the module's method and raises NullPointerException on a null result. Nothing is cached in
 * this class, so repeated calls repeat the lookup and the construction.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.userpanel.UserPanelPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserPanelPublicServiceFactory implements Factory<UserPanelPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserPanelPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPanelPublicService get() {
    // A failure in the provider, or a null rejected by the helper, propagates directly out of this
    // call.
    return providesUserPanelPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserPanelPublicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserPanelPublicServiceFactory(module, retrofitProvider);
  }

  public static UserPanelPublicService providesUserPanelPublicService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserPanelPublicService(retrofit));
  }
}
