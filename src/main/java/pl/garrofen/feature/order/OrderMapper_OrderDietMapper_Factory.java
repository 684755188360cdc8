/*
 * Builds OrderMapper.OrderDietMapper, the dependency that OrderMapper_Factory's provider supplies,
 * from an AppPreferences obtained through the stored provider. get fetches the preferences on each
 * call and passes them to newInstance, which constructs the mapper. create and newInstance are
 * static entry points for wiring with or without a provider.
 */
package pl.garrofen.feature.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderMapper_OrderDietMapper_Factory implements Factory<OrderMapper.OrderDietMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public OrderMapper_OrderDietMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrderMapper.OrderDietMapper get() {
    // Each get call constructs a new OrderDietMapper. This factory keeps no cached instance.
    return newInstance(appPreferencesProvider.get());
  }

  public static OrderMapper_OrderDietMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderMapper_OrderDietMapper_Factory(appPreferencesProvider);
  }

  public static OrderMapper.OrderDietMapper newInstance(AppPreferences appPreferences) {
    return new OrderMapper.OrderDietMapper(appPreferences);
  }
}
