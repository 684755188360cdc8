/*
 * Builds ContactProvider objects for Dagger from a contact repository and a contact mapper, both
 * passed to the constructor. Each get call asks both providers again and builds a new
 * ContactProvider. Whether the same dependencies are reused depends on how the providers
 * themselves are scoped.
 */
package pl.garrofen.feature.contact.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.contact.ContactMapper;
import pl.garrofen.feature.contact.repository.ContactRepository;

public final class ContactProvider_Factory implements Factory<ContactProvider> {
  private final Provider<ContactRepository> repositoryProvider;

  private final Provider<ContactMapper> mapperProvider;

  public ContactProvider_Factory(Provider<ContactRepository> repositoryProvider,
      Provider<ContactMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContactProvider get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ContactProvider_Factory create(Provider<ContactRepository> repositoryProvider,
      Provider<ContactMapper> mapperProvider) {
    return new ContactProvider_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Static route for when the repository and mapper are already in hand and no provider is needed.
   */
  public static ContactProvider newInstance(ContactRepository repository, ContactMapper mapper) {
    return new ContactProvider(repository, mapper);
  }
}
