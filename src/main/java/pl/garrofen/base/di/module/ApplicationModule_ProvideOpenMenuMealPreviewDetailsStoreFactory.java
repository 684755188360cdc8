/*
 * Provides an OpenMenuMealDetailsStore through
 * ApplicationModule.provideOpenMenuMealPreviewDetailsStore, whose name differs from the type it
 * returns. The stored module is passed to the static provide method on every get(), so no instance
 * is remembered here.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.OpenMenuMealDetailsStore;

public final class ApplicationModule_ProvideOpenMenuMealPreviewDetailsStoreFactory implements Factory<OpenMenuMealDetailsStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOpenMenuMealPreviewDetailsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OpenMenuMealDetailsStore get() {
    return provideOpenMenuMealPreviewDetailsStore(module);
  }

  public static ApplicationModule_ProvideOpenMenuMealPreviewDetailsStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOpenMenuMealPreviewDetailsStoreFactory(module);
  }

  public static OpenMenuMealDetailsStore provideOpenMenuMealPreviewDetailsStore(
      ApplicationModule instance) {
    // A null from provideOpenMenuMealPreviewDetailsStore is rejected with NullPointerException
    // rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenMenuMealPreviewDetailsStore());
  }
}
