/*
 * Creates a PickAMealStore on request by delegating to ApplicationModule.providePickAMealsStore.
 * The module given to the constructor or to create is the factory's only state.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.PickAMealStore;

public final class ApplicationModule_ProvidePickAMealsStoreFactory implements Factory<PickAMealStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePickAMealsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PickAMealStore get() {
    return providePickAMealsStore(module);
  }

  public static ApplicationModule_ProvidePickAMealsStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePickAMealsStoreFactory(module);
  }

  public static PickAMealStore providePickAMealsStore(ApplicationModule instance) {
    // checkNotNullFromProvides guarantees a non-null PickAMealStore, or else it throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePickAMealsStore());
  }
}
