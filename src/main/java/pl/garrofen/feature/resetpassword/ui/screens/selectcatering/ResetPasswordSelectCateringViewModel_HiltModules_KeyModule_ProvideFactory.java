/*
 * Supplies the view model's key string by delegating to KeyModule.provide, and throws if that
 * returns null. create always returns one shared instance, held in a nested class that the JVM
 * initializes on first access, which makes the instance lazily and only once.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordSelectCateringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordSelectCateringViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordSelectCateringViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordSelectCateringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordSelectCateringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
