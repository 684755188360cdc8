/*
 * Holds the single optional navigation argument orderIds for the order details screen. It converts
 * that argument between a Bundle, a SavedStateHandle and the NavArgs contract. The value lives in
 * an untyped HashMap keyed by the argument name. Both from methods always store the key, putting
 * null when it is absent, so an instance read from a Bundle or handle always writes the key back
 * out. Apart from those two methods, Builder.build is the only way to obtain an instance. equals
 * compares key presence as well as the value.
 */
package pl.garrofen.feature.orderdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds;

public class OrderDetailsActivityArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; getters cast on the way out, and a missing key reads back
   * as null.
   */
  private final HashMap arguments = new HashMap();

  private OrderDetailsActivityArgs() {
  }

  private OrderDetailsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OrderDetailsActivityArgs fromBundle(Bundle bundle) {
    OrderDetailsActivityArgs __result = new OrderDetailsActivityArgs();
    // Setting the class loader before get lets the Bundle unparcel the app's
    // OrderDetailsActivityOrderIds class.
    bundle.setClassLoader(OrderDetailsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("orderIds")) {
      // The check looks at the declared class, not the stored value, so the outcome is fixed for
      // the type. If the key holds some other type, the cast below throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class) || Serializable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class)) {
        OrderDetailsActivityOrderIds orderIds = (OrderDetailsActivityOrderIds) bundle.get("orderIds");
        __result.arguments.put("orderIds", orderIds);
      } else {
        throw new UnsupportedOperationException(OrderDetailsActivityOrderIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key becomes an explicit null, which makes orderIds optional and lets getOrderIds
      // return null.
      __result.arguments.put("orderIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static OrderDetailsActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    OrderDetailsActivityArgs __result = new OrderDetailsActivityArgs();
    if (savedStateHandle.contains("orderIds")) {
      // There is no type check on this path; the cast alone decides, and it fails with
      // ClassCastException on a different stored type.
      OrderDetailsActivityOrderIds orderIds = (OrderDetailsActivityOrderIds) savedStateHandle.get("orderIds");
      __result.arguments.put("orderIds", orderIds);
    } else {
      __result.arguments.put("orderIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderDetailsActivityOrderIds getOrderIds() {
    return (OrderDetailsActivityOrderIds) arguments.get("orderIds");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderIds")) {
      OrderDetailsActivityOrderIds orderIds = (OrderDetailsActivityOrderIds) arguments.get("orderIds");
      // A null value takes the Parcelable branch whatever the declared type, because Class.cast
      // accepts null and putParcelable stores it as null.
      if (Parcelable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class) || orderIds == null) {
        __result.putParcelable("orderIds", (Parcelable) Parcelable.class.cast(orderIds));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class)) {
        __result.putSerializable("orderIds", (Serializable) Serializable.class.cast(orderIds));
      } else {
        throw new UnsupportedOperationException(OrderDetailsActivityOrderIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built by a Builder that never called setOrderIds. The key is
      // still written, with a null value.
      __result.putSerializable("orderIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderIds")) {
      OrderDetailsActivityOrderIds orderIds = (OrderDetailsActivityOrderIds) arguments.get("orderIds");
      if (Parcelable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class) || orderIds == null) {
        __result.set("orderIds", (Parcelable) Parcelable.class.cast(orderIds));
      } else if (Serializable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class)) {
        __result.set("orderIds", (Serializable) Serializable.class.cast(orderIds));
      } else {
        throw new UnsupportedOperationException(OrderDetailsActivityOrderIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("orderIds", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderDetailsActivityArgs that = (OrderDetailsActivityArgs) object;
    // Key presence is compared first. An instance built without setOrderIds therefore differs from
    // one whose orderIds was explicitly set to null.
    if (arguments.containsKey("orderIds") != that.arguments.containsKey("orderIds")) {
      return false;
    }
    if (getOrderIds() != null ? !getOrderIds().equals(that.getOrderIds()) : that.getOrderIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash. For example, a null orderIds gives 31*1+0 = 31 whether or not
    // the key is present, which stays consistent with equals.
    result = 31 * result + (getOrderIds() != null ? getOrderIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsActivityArgs{"
        + "orderIds=" + getOrderIds()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map. build copies the map again, so
   * later setter calls never change instances that were already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(OrderDetailsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public OrderDetailsActivityArgs build() {
      OrderDetailsActivityArgs result = new OrderDetailsActivityArgs(arguments);
      return result;
    }

    public Builder setOrderIds(OrderDetailsActivityOrderIds orderIds) {
      this.arguments.put("orderIds", orderIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OrderDetailsActivityOrderIds getOrderIds() {
      return (OrderDetailsActivityOrderIds) arguments.get("orderIds");
    }
  }
}
