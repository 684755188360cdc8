/*
 * Fills four fields of an existing LoyaltyRewardsFragment from Dagger providers: style, error
 * handling, loyalty view helpers and app preferences. injectMembers takes one value from each
 * provider and hands it to a static setter that writes the field directly, so those fragment
 * fields must be non-private and reachable from this package. The static setters can also be
 * called on their own to set a single dependency.
 */
package pl.garrofen.feature.loyaltyrewards.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.loyalty.LoyaltyViewsUtils;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyRewardsFragment_MembersInjector implements MembersInjector<LoyaltyRewardsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoyaltyViewsUtils> viewsUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyRewardsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LoyaltyViewsUtils> viewsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewsUtilsProvider = viewsUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<LoyaltyRewardsFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyViewsUtils> viewsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyRewardsFragment_MembersInjector(styleProvider, errorHandlerProvider, viewsUtilsProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardsFragment instance) {
    // The four assignments do not depend on each other; their order only decides which provider is
    // asked first. Each call to injectMembers fetches values again and replaces the fields, so
    // injecting twice leaves the later values.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewsUtils(instance, viewsUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectStyleProvider(LoyaltyRewardsFragment instance,
      StyleProvider styleProvider) {
    // A plain field write with no null check, so whatever the provider returns is stored as is.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(LoyaltyRewardsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewsUtils(LoyaltyRewardsFragment instance,
      LoyaltyViewsUtils viewsUtils) {
    instance.viewsUtils = viewsUtils;
  }

  public static void injectAppPreferences(LoyaltyRewardsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
