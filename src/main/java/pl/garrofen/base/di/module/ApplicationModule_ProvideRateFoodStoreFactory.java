/*
 * Delivers a RateFoodStore by invoking ApplicationModule.provideRateFoodStore on the stored
 * module. No result is cached, so each get() calls the module method.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.selectdeliverymeals.ui.RateFoodStore;

public final class ApplicationModule_ProvideRateFoodStoreFactory implements Factory<RateFoodStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRateFoodStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RateFoodStore get() {
    return provideRateFoodStore(module);
  }

  public static ApplicationModule_ProvideRateFoodStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRateFoodStoreFactory(module);
  }

  public static RateFoodStore provideRateFoodStore(ApplicationModule instance) {
    // A null RateFoodStore from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRateFoodStore());
  }
}
