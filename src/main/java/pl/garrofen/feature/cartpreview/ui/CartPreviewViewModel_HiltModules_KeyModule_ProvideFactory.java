/*
 * Exposes KeyModule's cart preview view model key as a Dagger factory. Because the factory has no
 * state, create returns one lazily built shared instance.
 */
package pl.garrofen.feature.cartpreview.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(CartPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built on the first call to create(), and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CartPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
