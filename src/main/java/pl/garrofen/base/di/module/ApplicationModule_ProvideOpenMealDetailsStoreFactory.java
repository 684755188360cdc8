/*
 * Exposes ApplicationModule.provideOpenMealDetailsStore as a Factory of OpenMealDetailsStore. The
 * factory holds only the module, and get() forwards to the static provide method each time it is
 * called.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.OpenMealDetailsStore;

public final class ApplicationModule_ProvideOpenMealDetailsStoreFactory implements Factory<OpenMealDetailsStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOpenMealDetailsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OpenMealDetailsStore get() {
    return provideOpenMealDetailsStore(module);
  }

  public static ApplicationModule_ProvideOpenMealDetailsStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOpenMealDetailsStoreFactory(module);
  }

  public static OpenMealDetailsStore provideOpenMealDetailsStore(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null result from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenMealDetailsStore());
  }
}
