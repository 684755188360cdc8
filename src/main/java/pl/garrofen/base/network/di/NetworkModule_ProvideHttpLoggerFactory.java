/*
 * Supplies the HttpLoggingInterceptor.Logger for OkHttp's logging interceptor, taken from
 * NetworkModule.provideHttpLogger. That method needs no other dependency, so this factory holds
 * only the module and no provider.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    return provideHttpLogger(module);
  }

  public static NetworkModule_ProvideHttpLoggerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggerFactory(module);
  }

  public static HttpLoggingInterceptor.Logger provideHttpLogger(NetworkModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLogger());
  }
}
