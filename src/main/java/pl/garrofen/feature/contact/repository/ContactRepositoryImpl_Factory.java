/*
 * Builds ContactRepositoryImpl objects for Dagger in two steps. The contact service and session
 * manager go into the constructor, and then Gson is set on the finished object through the
 * NetworkRepository member injector. The three providers are stored here and are only asked for
 * values inside get. Each get call asks each provider once and returns a new repository.
 */
package pl.garrofen.feature.contact.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.contact.network.ContactService;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<ContactService> contactServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ContactRepositoryImpl_Factory(Provider<ContactService> contactServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.contactServiceProvider = contactServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    ContactRepositoryImpl instance = newInstance(contactServiceProvider.get(), sessionManagerProvider.get());
    // Gson is not a constructor argument, so it has to be set after construction. Without this
    // line the returned repository would never receive its Gson.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ContactRepositoryImpl_Factory create(Provider<ContactService> contactServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ContactRepositoryImpl_Factory(contactServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * This creates the object through the constructor only, so a caller using it directly must
   * inject Gson itself.
   */
  public static ContactRepositoryImpl newInstance(ContactService contactService,
      SessionManager sessionManager) {
    return new ContactRepositoryImpl(contactService, sessionManager);
  }
}
