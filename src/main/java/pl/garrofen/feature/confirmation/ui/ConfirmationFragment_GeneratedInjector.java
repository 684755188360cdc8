/*
 * Component hook that fills ConfirmationFragment's injected fields.
 */
package pl.garrofen.feature.confirmation.ui;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
