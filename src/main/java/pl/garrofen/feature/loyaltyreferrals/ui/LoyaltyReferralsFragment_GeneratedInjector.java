/*
 * Declares the entry point through which a LoyaltyReferralsFragment receives its injected fields.
 */
package pl.garrofen.feature.loyaltyreferrals.ui;

public interface LoyaltyReferralsFragment_GeneratedInjector {
  void injectLoyaltyReferralsFragment(LoyaltyReferralsFragment loyaltyReferralsFragment);
}
