/*
 * Gives this fragment the global order detail navigation actions. Each method forwards its
 * arguments, unchanged and in the same order, to the matching factory in OrderDetailsDirections
 * and returns the action built there.
 */
package pl.garrofen.feature.autopaytransaction.ui;

import pl.garrofen.OrderDetailsDirections;

public class AutoPayTransactionFragmentDirections {
  private AutoPayTransactionFragmentDirections() {
  }

  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
      long orderId, long dietId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, dietId);
  }

  /**
   * The arguments are positional. Swapping two of the unnamed boolean flags, or the long ids,
   * still compiles but sends different navigation arguments.
   */
  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
      long orderId, long dietId, long deliveryId, boolean firstFlag, boolean secondFlag,
      long extraId, boolean thirdFlag) {
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, dietId, deliveryId, firstFlag, secondFlag, extraId, thirdFlag);
  }

  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
      long orderId, long dietId, String dietName, boolean isEditable, long extraId) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, dietId, dietName, isEditable, extraId);
  }

  /**
   * Matches the cancel-delivery action except that it has no third flag, so callers must not reuse
   * that argument list.
   */
  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long dietId, long deliveryId, boolean firstFlag, boolean secondFlag,
      long extraId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, dietId, deliveryId, firstFlag, secondFlag, extraId);
  }
}
