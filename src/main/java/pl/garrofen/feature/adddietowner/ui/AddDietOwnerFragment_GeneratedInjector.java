/*
 * Declares one method that receives an AddDietOwnerFragment so its dependencies can be injected.
 */
package pl.garrofen.feature.adddietowner.ui;

public interface AddDietOwnerFragment_GeneratedInjector {
  void injectAddDietOwnerFragment(AddDietOwnerFragment addDietOwnerFragment);
}
