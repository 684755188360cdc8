/*
 * Builds a CalendarDayHelper from AppPreferences through
 * ApplicationModule.provideCalendarDayHelper. The constructor or create binds the module and a
 * preferences provider. get() then resolves that provider and goes through the static
 * provideCalendarDayHelper, which callers can also use directly when they already hold the
 * preferences.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.CalendarDayHelper;

public final class ApplicationModule_ProvideCalendarDayHelperFactory implements Factory<CalendarDayHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ApplicationModule_ProvideCalendarDayHelperFactory(ApplicationModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CalendarDayHelper get() {
    // The preferences provider is queried on every call, and this factory caches neither the
    // preferences nor the result.
    return provideCalendarDayHelper(module, appPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideCalendarDayHelperFactory create(ApplicationModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ApplicationModule_ProvideCalendarDayHelperFactory(module, appPreferencesProvider);
  }

  public static CalendarDayHelper provideCalendarDayHelper(ApplicationModule instance,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDayHelper(appPreferences));
  }
}
