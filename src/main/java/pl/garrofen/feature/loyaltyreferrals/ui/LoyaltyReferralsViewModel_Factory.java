/*
 * Dagger factory that creates a LoyaltyReferralsViewModel from a LoyaltyReferralsProvider, which
 * LoyaltyReferralsProvider_Factory can build.
 */
package pl.garrofen.feature.loyaltyreferrals.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyReferralsViewModel_Factory implements Factory<LoyaltyReferralsViewModel> {
  private final Provider<LoyaltyReferralsProvider> referralsProvider;

  public LoyaltyReferralsViewModel_Factory(
      Provider<LoyaltyReferralsProvider> referralsProvider) {
    this.referralsProvider = referralsProvider;
  }

  @Override
  public LoyaltyReferralsViewModel get() {
    // A new view model comes from each call. Whether it gets a fresh LoyaltyReferralsProvider
    // depends on how the provider is scoped.
    return newInstance(referralsProvider.get());
  }

  public static LoyaltyReferralsViewModel_Factory create(
      Provider<LoyaltyReferralsProvider> referralsProvider) {
    return new LoyaltyReferralsViewModel_Factory(referralsProvider);
  }

  /**
   * Builds the view model directly from an existing LoyaltyReferralsProvider.
   */
  public static LoyaltyReferralsViewModel newInstance(LoyaltyReferralsProvider referralsProvider) {
    return new LoyaltyReferralsViewModel(referralsProvider);
  }
}
