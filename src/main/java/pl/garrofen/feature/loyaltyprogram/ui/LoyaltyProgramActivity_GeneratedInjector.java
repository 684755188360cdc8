/*
 * Declares the one method that injects a LoyaltyProgramActivity's dependencies.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

public interface LoyaltyProgramActivity_GeneratedInjector {
  void injectLoyaltyProgramActivity(LoyaltyProgramActivity loyaltyProgramActivity);
}
