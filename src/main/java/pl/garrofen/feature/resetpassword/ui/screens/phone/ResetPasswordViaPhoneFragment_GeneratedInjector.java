/*
 * Declares the single call that injects dependencies into a ResetPasswordViaPhoneFragment
 * instance.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

public interface ResetPasswordViaPhoneFragment_GeneratedInjector {
  void injectResetPasswordViaPhoneFragment(ResetPasswordViaPhoneFragment resetPasswordViaPhoneFragment);
}
