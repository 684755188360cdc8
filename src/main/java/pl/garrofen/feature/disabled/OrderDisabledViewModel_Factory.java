/*
 * Builds OrderDisabledViewModel instances for Dagger. create and the constructor only store the
 * AppPreferences Provider, so nothing is resolved until get runs. get reads the Provider at call
 * time and passes the value to newInstance, which is the single place that calls the view model's
 * constructor.
 */
package pl.garrofen.feature.disabled;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDisabledViewModel_Factory implements Factory<OrderDisabledViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public OrderDisabledViewModel_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrderDisabledViewModel get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static OrderDisabledViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderDisabledViewModel_Factory(appPreferencesProvider);
  }

  public static OrderDisabledViewModel newInstance(AppPreferences appPreferences) {
    return new OrderDisabledViewModel(appPreferences);
  }
}
