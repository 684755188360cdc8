/*
 * Gives StripePaymentFragment the global navigation actions by forwarding each call to the
 * matching factory in OrderDetailsDirections, with the arguments unchanged and in the same order.
 * The class holds only static methods, and its private constructor prevents instances.
 */
package pl.garrofen.feature.stripepayment.ui;

import pl.garrofen.OrderDetailsDirections;

public class StripePaymentFragmentDirections {
  private StripePaymentFragmentDirections() {
  }

  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
      long orderId, long deliveryId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId,deliveryId);
  }

  /**
   * This action takes the same arguments as the change-address action plus one extra trailing
   * flag, isNotified. Swapping any of the four adjacent longs would compile silently, so keep the
   * order.
   */
  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
      long currentOrderId, long currentDeliveryId, long currentDayId, boolean isCancellable,
      boolean vacationAllowed, long currentAddressId, boolean isNotified) {
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(currentOrderId,currentDeliveryId,currentDayId,isCancellable,vacationAllowed,currentAddressId,isNotified);
  }

  /**
   * deliveryTime is the only object argument here, and it is passed on as given with no null
   * check.
   */
  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
      long orderId, long dayId, String deliveryTime, boolean isActive, long menuId) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId,dayId,deliveryTime,isActive,menuId);
  }

  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long currentOrderId, long currentDeliveryId, long currentDayId, boolean isCancellable,
      boolean vacationAllowed, long currentAddressId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(currentOrderId,currentDeliveryId,currentDayId,isCancellable,vacationAllowed,currentAddressId);
  }
}
