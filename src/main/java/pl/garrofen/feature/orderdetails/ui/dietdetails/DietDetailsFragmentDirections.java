/*
 * Exposes the four global navigation actions of OrderDetailsDirections from the diet details
 * screen. Each method forwards its arguments unchanged and returns the action object that
 * OrderDetailsDirections builds. Only a private constructor exists, so the class is used through
 * its static methods.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import pl.garrofen.OrderDetailsDirections;

public class DietDetailsFragmentDirections {
  private DietDetailsFragmentDirections() {
  }

  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
      long orderId, long selectedOrderDietId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, selectedOrderDietId);
  }

  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
      long dietDeliveryId, long selectedOrderDietId, long dietNameId,
      boolean sameDietNotShareAddress, boolean closeScreen, long addressId, boolean isFreeze) {
    // Argument order must match OrderDetailsDirections exactly, because several parameters share
    // the type long or boolean and a swap would still compile.
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(dietDeliveryId, selectedOrderDietId, dietNameId, sameDietNotShareAddress, closeScreen, addressId, isFreeze);
  }

  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
      long orderId, long selectedOrderDietId, String dietOwnerName,
      boolean isFromOrderDetails, long companyOrderId) {
    // Passes the same five values, in the same order, that DietDetailsFragmentArgs reads.
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, selectedOrderDietId, dietOwnerName, isFromOrderDetails, companyOrderId);
  }

  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long selectedOrderDietId, long dietNameId, boolean sameDietNotShareAddress,
      boolean closeScreen, long addressId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, selectedOrderDietId, dietNameId, sameDietNotShareAddress, closeScreen, addressId);
  }
}
