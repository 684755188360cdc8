/*
 * Fills the styleProvider field of a ChangeLoginFragment after the fragment exists. injectMembers
 * reads a StyleProvider from the held provider on every call and assigns it through the static
 * injectStyleProvider, which can also be called directly with a ready value.
 */
package pl.garrofen.feature.changelogintoemail.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class ChangeLoginFragment_MembersInjector implements MembersInjector<ChangeLoginFragment> {
  private final Provider<StyleProvider> styleProvider;

  public ChangeLoginFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<ChangeLoginFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new ChangeLoginFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(ChangeLoginFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(ChangeLoginFragment instance,
      StyleProvider styleProvider) {
    // Assigning the field directly requires styleProvider to be visible from this package rather
    // than private.
    instance.styleProvider = styleProvider;
  }
}
