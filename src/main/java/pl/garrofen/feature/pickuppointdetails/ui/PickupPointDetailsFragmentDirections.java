/*
 * Gives the pickup point details screen the global navigation actions of the order details graph.
 * Each static method passes its arguments unchanged to the matching OrderDetailsDirections factory
 * and returns that action object. The class holds no state and cannot be instantiated.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

import androidx.annotation.NonNull;

import pl.garrofen.OrderDetailsDirections;

public class PickupPointDetailsFragmentDirections {
  private PickupPointDetailsFragmentDirections() {
  }

  /**
   * The returned object is built by OrderDetailsDirections, so how its arguments are stored and
   * validated is decided there.
   */
  @NonNull
  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(long orderId,
      long defaultDietId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, defaultDietId);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(long orderId,
      long defaultDietId, long defaultDay, boolean cancelAllDeliveries, boolean cancelOneDayDelivery,
      long newDeliveryAddressId, boolean restoreDelivery) {
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, defaultDietId, defaultDay, cancelAllDeliveries, cancelOneDayDelivery, newDeliveryAddressId, restoreDelivery);
  }

  /**
   * defaultDay is a String in this action, while the cancel-delivery and change-address actions
   * take it as a long; each caller has to pass the form the action declares.
   */
  @NonNull
  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(long orderId,
      long defaultDietId, String defaultDay, boolean cancelAllDeliveries, long newDeliveryAddressId) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, defaultDietId, defaultDay, cancelAllDeliveries, newDeliveryAddressId);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long defaultDietId, long defaultDay, boolean cancelAllDeliveries,
      boolean cancelOneDayDelivery, long newDeliveryAddressId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, defaultDietId, defaultDay, cancelAllDeliveries, cancelOneDayDelivery, newDeliveryAddressId);
  }
}
