/*
 * Builds LoyaltyRewardDetailsViewModel for Dagger from an OrderRewardProvider. That dependency is
 * taken from its Provider on each get() call and passed to the constructor through newInstance.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRewardDetailsViewModel_Factory implements Factory<LoyaltyRewardDetailsViewModel> {
  private final Provider<OrderRewardProvider> orderRewardProvider;

  public LoyaltyRewardDetailsViewModel_Factory(Provider<OrderRewardProvider> orderRewardProvider) {
    this.orderRewardProvider = orderRewardProvider;
  }

  @Override
  public LoyaltyRewardDetailsViewModel get() {
    // Every call creates a new view model, and this class keeps no reference to it.
    return newInstance(orderRewardProvider.get());
  }

  public static LoyaltyRewardDetailsViewModel_Factory create(
      Provider<OrderRewardProvider> orderRewardProvider) {
    return new LoyaltyRewardDetailsViewModel_Factory(orderRewardProvider);
  }

  public static LoyaltyRewardDetailsViewModel newInstance(OrderRewardProvider orderRewardProvider) {
    return new LoyaltyRewardDetailsViewModel(orderRewardProvider);
  }
}
