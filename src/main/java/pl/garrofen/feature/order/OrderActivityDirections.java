/*
 * Offers the order screen four static shortcuts to global navigation actions. Each one passes its
 * arguments unchanged and in the same order to the matching method of OrderDetailsDirections and
 * returns the action object that method builds. The private constructor keeps the class from being
 * instantiated, so it only serves as a holder for these static methods.
 */
package pl.garrofen.feature.order;

import androidx.annotation.NonNull;

import pl.garrofen.OrderDetailsDirections;

public class OrderActivityDirections {
  private OrderActivityDirections() {
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
      long renewableOrderId, long autoPayUid) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(renewableOrderId, autoPayUid);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
      long orderId, long dietId, long dietUid, boolean isPreviousDeliveryCancelled,
      boolean isOngoing, long weekUid, boolean isDeliveryCancelled) {
    // Arguments must stay in the callee's parameter order. Several parameters share a type (long
    // or boolean), so swapping two of them would still compile.
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment( orderId,  dietId,  dietUid,  isPreviousDeliveryCancelled,  isOngoing,  weekUid,  isDeliveryCancelled);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
      long orderId, long dietId, String weekString, boolean isDateEditable, long weekId) {
    // weekString is passed on without a null check.
    return OrderDetailsDirections.actionGlobalDietDetailsFragment( orderId,  dietId,  weekString,  isDateEditable,  weekId);
  }

  @NonNull
  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long dietId, long dietUid, boolean isPreviousDeliveryCancelled,
      boolean isOngoing, long weekUid) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment( orderId,  dietId,  dietUid,  isPreviousDeliveryCancelled,  isOngoing,  weekUid);
  }
}
