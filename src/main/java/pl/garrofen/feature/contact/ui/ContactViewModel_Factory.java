/*
 * Builds ContactViewModel objects for Dagger with four constructor arguments: the contact
 * repository, the contact mapper, the app preferences and the analytics events helper. The
 * providers are stored when the factory is made and only resolved in get. So every get call
 * produces a new view model from newly requested dependencies. It uses the same repository and
 * mapper types as the ContactProvider factory, so both can be wired to the same bindings.
 */
package pl.garrofen.feature.contact.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.contact.ContactMapper;
import pl.garrofen.feature.contact.repository.ContactRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ContactMapper> mapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ContactViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactMapper> mapperProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ContactViewModel get() {
    // The argument order must match the ContactViewModel constructor: repository, mapper,
    // preferences, then events helper.
    return newInstance(contactRepositoryProvider.get(), mapperProvider.get(), appPreferencesProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  /**
   * Wraps the four providers without resolving any of them, so creating the factory builds no
   * dependencies.
   */
  public static ContactViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider, Provider<ContactMapper> mapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ContactViewModel_Factory(contactRepositoryProvider, mapperProvider, appPreferencesProvider, googleAnalyticsEventsHelperProvider);
  }

  public static ContactViewModel newInstance(ContactRepository contactRepository,
      ContactMapper mapper, AppPreferences appPreferences,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ContactViewModel(contactRepository, mapper, appPreferences, googleAnalyticsEventsHelper);
  }
}
