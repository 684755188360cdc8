/*
 * Supplies the navigation action from the diet-owner list to the add-owner screen. The action
 * carries no arguments, so the static method only wraps the action id.
 */
package pl.garrofen.feature.selectdietowner.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.garrofen.R;

public class SelectDietOwnerFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static method.
   */
  private SelectDietOwnerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectDietOwnerFragmentToAddDietOwnerFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDietOwnerFragment_to_addDietOwnerFragment);
  }
}
