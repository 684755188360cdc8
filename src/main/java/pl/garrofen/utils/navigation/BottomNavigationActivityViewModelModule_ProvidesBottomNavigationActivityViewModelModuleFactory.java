/*
 * Supplies a BottomNavigationActivityViewModel to Dagger by asking the held module for one. Both
 * get() and the static helper route through a single method that rejects a null result.
 */
package pl.garrofen.utils.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavigationActivityViewModelModule_ProvidesBottomNavigationActivityViewModelModuleFactory implements Factory<BottomNavigationActivityViewModel> {
  /**
   * Each get() call asks this module again, because no view model is cached here.
   */
  private final BottomNavigationActivityViewModelModule module;

  public BottomNavigationActivityViewModelModule_ProvidesBottomNavigationActivityViewModelModuleFactory(
      BottomNavigationActivityViewModelModule module) {
    this.module = module;
  }

  @Override
  public BottomNavigationActivityViewModel get() {
    return providesBottomNavigationActivityViewModelModule(module);
  }

  public static BottomNavigationActivityViewModelModule_ProvidesBottomNavigationActivityViewModelModuleFactory create(
      BottomNavigationActivityViewModelModule module) {
    return new BottomNavigationActivityViewModelModule_ProvidesBottomNavigationActivityViewModelModuleFactory(module);
  }

  public static BottomNavigationActivityViewModel providesBottomNavigationActivityViewModelModule(
      BottomNavigationActivityViewModelModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesBottomNavigationActivityViewModelModule());
  }
}
