/*
 * Makes a PushNotificationService injectable by having NetworkModule create it from the Retrofit
 * the component provides.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.pushnotifications.network.PushNotificationService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePushNotificationServiceFactory implements Factory<PushNotificationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePushNotificationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationService get() {
    // Retrofit is fetched on every call before delegating, so constructing this factory never
    // requests a Retrofit.
    return providePushNotificationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePushNotificationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePushNotificationServiceFactory(module, retrofitProvider);
  }

  public static PushNotificationService providePushNotificationService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides passes a non-null service through unchanged and throws
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationService(retrofit));
  }
}
