/*
 * Fills three fields of a ChooseADeliveryAddressFragment. injectMembers takes one value from each
 * provider and writes it through the static inject methods, in the order error handler, style
 * provider, app preferences. Because the static methods assign directly, other code can also set a
 * single field without going through the providers.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseADeliveryAddressFragment_MembersInjector implements MembersInjector<ChooseADeliveryAddressFragment> {
  // The three providers are held unresolved; each injectMembers call asks every one of them for a
  // value again, so injecting the same fragment twice can replace earlier values.
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ChooseADeliveryAddressFragment_MembersInjector(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ChooseADeliveryAddressFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChooseADeliveryAddressFragment_MembersInjector(errorHandlerProvider, styleProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ChooseADeliveryAddressFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectErrorHandler(ChooseADeliveryAddressFragment instance,
      ErrorHandler errorHandler) {
    // Assigns the field directly, so the field has to be visible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(ChooseADeliveryAddressFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(ChooseADeliveryAddressFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
