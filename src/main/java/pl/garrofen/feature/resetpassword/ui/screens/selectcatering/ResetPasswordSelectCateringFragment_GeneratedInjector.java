/*
 * Declares the method a component calls to inject dependencies into the catering selection
 * fragment.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

public interface ResetPasswordSelectCateringFragment_GeneratedInjector {
  void injectResetPasswordSelectCateringFragment(ResetPasswordSelectCateringFragment resetPasswordSelectCateringFragment);
}
