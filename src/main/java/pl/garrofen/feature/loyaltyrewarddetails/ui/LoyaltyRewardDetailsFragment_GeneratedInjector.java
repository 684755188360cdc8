/*
 * Declares the single method that injects dependencies into a given LoyaltyRewardDetailsFragment.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

public interface LoyaltyRewardDetailsFragment_GeneratedInjector {
  void injectLoyaltyRewardDetailsFragment(LoyaltyRewardDetailsFragment loyaltyRewardDetailsFragment);
}
