/*
 * Fills three fields of an existing LoyaltyProgramFragment: styleProvider, errorHandler and
 * appPreferences. injectMembers resolves each provider once per call and assigns the values in
 * that order through the static inject methods. Those methods write the fields directly and can
 * also be used one at a time.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyProgramFragment_MembersInjector implements MembersInjector<LoyaltyProgramFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyProgramFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<LoyaltyProgramFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyProgramFragment_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramFragment instance) {
    // Each provider is queried on every injectMembers call, so injecting the same fragment twice
    // replaces all three fields with whatever the providers return then.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectStyleProvider(LoyaltyProgramFragment instance,
      StyleProvider styleProvider) {
    // Writes the field directly without a null check, so the field must be reachable from this
    // package, and any earlier value is overwritten.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(LoyaltyProgramFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(LoyaltyProgramFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
