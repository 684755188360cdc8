/*
 * Builds navigation actions for the orders list screen. Two of the actions carry no arguments and
 * are plain ActionOnlyNavDirections. The action to order details stores an optional orderIds value
 * in a map and copies it into a Bundle when navigation calls getArguments. A caller chains
 * setOrderIds onto the factory method and hands the result to navigation.
 */
package pl.garrofen.feature.orders.ui.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds;

public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  public static NavDirections actionOrdersFragmentToDummyFragment2() {
    return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_dummyFragment2);
  }

  public static ActionOrdersFragmentToOrderDetailsActivity actionOrdersFragmentToOrderDetailsActivity(
      ) {
    return new ActionOrdersFragmentToOrderDetailsActivity();
  }

  public static NavDirections actionOrdersFragmentToOrderActivity2() {
    return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_orderActivity2);
  }

  public static class ActionOrdersFragmentToOrderDetailsActivity implements NavDirections {
    /**
     * Raw map of arguments by name. If the "orderIds" key is absent, setOrderIds was never called,
     * which is not the same as calling it with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersFragmentToOrderDetailsActivity() {
    }

    public ActionOrdersFragmentToOrderDetailsActivity setOrderIds(
        OrderDetailsActivityOrderIds orderIds) {
      this.arguments.put("orderIds", orderIds);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderIds")) {
        OrderDetailsActivityOrderIds orderIds = (OrderDetailsActivityOrderIds) arguments.get("orderIds");
        // The Parcelable check looks at the class, not the value. A null value also takes this
        // branch, so setOrderIds(null) is stored as a null parcelable.
        if (Parcelable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class) || orderIds == null) {
          __result.putParcelable("orderIds", Parcelable.class.cast(orderIds));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class)) {
          __result.putSerializable("orderIds", Serializable.class.cast(orderIds));
        } else {
          // Thrown only when OrderDetailsActivityOrderIds implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(OrderDetailsActivityOrderIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even when the value was never set, the bundle still gets an "orderIds" key, holding
        // null, so the receiver always finds the key.
        __result.putSerializable("orderIds", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersFragment_to_orderDetailsActivity;
    }

    public OrderDetailsActivityOrderIds getOrderIds() {
      return (OrderDetailsActivityOrderIds) arguments.get("orderIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersFragmentToOrderDetailsActivity that = (ActionOrdersFragmentToOrderDetailsActivity) object;
      // Tells an unset argument apart from one set to null, although getOrderIds returns null in
      // both cases.
      if (arguments.containsKey("orderIds") != that.arguments.containsKey("orderIds")) {
        return false;
      }
      if (getOrderIds() != null ? !getOrderIds().equals(that.getOrderIds()) : that.getOrderIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Does not separate unset from null: both hash the same, and equals still tells them apart,
      // which the hashCode contract allows.
      int result = 1;
      result = 31 * result + (getOrderIds() != null ? getOrderIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersFragmentToOrderDetailsActivity(actionId=" + getActionId() + "){"
          + "orderIds=" + getOrderIds()
          + "}";
    }
  }
}
