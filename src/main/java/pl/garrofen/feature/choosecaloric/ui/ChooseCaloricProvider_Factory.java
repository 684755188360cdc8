/*
 * Creates ChooseCaloricProvider from a ChooseCaloricRepository, a ChooseCaloricMapper and a
 * MealPlanVariantGroupMapper. The two mappers come from the factories in the mapper package. get
 * resolves all three providers on each call and passes them through newInstance in constructor
 * order. The resulting object is in turn the first dependency of ChooseCaloricViewModel_Factory.
 */
package pl.garrofen.feature.choosecaloric.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.mapper.ChooseCaloricMapper;
import pl.garrofen.feature.choosecaloric.mapper.MealPlanVariantGroupMapper;
import pl.garrofen.feature.choosecaloric.repository.ChooseCaloricRepository;

public final class ChooseCaloricProvider_Factory implements Factory<ChooseCaloricProvider> {
  /**
   * Typed as the repository interface, so the concrete class delivered, such as
   * ChooseCaloricRepositoryImpl with its Gson injected, is decided by the component's binding
   * rather than here.
   */
  private final Provider<ChooseCaloricRepository> chooseCaloricRepositoryProvider;

  private final Provider<ChooseCaloricMapper> chooseCaloricMapperProvider;

  private final Provider<MealPlanVariantGroupMapper> mealPlanVariantGroupMapperProvider;

  public ChooseCaloricProvider_Factory(
      Provider<ChooseCaloricRepository> chooseCaloricRepositoryProvider,
      Provider<ChooseCaloricMapper> chooseCaloricMapperProvider,
      Provider<MealPlanVariantGroupMapper> mealPlanVariantGroupMapperProvider) {
    this.chooseCaloricRepositoryProvider = chooseCaloricRepositoryProvider;
    this.chooseCaloricMapperProvider = chooseCaloricMapperProvider;
    this.mealPlanVariantGroupMapperProvider = mealPlanVariantGroupMapperProvider;
  }

  @Override
  public ChooseCaloricProvider get() {
    // Argument order must match the ChooseCaloricProvider constructor; the three values are
    // resolved left to right.
    return newInstance(chooseCaloricRepositoryProvider.get(), chooseCaloricMapperProvider.get(), mealPlanVariantGroupMapperProvider.get());
  }

  public static ChooseCaloricProvider_Factory create(
      Provider<ChooseCaloricRepository> chooseCaloricRepositoryProvider,
      Provider<ChooseCaloricMapper> chooseCaloricMapperProvider,
      Provider<MealPlanVariantGroupMapper> mealPlanVariantGroupMapperProvider) {
    return new ChooseCaloricProvider_Factory(chooseCaloricRepositoryProvider, chooseCaloricMapperProvider, mealPlanVariantGroupMapperProvider);
  }

  public static ChooseCaloricProvider newInstance(ChooseCaloricRepository chooseCaloricRepository,
      ChooseCaloricMapper chooseCaloricMapper,
      MealPlanVariantGroupMapper mealPlanVariantGroupMapper) {
    return new ChooseCaloricProvider(chooseCaloricRepository, chooseCaloricMapper, mealPlanVariantGroupMapper);
  }
}
