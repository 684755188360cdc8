/*
 * Supplies the view model's key string as a Dagger factory. The factory keeps no state, so one
 * shared object is created lazily through the InstanceHolder class. provide() throws
 * NullPointerException if KeyModule.provide() returns null.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
