/*
 * Builds a second OkHttpClient binding from just a logger and a ConnectivityInterceptor, without
 * the preferences, refresh-token repository and Crashlytics inputs that the other OkHttp factory
 * in this package takes. get() resolves both providers and forwards them to
 * NetworkModule.providePublicOkHttp.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.garrofen.base.network.interceptor.ConnectivityInterceptor;

public final class NetworkModule_ProvidePublicOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  public NetworkModule_ProvidePublicOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are resolved on each call and the module builds the client from them; no
    // client is cached in this factory.
    return providePublicOkHttp(module, loggerProvider.get(), connectivityInterceptorProvider.get());
  }

  public static NetworkModule_ProvidePublicOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new NetworkModule_ProvidePublicOkHttpFactory(module, loggerProvider, connectivityInterceptorProvider);
  }

  public static OkHttpClient providePublicOkHttp(NetworkModule instance,
      HttpLoggingInterceptor.Logger logger, ConnectivityInterceptor connectivityInterceptor) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePublicOkHttp(logger, connectivityInterceptor));
  }
}
