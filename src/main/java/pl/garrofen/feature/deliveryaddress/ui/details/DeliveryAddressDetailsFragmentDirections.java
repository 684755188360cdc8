/*
 * Exposes this screen's global navigation actions, which are defined on OrderDetailsDirections.
 * Each method passes its arguments through unchanged and in the same order. The class keeps no
 * state and cannot be instantiated, so callers use the static methods directly. Any change to a
 * global action's parameter list must be matched here.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import pl.garrofen.OrderDetailsDirections;

public class DeliveryAddressDetailsFragmentDirections {
  private DeliveryAddressDetailsFragmentDirections() {
  }

  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(long orderId,
      long diet) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, diet);
  }

  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(long orderId,
      long diet, long week, boolean daily, boolean deliveryIsFuture, long choice,
      boolean cancelledWithPoints) {
    // The seven arguments are forwarded by position, so their order must stay aligned with
    // OrderDetailsDirections.actionGlobalCancelDeliveryFragment.
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, diet, week, daily, deliveryIsFuture, choice, cancelledWithPoints);
  }

  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(long orderId,
      long diet, String dietName, boolean daily, long choice) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, diet, dietName, daily, choice);
  }

  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long diet, long week, boolean daily, boolean deliveryIsFuture, long choice) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, diet, week, daily, deliveryIsFuture, choice);
  }
}
