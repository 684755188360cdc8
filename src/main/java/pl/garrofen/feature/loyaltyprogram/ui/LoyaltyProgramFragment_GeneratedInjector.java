/*
 * Declares the one method that injects a LoyaltyProgramFragment's dependencies.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

public interface LoyaltyProgramFragment_GeneratedInjector {
  void injectLoyaltyProgramFragment(LoyaltyProgramFragment loyaltyProgramFragment);
}
