/*
 * Supplies the SelectMealsStore from ApplicationModule.provideSelectMealsStore. Only the module is
 * stored, and get() passes it to the static method, which makes the call and the null check.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;

public final class ApplicationModule_ProvideSelectMealsStoreFactory implements Factory<SelectMealsStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSelectMealsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SelectMealsStore get() {
    // Nothing is cached here, so repeated get() calls repeat the module call.
    return provideSelectMealsStore(module);
  }

  public static ApplicationModule_ProvideSelectMealsStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSelectMealsStoreFactory(module);
  }

  public static SelectMealsStore provideSelectMealsStore(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectMealsStore());
  }
}
