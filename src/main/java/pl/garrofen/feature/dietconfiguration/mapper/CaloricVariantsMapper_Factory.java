/*
 * Creates CaloricVariantsMapper objects for Dagger from two collaborators, a CaloricVariantMapper
 * and a DietVariantMealUiMapper, each held as a separate Provider. get() queries both providers
 * and hands the results to newInstance, which calls the two-argument constructor, and no built
 * mapper is cached here.
 */
package pl.garrofen.feature.dietconfiguration.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.mapper.CaloricVariantMapper;
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper;

public final class CaloricVariantsMapper_Factory implements Factory<CaloricVariantsMapper> {
  private final Provider<CaloricVariantMapper> caloricVariantMapperProvider;

  /**
   * This is the constructor's second parameter; the constructor, create() and newInstance all take
   * the caloric mapper first and this one second.
   */
  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  public CaloricVariantsMapper_Factory(Provider<CaloricVariantMapper> caloricVariantMapperProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider) {
    this.caloricVariantMapperProvider = caloricVariantMapperProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
  }

  @Override
  public CaloricVariantsMapper get() {
    // The providers are asked left to right, caloric mapper first, each time a mapper is
    // requested.
    return newInstance(caloricVariantMapperProvider.get(), dietVariantMealUiMapperProvider.get());
  }

  public static CaloricVariantsMapper_Factory create(
      Provider<CaloricVariantMapper> caloricVariantMapperProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider) {
    return new CaloricVariantsMapper_Factory(caloricVariantMapperProvider, dietVariantMealUiMapperProvider);
  }

  public static CaloricVariantsMapper newInstance(CaloricVariantMapper caloricVariantMapper,
      DietVariantMealUiMapper dietVariantMealUiMapper) {
    return new CaloricVariantsMapper(caloricVariantMapper, dietVariantMealUiMapper);
  }
}
