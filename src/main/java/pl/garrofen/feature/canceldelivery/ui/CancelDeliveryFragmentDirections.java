/*
 * Exposes four navigation actions for the cancel-delivery screen, each returned unchanged from
 * OrderDetailsDirections: order details, cancel delivery, diet details, and the daily delivery
 * address change. Each method forwards its parameters in the order it received them, so swapping
 * two long ids at a call site still compiles but navigates with the wrong values.
 */
package pl.garrofen.feature.canceldelivery.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.garrofen.OrderDetailsDirections;
import pl.garrofen.OrderDetailsDirections.ActionGlobalCancelDeliveryFragment;
import pl.garrofen.OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment;
import pl.garrofen.OrderDetailsDirections.ActionGlobalDietDetailsFragment;
import pl.garrofen.OrderDetailsDirections.ActionGlobalOrderDetailsFragment;

public class CancelDeliveryFragmentDirections {
  /**
   * Private constructor, because the class only holds static methods.
   */
  private CancelDeliveryFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(long orderId,
      long selectedOrderDietId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, selectedOrderDietId);
  }

  @NonNull
  public static ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(long orderId,
      long selectedOrderDietId, long selectedOrderDayId, boolean shouldNavigate,
      boolean isFromOrderDetails, long companyOrderId, boolean isFromMyDiet) {
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, selectedOrderDietId, selectedOrderDayId, shouldNavigate, isFromOrderDetails, companyOrderId, isFromMyDiet);
  }

  /**
   * dietName is the only argument that may be null. It is passed through as is.
   */
  @NonNull
  public static ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(long orderId,
      long dietId, @Nullable String dietName, boolean isFromMyDiet, long companyOrderId) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, dietId, dietName, isFromMyDiet, companyOrderId);
  }

  /**
   * Takes the cancel-delivery arguments without isFromMyDiet.
   */
  @NonNull
  public static ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long selectedOrderDietId, long selectedOrderDayId, boolean shouldNavigate,
      boolean isFromOrderDetails, long companyOrderId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, selectedOrderDietId, selectedOrderDayId, shouldNavigate, isFromOrderDetails, companyOrderId);
  }
}
