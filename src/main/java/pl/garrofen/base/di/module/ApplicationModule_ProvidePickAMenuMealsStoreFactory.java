/*
 * Supplies a PickAMenuMealStore by forwarding each get() to
 * ApplicationModule.providePickAMenuMealsStore on the held module. create offers the same
 * construction as the public constructor.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.PickAMenuMealStore;

public final class ApplicationModule_ProvidePickAMenuMealsStoreFactory implements Factory<PickAMenuMealStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePickAMenuMealsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PickAMenuMealStore get() {
    return providePickAMenuMealsStore(module);
  }

  public static ApplicationModule_ProvidePickAMenuMealsStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePickAMenuMealsStoreFactory(module);
  }

  public static PickAMenuMealStore providePickAMenuMealsStore(ApplicationModule instance) {
    // If the module yields null, NullPointerException is thrown here instead of handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.providePickAMenuMealsStore());
  }
}
