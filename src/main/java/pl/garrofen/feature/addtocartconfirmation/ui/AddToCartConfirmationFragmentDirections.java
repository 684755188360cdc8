/*
 * Offers one navigation action, from the add-to-cart confirmation screen to the order summary
 * screen, identified only by its action id and carrying no arguments.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.garrofen.R;

public class AddToCartConfirmationFragmentDirections {
  private AddToCartConfirmationFragmentDirections() {
  }

  public static NavDirections actionAddToCartConfirmationFragmentToOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_addToCartConfirmationFragment_to_orderSummaryFragment);
  }
}
