/*
 * Declares the one method that fills the dependencies of a ResetPasswordConfirmationFragment.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation;

public interface ResetPasswordConfirmationFragment_GeneratedInjector {
  void injectResetPasswordConfirmationFragment(
      ResetPasswordConfirmationFragment resetPasswordConfirmationFragment);
}
