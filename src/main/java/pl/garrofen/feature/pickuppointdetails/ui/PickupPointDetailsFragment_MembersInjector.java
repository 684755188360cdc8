/*
 * Supplies a PickupPointDetailsFragment with its StyleProvider. injectMembers fetches one from the
 * held provider and hands it to the static injectStyleProvider, which assigns the fragment's field
 * directly.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "deprecation"
})
public final class PickupPointDetailsFragment_MembersInjector implements MembersInjector<PickupPointDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  public PickupPointDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<PickupPointDetailsFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new PickupPointDetailsFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(PickupPointDetailsFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever instance the
    // provider's scope yields.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(PickupPointDetailsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
