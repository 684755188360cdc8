/*
 * Fills the StyleProvider field of an AlaCarteFilterFragment. The constructor or create stores the
 * Provider without resolving it, and injectMembers asks it for a value on each call before passing
 * that value to the static setter. The setter can also be called directly with an instance already
 * at hand.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class AlaCarteFilterFragment_MembersInjector implements MembersInjector<AlaCarteFilterFragment> {
  private final Provider<StyleProvider> styleProvider;

  public AlaCarteFilterFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<AlaCarteFilterFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new AlaCarteFilterFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(AlaCarteFilterFragment instance) {
    // Resolves the Provider at injection time rather than at construction, so the StyleProvider is
    // looked up only once a fragment is being injected.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(AlaCarteFilterFragment instance,
      StyleProvider styleProvider) {
    // Assigns the field directly with no null check, so the field must not be private, and a null
    // argument is stored as is.
    instance.styleProvider = styleProvider;
  }
}
