/*
 * Creates LoyaltyProgramViewModel objects from a LoyaltyActivityProvider and a
 * GoogleAnalyticsEventsHelper. create only stores the two providers. get resolves both on each
 * call and passes them to newInstance, which calls the constructor, so every get returns a new
 * view model.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class LoyaltyProgramViewModel_Factory implements Factory<LoyaltyProgramViewModel> {
  private final Provider<LoyaltyActivityProvider> loyaltyActivityProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public LoyaltyProgramViewModel_Factory(Provider<LoyaltyActivityProvider> loyaltyActivityProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.loyaltyActivityProvider = loyaltyActivityProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public LoyaltyProgramViewModel get() {
    // Both providers are queried on each call. Whether two view models share a
    // LoyaltyActivityProvider depends on what that provider returns.
    return newInstance(loyaltyActivityProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static LoyaltyProgramViewModel_Factory create(
      Provider<LoyaltyActivityProvider> loyaltyActivityProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new LoyaltyProgramViewModel_Factory(loyaltyActivityProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * Passes the arguments straight to the constructor with no null checks.
   */
  public static LoyaltyProgramViewModel newInstance(LoyaltyActivityProvider loyaltyActivityProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new LoyaltyProgramViewModel(loyaltyActivityProvider, googleAnalyticsEventsHelper);
  }
}
