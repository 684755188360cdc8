/*
 * Builds RemindersViewModel in two steps. The constructor receives the preferences, the reminders
 * provider and the analytics helper. RemindersUtils is then set on the new instance through
 * RemindersViewModel_MembersInjector. get() does both steps on every call, so each call produces a
 * new view model.
 */
package pl.garrofen.feature.reminders.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.RemindersUtils;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemindersProvider> remindersProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  // remindersUtilsProvider is not a constructor argument; only the field-injection step in get()
  // uses it.
  private final Provider<RemindersUtils> remindersUtilsProvider;

  public RemindersViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersProvider> remindersProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<RemindersUtils> remindersUtilsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.remindersProvider = remindersProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.remindersUtilsProvider = remindersUtilsProvider;
  }

  @Override
  public RemindersViewModel get() {
    RemindersViewModel instance = newInstance(appPreferencesProvider.get(), remindersProvider.get(), googleAnalyticsEventsHelperProvider.get());
    // RemindersUtils is assigned after the constructor returns, so code running inside the
    // constructor sees that field unset.
    RemindersViewModel_MembersInjector.injectRemindersUtils(instance, remindersUtilsProvider.get());
    return instance;
  }

  public static RemindersViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersProvider> remindersProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<RemindersUtils> remindersUtilsProvider) {
    return new RemindersViewModel_Factory(appPreferencesProvider, remindersProvider, googleAnalyticsEventsHelperProvider, remindersUtilsProvider);
  }

  // newInstance stops after construction. A view model built through it alone has no
  // RemindersUtils until injectRemindersUtils is called on it.
  public static RemindersViewModel newInstance(AppPreferences appPreferences,
      RemindersProvider remindersProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new RemindersViewModel(appPreferences, remindersProvider, googleAnalyticsEventsHelper);
  }
}
