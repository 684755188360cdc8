/*
 * Injects three fields into an existing LoyaltyReferralsFragment: the style provider, the error
 * handler and the app preferences. injectMembers takes one value from each provider and hands it
 * to the matching static inject method. Each of those methods assigns the fragment's field
 * directly, so the fields must stay accessible from this package.
 */
package pl.garrofen.feature.loyaltyreferrals.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyReferralsFragment_MembersInjector implements MembersInjector<LoyaltyReferralsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyReferralsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<LoyaltyReferralsFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyReferralsFragment_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(LoyaltyReferralsFragment instance) {
    // The three assignments run in this fixed order, and each provider is queried on every
    // injection. Re-injecting a fragment replaces all three fields with whatever the providers
    // return at that moment.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * These static setters let other code assign a single field without a Provider. None of them
   * checks the value for null before assigning.
   */
  public static void injectStyleProvider(LoyaltyReferralsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(LoyaltyReferralsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(LoyaltyReferralsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
