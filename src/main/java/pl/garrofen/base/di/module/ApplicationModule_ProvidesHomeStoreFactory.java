/*
 * Offers a HomeStore to the graph through ApplicationModule.providesHomeStore. The factory keeps
 * only the module, and every get() repeats the module call.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.mydiet.ui.home.HomeStore;

public final class ApplicationModule_ProvidesHomeStoreFactory implements Factory<HomeStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesHomeStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HomeStore get() {
    return providesHomeStore(module);
  }

  public static ApplicationModule_ProvidesHomeStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesHomeStoreFactory(module);
  }

  public static HomeStore providesHomeStore(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when providesHomeStore returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeStore());
  }
}
