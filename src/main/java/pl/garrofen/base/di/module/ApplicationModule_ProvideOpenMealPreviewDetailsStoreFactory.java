/*
 * Yields an OpenMealPreviewDetailsStore by forwarding to
 * ApplicationModule.provideOpenMealPreviewDetailsStore. create is equivalent to the constructor.
 * The static provide method can be called with any module instance, independently of this
 * factory's stored one.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.OpenMealPreviewDetailsStore;

public final class ApplicationModule_ProvideOpenMealPreviewDetailsStoreFactory implements Factory<OpenMealPreviewDetailsStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOpenMealPreviewDetailsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OpenMealPreviewDetailsStore get() {
    return provideOpenMealPreviewDetailsStore(module);
  }

  public static ApplicationModule_ProvideOpenMealPreviewDetailsStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOpenMealPreviewDetailsStoreFactory(module);
  }

  public static OpenMealPreviewDetailsStore provideOpenMealPreviewDetailsStore(
      ApplicationModule instance) {
    // The result must be non-null, otherwise NullPointerException is thrown before anything is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenMealPreviewDetailsStore());
  }
}
