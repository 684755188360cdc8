/*
 * Injects four fields into an existing LoyaltyRewardDetailsFragment: StyleProvider, ErrorHandler,
 * LoyaltyViewsUtils and AppPreferences. injectMembers takes one value from each provider and hands
 * it to the matching static inject method. Each of those methods assigns the field directly, so
 * the fields must be reachable from this package rather than private. Any of the static methods
 * can also be called on its own to set just that field.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.loyalty.LoyaltyViewsUtils;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyRewardDetailsFragment_MembersInjector implements MembersInjector<LoyaltyRewardDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoyaltyViewsUtils> viewsUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Holds providers rather than values, so every injectMembers call asks each provider afresh.
   */
  public LoyaltyRewardDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyViewsUtils> viewsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewsUtilsProvider = viewsUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<LoyaltyRewardDetailsFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyViewsUtils> viewsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyRewardDetailsFragment_MembersInjector(styleProvider, errorHandlerProvider, viewsUtilsProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardDetailsFragment instance) {
    // Fields are set in a fixed order: style, error handler, views utils, then preferences. If one
    // provider throws, the fields after it stay unset, while those before it remain assigned.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewsUtils(instance, viewsUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectStyleProvider(LoyaltyRewardDetailsFragment instance,
      StyleProvider styleProvider) {
    // The assignment has no null check, so a null returned by the provider is stored as it is; the
    // three methods below behave the same way.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(LoyaltyRewardDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewsUtils(LoyaltyRewardDetailsFragment instance,
      LoyaltyViewsUtils viewsUtils) {
    instance.viewsUtils = viewsUtils;
  }

  public static void injectAppPreferences(LoyaltyRewardDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
