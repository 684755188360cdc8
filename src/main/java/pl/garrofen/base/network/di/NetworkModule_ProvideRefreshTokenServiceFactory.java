/*
 * Creates the RefreshTokenService from a Retrofit via NetworkModule, for injection wherever the
 * service is requested.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.network.refreshToken.RefreshTokenService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRefreshTokenServiceFactory implements Factory<RefreshTokenService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRefreshTokenServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenService get() {
    // Depends only on the Retrofit provider; which Retrofit binding that is, and so which HTTP
    // client carries the calls, is chosen by whoever calls create().
    return provideRefreshTokenService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRefreshTokenServiceFactory(module, retrofitProvider);
  }

  public static RefreshTokenService provideRefreshTokenService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenService(retrofit));
  }
}
