/*
 * Offers the navigation targets reachable from RenewSubscriptionFragment as NavDirections objects.
 * One action leads to the confirmation screen and carries a required UiOrderResult. The four
 * global actions pass their arguments unchanged to OrderDetailsDirections, so their argument
 * checks and bundle layout are defined there. The confirmation action keeps its argument in an
 * untyped HashMap and builds a fresh Bundle from it on each getArguments call.
 */
package pl.garrofen.feature.renewsubscription.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.OrderDetailsDirections;
import pl.garrofen.R;
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult;

public class RenewSubscriptionFragmentDirections {
  private RenewSubscriptionFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException for a null result, through the action's constructor.
   */
  public static ActionRenewSubscriptionFragmentToConfirmationFragment actionRenewSubscriptionFragmentToConfirmationFragment(
      UiOrderResult UiOrderResult) {
    return new ActionRenewSubscriptionFragmentToConfirmationFragment(UiOrderResult);
  }

  /**
   * This method and the three after it forward every parameter, in the same order, to the matching
   * OrderDetailsDirections factory and add no checks of their own.
   */
  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(long orderId,
      long deliveryId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, deliveryId);
  }

  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(long orderId,
      long deliveryId, long nid, boolean canCancel, boolean isPaidOrder, long channel,
      boolean isPickupPointDelivery) {
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, deliveryId, nid, canCancel, isPaidOrder, channel, isPickupPointDelivery);
  }

  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(long orderNid, long deliveryNid,
      String dietTitle, boolean dayMenuAvailable, long timestamp) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderNid, deliveryNid, dietTitle, dayMenuAvailable, timestamp);
  }

  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long subscriptionId, long deliveryId, long orderId, boolean source, boolean shouldResetCard,
      long selectedAddressId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(subscriptionId, deliveryId, orderId, source, shouldResetCard, selectedAddressId);
  }

  public static class ActionRenewSubscriptionFragmentToConfirmationFragment implements NavDirections {
    /**
     * Holds the argument under the key "UiOrderResult", the same key getArguments writes into the
     * Bundle, so the receiving screen must read that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionRenewSubscriptionFragmentToConfirmationFragment(
        UiOrderResult UiOrderResult) {
      // Null is rejected here and in the setter, so getArguments always finds a non-null value.
      if (UiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UiOrderResult", UiOrderResult);
    }

    /**
     * Rejects null like the constructor does, and returns this so calls can be chained.
     */
    public ActionRenewSubscriptionFragmentToConfirmationFragment setUiOrderResult(
        UiOrderResult UiOrderResult) {
      if (UiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UiOrderResult", UiOrderResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("UiOrderResult")) {
        UiOrderResult UiOrderResult = (UiOrderResult) arguments.get("UiOrderResult");
        // Parcelable is preferred when the type implements both interfaces; the Serializable
        // branch is reached only for types that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(UiOrderResult.class) || UiOrderResult == null) {
          __result.putParcelable("UiOrderResult", (Parcelable) Parcelable.class.cast(UiOrderResult));
        } else if (Serializable.class.isAssignableFrom(UiOrderResult.class)) {
          __result.putSerializable("UiOrderResult", (Serializable) Serializable.class.cast(UiOrderResult));
        } else {
          throw new UnsupportedOperationException(UiOrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_renewSubscriptionFragment_to_confirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public UiOrderResult getUiOrderResult() {
      return (UiOrderResult) arguments.get("UiOrderResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRenewSubscriptionFragmentToConfirmationFragment that = (ActionRenewSubscriptionFragmentToConfirmationFragment) object;
      if (arguments.containsKey("UiOrderResult") != that.arguments.containsKey("UiOrderResult")) {
        return false;
      }
      // Compares the stored results with UiOrderResult.equals, treating two nulls as equal, before
      // comparing action IDs.
      if (getUiOrderResult() != null ? !getUiOrderResult().equals(that.getUiOrderResult()) : that.getUiOrderResult() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a result hash of 7 and an action ID of 100 give 31 * (31 * 1 + 7) + 100 = 31 * 38
      // + 100 = 1278.
      result = 31 * result + (getUiOrderResult() != null ? getUiOrderResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRenewSubscriptionFragmentToConfirmationFragment(actionId=" + getActionId() + "){"
          + "UiOrderResult=" + getUiOrderResult()
          + "}";
    }
  }
}
