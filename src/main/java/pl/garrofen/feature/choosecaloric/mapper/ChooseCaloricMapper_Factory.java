/*
 * Builds a ChooseCaloricMapper for Dagger from a CaloricVariantMapper and a
 * DietVariantMealUiMapper. create wraps the two providers in a factory, get resolves both
 * providers and hands their results to newInstance, and newInstance is the single construction
 * step that callers holding ready instances can also use directly.
 */
package pl.garrofen.feature.choosecaloric.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCaloricMapper_Factory implements Factory<ChooseCaloricMapper> {
  private final Provider<CaloricVariantMapper> caloricVariantMapperProvider;

  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  public ChooseCaloricMapper_Factory(
      Provider<CaloricVariantMapper> caloricVariantMapperProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider) {
    this.caloricVariantMapperProvider = caloricVariantMapperProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
  }

  @Override
  public ChooseCaloricMapper get() {
    // Both providers are queried on every get call, so whether the two mappers are shared between
    // ChooseCaloricMapper instances depends on how their own bindings are scoped.
    return newInstance(caloricVariantMapperProvider.get(), dietVariantMealUiMapperProvider.get());
  }

  public static ChooseCaloricMapper_Factory create(
      Provider<CaloricVariantMapper> caloricVariantMapperProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider) {
    return new ChooseCaloricMapper_Factory(caloricVariantMapperProvider, dietVariantMealUiMapperProvider);
  }

  public static ChooseCaloricMapper newInstance(CaloricVariantMapper caloricVariantMapper,
      DietVariantMealUiMapper dietVariantMealUiMapper) {
    return new ChooseCaloricMapper(caloricVariantMapper, dietVariantMealUiMapper);
  }
}
