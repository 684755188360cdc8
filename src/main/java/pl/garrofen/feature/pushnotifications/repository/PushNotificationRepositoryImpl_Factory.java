/*
 * Builds PushNotificationRepositoryImpl instances in two steps. The constructor first receives the
 * PushNotificationService, and then NetworkRepository_MembersInjector sets the Gson field on the
 * new object.
 */
package pl.garrofen.feature.pushnotifications.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.feature.pushnotifications.network.PushNotificationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationRepositoryImpl_Factory implements Factory<PushNotificationRepositoryImpl> {
  private final Provider<PushNotificationService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public PushNotificationRepositoryImpl_Factory(Provider<PushNotificationService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    // Gson is set only after the constructor returns, so the constructor runs before the Gson
    // field is filled.
    PushNotificationRepositoryImpl instance = newInstance(serviceProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static PushNotificationRepositoryImpl_Factory create(
      Provider<PushNotificationService> serviceProvider, Provider<Gson> gsonProvider) {
    return new PushNotificationRepositoryImpl_Factory(serviceProvider, gsonProvider);
  }

  // Builds the object without Gson; only get adds that field afterwards.
  public static PushNotificationRepositoryImpl newInstance(PushNotificationService service) {
    return new PushNotificationRepositoryImpl(service);
  }
}
