/*
 * Declares the injection entry point that fills an AddToCartConfirmationFragment's fields.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

public interface AddToCartConfirmationFragment_GeneratedInjector {
  void injectAddToCartConfirmationFragment(AddToCartConfirmationFragment addToCartConfirmationFragment);
}
