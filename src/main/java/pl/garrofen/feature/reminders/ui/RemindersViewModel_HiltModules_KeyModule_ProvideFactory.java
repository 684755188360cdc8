/*
 * Dagger factory for the view model key string. It returns KeyModule.provide() wrapped in a
 * non-null check that throws NullPointerException on null.
 */
package pl.garrofen.feature.reminders.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemindersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemindersViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the one shared factory. The JVM initializes this class once, on the first call to
  // create(), and that is when INSTANCE is created.
  private static final class InstanceHolder {
    private static final RemindersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
