/*
 * Sets the injected fields of an existing ConsentsFragment. injectMembers takes a StyleProvider
 * and an AppPreferences from their providers and writes them through two static setters. The
 * setters assign the fragment's fields directly, so those fields must be visible to this package.
 */
package pl.garrofen.feature.consents.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsFragment_MembersInjector implements MembersInjector<ConsentsFragment> {
  // Named styleProvider rather than styleProviderProvider; it is the Provider that yields a
  // StyleProvider.
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ConsentsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ConsentsFragment> create(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ConsentsFragment_MembersInjector(styleProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ConsentsFragment instance) {
    // Fills the fields in a fixed order, style provider first; neither setter checks for null, so
    // a null from a provider is stored as is.
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Static, so the same assignment can be made with an object already in hand, without any
  // provider.
  public static void injectStyleProvider(ConsentsFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(ConsentsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
