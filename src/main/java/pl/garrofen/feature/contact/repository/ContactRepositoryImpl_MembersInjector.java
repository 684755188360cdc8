/*
 * Sets the Gson dependency on a ContactRepositoryImpl that already exists. It reuses the
 * NetworkRepository injection method, so the contact repository gets Gson the same way its factory
 * gives it.
 */
package pl.garrofen.feature.contact.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ContactRepositoryImpl_MembersInjector implements MembersInjector<ContactRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ContactRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ContactRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new ContactRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ContactRepositoryImpl instance) {
    // Takes a Gson from the provider each time this is called.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
