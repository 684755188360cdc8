/*
 * Exposes the order-details global navigation actions from this screen's directions class by
 * forwarding each call to OrderDetailsDirections with the same arguments in the same order. The
 * private constructor prevents instantiation, so only the static methods are used.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import androidx.annotation.NonNull;

import pl.garrofen.OrderDetailsDirections;

public class DeliveryZonedAddressDetailsFragmentDirections {
  private DeliveryZonedAddressDetailsFragmentDirections() {
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(long orderId,
      long deliveryId) {
    // Returns whatever action object OrderDetailsDirections builds; no argument is checked or
    // changed here.
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId,deliveryId);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
      long orderId, long deliveryDetailsId, long addressId, boolean isCancellable,
      boolean showPausedSkippedTab, long dietId, boolean showPausedOutsideActiveMoratorium) {
    // Seven arguments are forwarded by position, so swapping two long or two boolean parameters
    // here would still compile and pass the wrong ids or flags.
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId,deliveryDetailsId,addressId,isCancellable,showPausedSkippedTab,dietId,showPausedOutsideActiveMoratorium);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
      long orderDetailsId, long deliveryDetailsId, @NonNull String deliveryDate, boolean isCancellable,
      long dietId) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderDetailsId,deliveryDetailsId,deliveryDate,isCancellable,dietId);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long deliveryDetailsId, long addressId, boolean isCancellable,
      boolean showPausedSkippedTab, long dietId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId,deliveryDetailsId,addressId,isCancellable,showPausedSkippedTab,dietId);
  }
}
