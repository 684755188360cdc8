/*
 * Builds ReferralsDataMapper instances for Dagger. The factory holds a Provider of AppPreferences,
 * and on each get() it asks that provider for a value and passes it to the mapper's constructor
 * through newInstance.
 */
package pl.garrofen.feature.loyaltyreferrals.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ReferralsDataMapper_Factory implements Factory<ReferralsDataMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ReferralsDataMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ReferralsDataMapper get() {
    // Each call constructs a new mapper, and this class caches nothing, so any reuse of a single
    // instance has to be arranged by whoever calls get().
    return newInstance(appPreferencesProvider.get());
  }

  public static ReferralsDataMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ReferralsDataMapper_Factory(appPreferencesProvider);
  }

  public static ReferralsDataMapper newInstance(AppPreferences appPreferences) {
    return new ReferralsDataMapper(appPreferences);
  }
}
