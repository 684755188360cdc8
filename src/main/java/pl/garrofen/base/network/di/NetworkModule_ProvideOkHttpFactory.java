/*
 * Assembles an OkHttpClient for the graph from a logging-interceptor logger, a
 * ConnectivityInterceptor, AppPreferences, a RefreshTokenRepository and FirebaseCrashlytics. get()
 * resolves the providers and forwards the values to NetworkModule.provideOkHttp through the static
 * provision method, which rejects a null client. Unlike the public client factory in this package,
 * it also takes preferences, the refresh-token repository and Crashlytics, and the repository
 * alone arrives as a Lazy.
 */
package pl.garrofen.base.network.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.garrofen.base.network.interceptor.ConnectivityInterceptor;
import pl.garrofen.base.network.refreshToken.RefreshTokenRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Kept as a plain Provider but wrapped into a Lazy at get() time, so the repository is not built
   * when the client is.
   */
  private final Provider<RefreshTokenRepository> refreshTokenRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.preferencesProvider = preferencesProvider;
    this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logger, interceptor, preferences and Crashlytics are resolved eagerly, left to right;
    // DoubleCheck.lazy instead defers the repository until the module's code first calls
    // Lazy.get(), after which that Lazy returns the same instance on later calls.
    return provideOkHttp(module, loggerProvider.get(), connectivityInterceptorProvider.get(), preferencesProvider.get(), DoubleCheck.lazy(refreshTokenRepositoryProvider), firebaseCrashlyticsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, loggerProvider, connectivityInterceptorProvider, preferencesProvider, refreshTokenRepositoryProvider, firebaseCrashlyticsProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance, HttpLoggingInterceptor.Logger logger,
      ConnectivityInterceptor connectivityInterceptor, AppPreferences preferences,
      Lazy<RefreshTokenRepository> refreshTokenRepository, FirebaseCrashlytics firebaseCrashlytics) {
    // Throws NullPointerException if provideOkHttp returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(logger, connectivityInterceptor, preferences, refreshTokenRepository, firebaseCrashlytics));
  }
}
