/*
 * Creates LoyaltyRewardsViewModel from a provider of LoyaltyRewardsProvider, building a fresh view
 * model and asking the provider for a value on every get().
 */
package pl.garrofen.feature.loyaltyrewards.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyRewardsViewModel_Factory implements Factory<LoyaltyRewardsViewModel> {
  private final Provider<LoyaltyRewardsProvider> rewardsProvider;

  public LoyaltyRewardsViewModel_Factory(Provider<LoyaltyRewardsProvider> rewardsProvider) {
    this.rewardsProvider = rewardsProvider;
  }

  @Override
  public LoyaltyRewardsViewModel get() {
    return newInstance(rewardsProvider.get());
  }

  public static LoyaltyRewardsViewModel_Factory create(
      Provider<LoyaltyRewardsProvider> rewardsProvider) {
    return new LoyaltyRewardsViewModel_Factory(rewardsProvider);
  }

  // The rewards provider is the view model's only constructor dependency; this builds one without
  // going through a Provider.
  public static LoyaltyRewardsViewModel newInstance(LoyaltyRewardsProvider rewardsProvider) {
    return new LoyaltyRewardsViewModel(rewardsProvider);
  }
}
