/*
 * Declares the injection entry point through which a SelectDietOwnerFragment receives its injected
 * members.
 */
package pl.garrofen.feature.selectdietowner.ui;

public interface SelectDietOwnerFragment_GeneratedInjector {
  void injectSelectDietOwnerFragment(SelectDietOwnerFragment selectDietOwnerFragment);
}
