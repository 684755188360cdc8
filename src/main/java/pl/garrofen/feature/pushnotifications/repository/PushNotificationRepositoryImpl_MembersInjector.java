/*
 * Fills in the Gson dependency of an already built PushNotificationRepositoryImpl by delegating to
 * NetworkRepository_MembersInjector, so the field is set the same way as in
 * PushNotificationRepositoryImpl_Factory.
 */
package pl.garrofen.feature.pushnotifications.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "SpellCheckingInspection",
    "deprecation"
})
public final class PushNotificationRepositoryImpl_MembersInjector implements MembersInjector<PushNotificationRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public PushNotificationRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PushNotificationRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new PushNotificationRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(PushNotificationRepositoryImpl instance) {
    // A fresh value is requested from the provider on every injection.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
