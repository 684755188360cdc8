/*
 * Builds NewsDetailsMapper objects for Dagger: the factory keeps a provider of AppPreferences, and
 * on each get() it pulls a preferences instance and passes it to the mapper's constructor through
 * newInstance.
 */
package pl.garrofen.feature.newsdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsMapper_Factory implements Factory<NewsDetailsMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public NewsDetailsMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NewsDetailsMapper get() {
    // Each call runs the constructor again, so every get() yields a new mapper; how AppPreferences
    // is shared is up to the provider passed in.
    return newInstance(appPreferencesProvider.get());
  }

  public static NewsDetailsMapper_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new NewsDetailsMapper_Factory(appPreferencesProvider);
  }

  public static NewsDetailsMapper newInstance(AppPreferences appPreferences) {
    return new NewsDetailsMapper(appPreferences);
  }
}
