/*
 * Declares the hook a component implements to fill a LoyaltyRewardsFragment's injected fields.
 */
package pl.garrofen.feature.loyaltyrewards.ui;

public interface LoyaltyRewardsFragment_GeneratedInjector {
  void injectLoyaltyRewardsFragment(LoyaltyRewardsFragment loyaltyRewardsFragment);
}
