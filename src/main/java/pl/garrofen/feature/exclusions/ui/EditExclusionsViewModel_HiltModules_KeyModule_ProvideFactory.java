/*
 * Exposes the key string from EditExclusionsViewModel_HiltModules.KeyModule as a stateless Dagger
 * Factory. create hands out one shared instance, which is built on first use of the InstanceHolder
 * class. provide null-checks the module's value before returning it.
 */
package pl.garrofen.feature.exclusions.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditExclusionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditExclusionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditExclusionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditExclusionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditExclusionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
