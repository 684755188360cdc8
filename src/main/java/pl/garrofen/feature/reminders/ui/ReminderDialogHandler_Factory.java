/*
 * Builds ReminderDialogHandler for Dagger using constructor injection only. get() asks the
 * AppPreferences provider and then the StyleProvider provider, and passes both to a new instance.
 * No fields are set after construction, so everything the handler needs arrives through its
 * constructor.
 */
package pl.garrofen.feature.reminders.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderDialogHandler_Factory implements Factory<ReminderDialogHandler> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  public ReminderDialogHandler_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<StyleProvider> styleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public ReminderDialogHandler get() {
    // Providers are called left to right, preferences before style, and every call makes a new
    // handler.
    return newInstance(appPreferencesProvider.get(), styleProvider.get());
  }

  public static ReminderDialogHandler_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    return new ReminderDialogHandler_Factory(appPreferencesProvider, styleProvider);
  }

  public static ReminderDialogHandler newInstance(AppPreferences appPreferences,
      StyleProvider styleProvider) {
    return new ReminderDialogHandler(appPreferences, styleProvider);
  }
}
