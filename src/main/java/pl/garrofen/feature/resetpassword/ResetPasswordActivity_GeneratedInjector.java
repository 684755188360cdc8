/*
 * Declares the single method through which a ResetPasswordActivity has its members injected.
 */
package pl.garrofen.feature.resetpassword;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
