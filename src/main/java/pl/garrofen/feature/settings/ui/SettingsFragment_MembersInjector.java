/*
 * Fills the styleProvider field of SettingsFragment. injectMembers takes one StyleProvider from
 * the stored provider, and injectStyleProvider assigns it directly to the fragment.
 */
package pl.garrofen.feature.settings.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * This field holds a Provider, not the StyleProvider itself, and it is read again on each
   * injectMembers call.
   */
  private final Provider<StyleProvider> styleProvider;

  public SettingsFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<StyleProvider> styleProvider) {
    return new SettingsFragment_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(SettingsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
