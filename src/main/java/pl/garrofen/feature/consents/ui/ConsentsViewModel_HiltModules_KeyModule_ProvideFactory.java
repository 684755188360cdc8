/*
 * Wraps KeyModule's class-name string in a stateless Dagger Factory that is shared through a
 * lazily initialised holder.
 */
package pl.garrofen.feature.consents.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ConsentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
