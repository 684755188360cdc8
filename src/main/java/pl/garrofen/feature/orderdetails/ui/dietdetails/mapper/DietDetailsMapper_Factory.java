/*
 * Supplies DietDetailsMapper instances to Dagger. The two providers are stored at construction,
 * and each get() call pulls one AppPreferences and one DietVariantMealUiMapper from them and hands
 * both to newInstance, which calls the mapper's constructor.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietDetailsMapper_Factory implements Factory<DietDetailsMapper> {
  /**
   * This provider is read on every get() call, not once at construction, so its scoping decides
   * whether mappers share one preferences object.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  public DietDetailsMapper_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
  }

  /**
   * Builds a new DietDetailsMapper on each call, and the argument order matches the constructor in
   * newInstance.
   */
  @Override
  public DietDetailsMapper get() {
    return newInstance(appPreferencesProvider.get(), dietVariantMealUiMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory is bound to the providers it is
   * given.
   */
  public static DietDetailsMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider) {
    return new DietDetailsMapper_Factory(appPreferencesProvider, dietVariantMealUiMapperProvider);
  }

  /**
   * Builds the mapper directly from instances the caller already has, with no providers involved.
   */
  public static DietDetailsMapper newInstance(AppPreferences appPreferences,
      DietVariantMealUiMapper dietVariantMealUiMapper) {
    return new DietDetailsMapper(appPreferences, dietVariantMealUiMapper);
  }
}
