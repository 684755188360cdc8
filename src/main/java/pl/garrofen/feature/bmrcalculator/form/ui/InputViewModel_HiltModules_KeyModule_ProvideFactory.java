/*
 * Supplies the InputViewModel key string to Dagger by delegating to KeyModule.provide and checking
 * that the result is not null.
 */
package pl.garrofen.feature.bmrcalculator.form.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the single shared factory until create is first called; the
  // factory has no state, so one instance serves every caller.
  private static final class InstanceHolder {
    private static final InputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
