/*
 * Provides the one navigation action out of the reward details screen, which leads to the loyalty
 * program screen.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.garrofen.R;

public class LoyaltyRewardDetailsFragmentDirections {
  private LoyaltyRewardDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoyaltyRewardDetailsFragmentToLoyaltyProgramFragment() {
    // Carries only the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_loyaltyRewardDetailsFragment_to_loyaltyProgramFragment);
  }
}
