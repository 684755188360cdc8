/*
 * Declares the hook a Dagger component implements to inject the cart preview activity.
 */
package pl.garrofen.feature.cartpreview.ui;

public interface CartPreviewActivity_GeneratedInjector {
  void injectCartPreviewActivity(CartPreviewActivity cartPreviewActivity);
}
