/*
 * Builds NewsMapper instances for Dagger: get resolves an AppPreferences from the held provider on
 * each call and passes it to the constructor, so every call returns a new mapper.
 */
package pl.garrofen.feature.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsMapper_Factory implements Factory<NewsMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public NewsMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NewsMapper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static NewsMapper_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new NewsMapper_Factory(appPreferencesProvider);
  }

  // Static path that skips the provider, for callers that already hold an AppPreferences; get
  // delegates here.
  public static NewsMapper newInstance(AppPreferences appPreferences) {
    return new NewsMapper(appPreferences);
  }
}
