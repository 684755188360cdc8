/*
 * Builds the NavDirections objects that the order details screen navigates with.
 * actionOrderDetailsFragmentToOrderActivity returns the nested
 * ActionOrderDetailsFragmentToOrderActivity, while the other four factories forward their
 * arguments unchanged to the matching OrderDetailsDirections factories for global actions. The
 * nested action keeps its three objects in a HashMap; getArguments turns that map into a Bundle,
 * choosing putParcelable or putSerializable by type, and getActionId gives the action resource id
 * that the NavController resolves together with that Bundle.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.OrderDetailsDirections;
import pl.garrofen.R;
import pl.garrofen.feature.autopay.ui.model.AutoPayData;
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs;
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs;

public class OrderDetailsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories.
   */
  private OrderDetailsFragmentDirections() {
  }

  /**
   * Passes the three objects straight to the action's constructor; a null argument is stored under
   * its key like any other value and later reaches the Bundle as null.
   */
  @NonNull
  public static ActionOrderDetailsFragmentToOrderActivity actionOrderDetailsFragmentToOrderActivity(
      @Nullable SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs,
      @Nullable AutoPayData autoPayData, @Nullable OrderSummaryFragmentArgs orderSummaryFragmentArgs) {
    return new ActionOrderDetailsFragmentToOrderActivity(selectDeliveryDaysFragmentArgs, autoPayData, orderSummaryFragmentArgs);
  }

  /**
   * Returns whatever OrderDetailsDirections builds for these two ids, so both classes produce the
   * same global action.
   */
  @NonNull
  public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
      long orderId, long companyOrderId) {
    return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, companyOrderId);
  }

  /**
   * The seven values are forwarded in the order received; four of them are longs and three are
   * booleans, so swapping two of the same type still compiles but sends the wrong value.
   */
  @NonNull
  public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
      long orderId, long companyOrderId, long orderDietId, boolean isCancelable,
      boolean isDailyDelivery, long selectedDayId, boolean isLastDay) {
    return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, companyOrderId, orderDietId, isCancelable, isDailyDelivery, selectedDayId, isLastDay);
  }

  /**
   * dietName may be null and is forwarded as is, with the other four values unchanged.
   */
  @NonNull
  public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
      long orderId, long companyOrderId, @Nullable String dietName, boolean isCompanyOrder,
      long selectedOrderDietId) {
    return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, companyOrderId, dietName, isCompanyOrder, selectedOrderDietId);
  }

  /**
   * Forwards the three ids, the two availability flags and selectedOrderDietId in the same order
   * they are received.
   */
  @NonNull
  public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
      long orderId, long companyOrderId, long selectedDayId, boolean deliveryAddressChangeAvailable,
      boolean deliveryTimeChangeAvailable, long selectedOrderDietId) {
    return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, companyOrderId, selectedDayId, deliveryAddressChangeAvailable, deliveryTimeChangeAvailable, selectedOrderDietId);
  }

  /**
   * Carries three objects to the order activity; each setter replaces one map entry and returns
   * this, so calls can be chained before navigation reads getArguments.
   */
  public static class ActionOrderDetailsFragmentToOrderActivity implements NavDirections {
    /**
     * Keyed by argument name; getArguments uses the same strings as the Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderDetailsFragmentToOrderActivity(
        @NonNull SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs,
        @NonNull AutoPayData autoPayData, @NonNull OrderSummaryFragmentArgs orderSummaryFragmentArgs) {
      this.arguments.put("selectDeliveryDaysFragmentArgs", selectDeliveryDaysFragmentArgs);
      this.arguments.put("autoPayData", autoPayData);
      this.arguments.put("orderSummaryFragmentArgs", orderSummaryFragmentArgs);
    }

    @NonNull
    public ActionOrderDetailsFragmentToOrderActivity setSelectDeliveryDaysFragmentArgs(
        @NonNull SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs) {
      this.arguments.put("selectDeliveryDaysFragmentArgs", selectDeliveryDaysFragmentArgs);
      return this;
    }

    @NonNull
    public ActionOrderDetailsFragmentToOrderActivity setAutoPayData(
        @NonNull AutoPayData autoPayData) {
      this.arguments.put("autoPayData", autoPayData);
      return this;
    }

    @NonNull
    public ActionOrderDetailsFragmentToOrderActivity setOrderSummaryFragmentArgs(
        @NonNull OrderSummaryFragmentArgs orderSummaryFragmentArgs) {
      this.arguments.put("orderSummaryFragmentArgs", orderSummaryFragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The type check picks the Bundle method: a Parcelable type goes through putParcelable, a
      // Serializable one through putSerializable, and a type that is neither throws
      // UnsupportedOperationException. A null value also takes the putParcelable branch, since
      // casting null succeeds for any type, and the Bundle then holds null under the key.
      if (arguments.containsKey("selectDeliveryDaysFragmentArgs")) {
        SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs = (SelectDeliveryDaysFragmentArgs) arguments.get("selectDeliveryDaysFragmentArgs");
        if (Parcelable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class) || selectDeliveryDaysFragmentArgs == null) {
          __result.putParcelable("selectDeliveryDaysFragmentArgs", Parcelable.class.cast(selectDeliveryDaysFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class)) {
          __result.putSerializable("selectDeliveryDaysFragmentArgs", Serializable.class.cast(selectDeliveryDaysFragmentArgs));
        } else {
          throw new UnsupportedOperationException(SelectDeliveryDaysFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // autoPayData follows the same Parcelable, then Serializable, then exception order as the
      // entry above.
      if (arguments.containsKey("autoPayData")) {
        AutoPayData autoPayData = (AutoPayData) arguments.get("autoPayData");
        if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
          __result.putParcelable("autoPayData", Parcelable.class.cast(autoPayData));
        } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
          __result.putSerializable("autoPayData", Serializable.class.cast(autoPayData));
        } else {
          throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // orderSummaryFragmentArgs follows the same type rule, so all three keys are handled alike.
      if (arguments.containsKey("orderSummaryFragmentArgs")) {
        OrderSummaryFragmentArgs orderSummaryFragmentArgs = (OrderSummaryFragmentArgs) arguments.get("orderSummaryFragmentArgs");
        if (Parcelable.class.isAssignableFrom(OrderSummaryFragmentArgs.class) || orderSummaryFragmentArgs == null) {
          __result.putParcelable("orderSummaryFragmentArgs", Parcelable.class.cast(orderSummaryFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(OrderSummaryFragmentArgs.class)) {
          __result.putSerializable("orderSummaryFragmentArgs", Serializable.class.cast(orderSummaryFragmentArgs));
        } else {
          throw new UnsupportedOperationException(OrderSummaryFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id, and not the arguments, decides which action of the navigation graph runs.
      return R.id.action_orderDetailsFragment_to_orderActivity;
    }

    /**
     * Returns the reference stored under the key, with no copy and no null check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SelectDeliveryDaysFragmentArgs getSelectDeliveryDaysFragmentArgs() {
      return (SelectDeliveryDaysFragmentArgs) arguments.get("selectDeliveryDaysFragmentArgs");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutoPayData getAutoPayData() {
      return (AutoPayData) arguments.get("autoPayData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderSummaryFragmentArgs getOrderSummaryFragmentArgs() {
      return (OrderSummaryFragmentArgs) arguments.get("orderSummaryFragmentArgs");
    }

    /**
     * Compares key presence and then a null-aware equals for each of the three objects, and last
     * the action id; how each object defines equals decides the result.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDetailsFragmentToOrderActivity that = (ActionOrderDetailsFragmentToOrderActivity) object;
      if (arguments.containsKey("selectDeliveryDaysFragmentArgs") != that.arguments.containsKey("selectDeliveryDaysFragmentArgs")) {
        return false;
      }
      if (getSelectDeliveryDaysFragmentArgs() != null ? !getSelectDeliveryDaysFragmentArgs().equals(that.getSelectDeliveryDaysFragmentArgs()) : that.getSelectDeliveryDaysFragmentArgs() != null) {
        return false;
      }
      if (arguments.containsKey("autoPayData") != that.arguments.containsKey("autoPayData")) {
        return false;
      }
      if (getAutoPayData() != null ? !getAutoPayData().equals(that.getAutoPayData()) : that.getAutoPayData() != null) {
        return false;
      }
      if (arguments.containsKey("orderSummaryFragmentArgs") != that.arguments.containsKey("orderSummaryFragmentArgs")) {
        return false;
      }
      if (getOrderSummaryFragmentArgs() != null ? !getOrderSummaryFragmentArgs().equals(that.getOrderSummaryFragmentArgs()) : that.getOrderSummaryFragmentArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Chains the three objects' hashes, 0 for null, and the action id with multiplier 31; for
     * example, with all three null the result is ((1*31)*31)*31 = 29791, and then 29791*31 +
     * actionId = 923521 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectDeliveryDaysFragmentArgs() != null ? getSelectDeliveryDaysFragmentArgs().hashCode() : 0);
      result = 31 * result + (getAutoPayData() != null ? getAutoPayData().hashCode() : 0);
      result = 31 * result + (getOrderSummaryFragmentArgs() != null ? getOrderSummaryFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDetailsFragmentToOrderActivity(actionId=" + getActionId() + "){"
          + "selectDeliveryDaysFragmentArgs=" + getSelectDeliveryDaysFragmentArgs()
          + ", autoPayData=" + getAutoPayData()
          + ", orderSummaryFragmentArgs=" + getOrderSummaryFragmentArgs()
          + "}";
    }
  }
}
