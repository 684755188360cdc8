/*
 * Exposes KeyModule.provide() as an injectable String factory, shared through one lazily created
 * instance.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResetPasswordViaEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViaEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised by the JVM on first access, so INSTANCE is created once,
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(ResetPasswordViaEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViaEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViaEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
