/*
 * Injects the style provider field into the cart preview fragment. create wraps the provider, and
 * injectMembers fetches one instance and assigns it through the static setter.
 */
package pl.garrofen.feature.cartpreview.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class CartPreviewFragment_MembersInjector implements MembersInjector<CartPreviewFragment> {
  private final Provider<StyleProvider> styleProvider;

  public CartPreviewFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<CartPreviewFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new CartPreviewFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(CartPreviewFragment instance) {
    // A new lookup happens on each injection, so any sharing depends on the provider's scope.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(CartPreviewFragment instance,
      StyleProvider styleProvider) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.styleProvider = styleProvider;
  }
}
