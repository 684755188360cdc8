/*
 * Builds ExclusionsDietOwnersViewModel for dependency injection. get pulls an AppPreferences from
 * the provider on every call and passes it to newInstance, so each call returns a new view model.
 * create wraps a provider into a factory, and newInstance builds the view model from an
 * AppPreferences the caller already holds.
 */
package pl.garrofen.feature.exclusionsdietowners.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExclusionsDietOwnersViewModel_Factory implements Factory<ExclusionsDietOwnersViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ExclusionsDietOwnersViewModel_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ExclusionsDietOwnersViewModel get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static ExclusionsDietOwnersViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ExclusionsDietOwnersViewModel_Factory(appPreferencesProvider);
  }

  public static ExclusionsDietOwnersViewModel newInstance(AppPreferences appPreferences) {
    return new ExclusionsDietOwnersViewModel(appPreferences);
  }
}
