/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. A single shared
 * instance is created lazily inside InstanceHolder and returned by create. Both get and the static
 * provide route through a non-null check on the module's return value.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViaPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViaPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(ResetPasswordViaPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViaPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViaPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
