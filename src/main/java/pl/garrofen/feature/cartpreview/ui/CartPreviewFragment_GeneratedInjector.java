/*
 * Declares the hook a Dagger component implements to inject the cart preview fragment.
 */
package pl.garrofen.feature.cartpreview.ui;

public interface CartPreviewFragment_GeneratedInjector {
  void injectCartPreviewFragment(CartPreviewFragment cartPreviewFragment);
}
