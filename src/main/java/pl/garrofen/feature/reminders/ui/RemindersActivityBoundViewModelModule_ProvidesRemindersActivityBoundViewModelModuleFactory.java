/*
 * Exposes a module method as a Dagger factory. get() calls
 * providesRemindersActivityBoundViewModelModule on the held module instance each time, so whether
 * callers share one RemindersActivityBoundViewModel depends on that method.
 */
package pl.garrofen.feature.reminders.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersActivityBoundViewModelModule_ProvidesRemindersActivityBoundViewModelModuleFactory implements Factory<RemindersActivityBoundViewModel> {
  private final RemindersActivityBoundViewModelModule module;

  public RemindersActivityBoundViewModelModule_ProvidesRemindersActivityBoundViewModelModuleFactory(
      RemindersActivityBoundViewModelModule module) {
    this.module = module;
  }

  @Override
  public RemindersActivityBoundViewModel get() {
    return providesRemindersActivityBoundViewModelModule(module);
  }

  public static RemindersActivityBoundViewModelModule_ProvidesRemindersActivityBoundViewModelModuleFactory create(
      RemindersActivityBoundViewModelModule module) {
    return new RemindersActivityBoundViewModelModule_ProvidesRemindersActivityBoundViewModelModuleFactory(module);
  }

  public static RemindersActivityBoundViewModel providesRemindersActivityBoundViewModelModule(
      RemindersActivityBoundViewModelModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null result therefore fails here instead of reaching the object that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesRemindersActivityBoundViewModelModule());
  }
}
