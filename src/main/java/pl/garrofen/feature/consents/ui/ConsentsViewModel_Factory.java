/*
 * Builds ConsentsViewModel for Dagger from six dependencies: the consents repository, user panel
 * storage, app preferences, Firebase Analytics, a user profile updater and a Google Analytics
 * events helper. create stores one provider per dependency, and get resolves them and hands the
 * values to newInstance. newInstance then calls the constructor in the same parameter order.
 * Nothing is resolved while the factory is being built, so a failing binding surfaces only when a
 * ViewModel is requested.
 */
package pl.garrofen.feature.consents.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.consents.repository.ConsentsRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
  // Supplies the ConsentsRepository that the constructor takes as its repository parameter.
  private final Provider<ConsentsRepository> repositoryProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ConsentsViewModel_Factory(Provider<ConsentsRepository> repositoryProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ConsentsViewModel get() {
    // Resolves the providers left to right on every call; if one throws, the later ones are not
    // queried and no ViewModel is built.
    return newInstance(repositoryProvider.get(), userPanelStorageProvider.get(), appPreferencesProvider.get(), firebaseAnalyticsProvider.get(), userProfileUpdaterProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static ConsentsViewModel_Factory create(Provider<ConsentsRepository> repositoryProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ConsentsViewModel_Factory(repositoryProvider, userPanelStorageProvider, appPreferencesProvider, firebaseAnalyticsProvider, userProfileUpdaterProvider, googleAnalyticsEventsHelperProvider);
  }

  // Direct constructor call without providers, so all six values must already exist.
  public static ConsentsViewModel newInstance(ConsentsRepository repository,
      UserPanelStorage userPanelStorage, AppPreferences appPreferences,
      FirebaseAnalytics firebaseAnalytics, UserProfileUpdater userProfileUpdater,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ConsentsViewModel(repository, userPanelStorage, appPreferences, firebaseAnalytics, userProfileUpdater, googleAnalyticsEventsHelper);
  }
}
