/*
 * Fills the styleProvider field of AddToCartConfirmationFragment: injectMembers asks the held
 * Provider for a StyleProvider and passes it to the static injectStyleProvider, which assigns it.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToCartConfirmationFragment_MembersInjector implements MembersInjector<AddToCartConfirmationFragment> {
  private final Provider<StyleProvider> styleProvider;

  public AddToCartConfirmationFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<AddToCartConfirmationFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new AddToCartConfirmationFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(AddToCartConfirmationFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(AddToCartConfirmationFragment instance,
      StyleProvider styleProvider) {
    // Direct assignment means the fragment's styleProvider field cannot be private; each
    // injectMembers call asks the provider again through get().
    instance.styleProvider = styleProvider;
  }
}
