/*
 * Carries the three launch arguments of the order screen (delivery-days arguments, auto-pay data
 * and order-summary arguments) in one map keyed by string, and converts them to and from a Bundle
 * or a SavedStateHandle. The static readers fill a fresh instance and throw
 * IllegalArgumentException at the first missing key, checking keys in the fixed order
 * select-delivery-days, auto-pay, order-summary. The readers either store all three keys or throw,
 * and both Builder constructors also start with all three, so every instance holds all three keys
 * and the writers emit all three. The nested Builder gathers values in its own map and hands it to
 * the private constructor, which copies it again.
 */
package pl.garrofen.feature.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.autopay.ui.model.AutoPayData;
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs;
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs;

public class OrderActivityArgs implements NavArgs {
  /**
   * Maps each argument's key string to its value. The same three key strings are spelled out in
   * every reader, writer, getter and Builder method, so renaming one means changing all of them. A
   * value can be null when the source Bundle or handle stored that key with null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the two static readers use this constructor, and each fills the empty map itself.
   */
  private OrderActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads all three arguments into a new instance. A key that is present with a null value is
   * accepted here, and its getter later returns null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderActivityArgs fromBundle(@NonNull Bundle bundle) {
    OrderActivityArgs __result = new OrderActivityArgs();
    // The class loader is set before any get so the bundle can unmarshal the app's own Parcelable
    // classes. Without it, reading these custom types can fail with a class-not-found error.
    bundle.setClassLoader(OrderActivityArgs.class.getClassLoader());
    if (bundle.containsKey("selectDeliveryDaysFragmentArgs")) {
      SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs;
      // The check tests the declared class, not the stored value, so it gives the same result on
      // every call.
      if (Parcelable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class) || Serializable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class)) {
        // The cast throws ClassCastException if the key holds a value of some other type.
        selectDeliveryDaysFragmentArgs = (SelectDeliveryDaysFragmentArgs) bundle.get("selectDeliveryDaysFragmentArgs");
      } else {
        throw new UnsupportedOperationException(SelectDeliveryDaysFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selectDeliveryDaysFragmentArgs", selectDeliveryDaysFragmentArgs);
    } else {
      // A missing key ends the whole read before later keys are checked, so the message names only
      // the first missing argument.
      throw new IllegalArgumentException("Required argument \"selectDeliveryDaysFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoPayData")) {
      AutoPayData autoPayData;
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || Serializable.class.isAssignableFrom(AutoPayData.class)) {
        autoPayData = (AutoPayData) bundle.get("autoPayData");
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("autoPayData", autoPayData);
    } else {
      throw new IllegalArgumentException("Required argument \"autoPayData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderSummaryFragmentArgs")) {
      OrderSummaryFragmentArgs orderSummaryFragmentArgs;
      if (Parcelable.class.isAssignableFrom(OrderSummaryFragmentArgs.class) || Serializable.class.isAssignableFrom(OrderSummaryFragmentArgs.class)) {
        orderSummaryFragmentArgs = (OrderSummaryFragmentArgs) bundle.get("orderSummaryFragmentArgs");
      } else {
        throw new UnsupportedOperationException(OrderSummaryFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderSummaryFragmentArgs", orderSummaryFragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"orderSummaryFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Needs the same three keys as fromBundle but reads them from a SavedStateHandle, with no class
   * loader and no type check. A stored value of the wrong type throws ClassCastException at the
   * assignment, through the implicit cast on the generic get.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OrderActivityArgs __result = new OrderActivityArgs();
    if (savedStateHandle.contains("selectDeliveryDaysFragmentArgs")) {
      SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs;
      selectDeliveryDaysFragmentArgs = savedStateHandle.get("selectDeliveryDaysFragmentArgs");
      __result.arguments.put("selectDeliveryDaysFragmentArgs", selectDeliveryDaysFragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"selectDeliveryDaysFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("autoPayData")) {
      AutoPayData autoPayData;
      autoPayData = savedStateHandle.get("autoPayData");
      __result.arguments.put("autoPayData", autoPayData);
    } else {
      throw new IllegalArgumentException("Required argument \"autoPayData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderSummaryFragmentArgs")) {
      OrderSummaryFragmentArgs orderSummaryFragmentArgs;
      orderSummaryFragmentArgs = savedStateHandle.get("orderSummaryFragmentArgs");
      __result.arguments.put("orderSummaryFragmentArgs", orderSummaryFragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"orderSummaryFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null when the key was stored with a null value. Unlike the Builder's getters, these
   * are marked Nullable for that reason.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public SelectDeliveryDaysFragmentArgs getSelectDeliveryDaysFragmentArgs() {
    return (SelectDeliveryDaysFragmentArgs) arguments.get("selectDeliveryDaysFragmentArgs");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AutoPayData getAutoPayData() {
    return (AutoPayData) arguments.get("autoPayData");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OrderSummaryFragmentArgs getOrderSummaryFragmentArgs() {
    return (OrderSummaryFragmentArgs) arguments.get("orderSummaryFragmentArgs");
  }

  /**
   * Writes every key present in the map. For a non-null value it uses putParcelable when the
   * declared class is Parcelable and putSerializable otherwise.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectDeliveryDaysFragmentArgs")) {
      SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs = (SelectDeliveryDaysFragmentArgs) arguments.get("selectDeliveryDaysFragmentArgs");
      // Because of the null test, a null value always takes the putParcelable route, and
      // Parcelable.class.cast(null) returns null. The key is therefore kept with a null value, and
      // fromBundle later finds the key and reads null.
      if (Parcelable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class) || selectDeliveryDaysFragmentArgs == null) {
        __result.putParcelable("selectDeliveryDaysFragmentArgs", Parcelable.class.cast(selectDeliveryDaysFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class)) {
        __result.putSerializable("selectDeliveryDaysFragmentArgs", Serializable.class.cast(selectDeliveryDaysFragmentArgs));
      } else {
        throw new UnsupportedOperationException(SelectDeliveryDaysFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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

  /**
   * Does the same as toBundle but stores into a new SavedStateHandle with set. It makes the same
   * choice of Parcelable first, then Serializable, and handles null the same way, so
   * fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectDeliveryDaysFragmentArgs")) {
      SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs = (SelectDeliveryDaysFragmentArgs) arguments.get("selectDeliveryDaysFragmentArgs");
      if (Parcelable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class) || selectDeliveryDaysFragmentArgs == null) {
        __result.set("selectDeliveryDaysFragmentArgs", Parcelable.class.cast(selectDeliveryDaysFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(SelectDeliveryDaysFragmentArgs.class)) {
        __result.set("selectDeliveryDaysFragmentArgs", Serializable.class.cast(selectDeliveryDaysFragmentArgs));
      } else {
        throw new UnsupportedOperationException(SelectDeliveryDaysFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("autoPayData")) {
      AutoPayData autoPayData = (AutoPayData) arguments.get("autoPayData");
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
        __result.set("autoPayData", Parcelable.class.cast(autoPayData));
      } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
        __result.set("autoPayData", Serializable.class.cast(autoPayData));
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderSummaryFragmentArgs")) {
      OrderSummaryFragmentArgs orderSummaryFragmentArgs = (OrderSummaryFragmentArgs) arguments.get("orderSummaryFragmentArgs");
      if (Parcelable.class.isAssignableFrom(OrderSummaryFragmentArgs.class) || orderSummaryFragmentArgs == null) {
        __result.set("orderSummaryFragmentArgs", Parcelable.class.cast(orderSummaryFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(OrderSummaryFragmentArgs.class)) {
        __result.set("orderSummaryFragmentArgs", Serializable.class.cast(orderSummaryFragmentArgs));
      } else {
        throw new UnsupportedOperationException(OrderSummaryFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Checks each key in turn: both instances must have it or both lack it, and the values must be
   * equal or both null. The first mismatch returns false. The presence check is needed because an
   * absent key and a key stored with null both give null from the getter.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing exact classes rather than using instanceof keeps equals symmetric, since the class
    // is not final.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderActivityArgs that = (OrderActivityArgs) object;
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
    return true;
  }

  /**
   * Folds the three values into the hash in a fixed order with multiplier 31, counting null as 0.
   * It ignores whether a key is present, which still agrees with equals. Example: with all three
   * values null the result is ((1*31+0)*31+0)*31+0 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectDeliveryDaysFragmentArgs() != null ? getSelectDeliveryDaysFragmentArgs().hashCode() : 0);
    result = 31 * result + (getAutoPayData() != null ? getAutoPayData().hashCode() : 0);
    result = 31 * result + (getOrderSummaryFragmentArgs() != null ? getOrderSummaryFragmentArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent and null-valued arguments both print as null, so the text cannot tell them apart.
    return "OrderActivityArgs{"
        + "selectDeliveryDaysFragmentArgs=" + getSelectDeliveryDaysFragmentArgs()
        + ", autoPayData=" + getAutoPayData()
        + ", orderSummaryFragmentArgs=" + getOrderSummaryFragmentArgs()
        + "}";
  }

  /**
   * Collects arguments in its own map until build. It starts either from a copy of an existing
   * instance's entries or from all three values passed in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderActivityArgs original) {
      // Copies the entries rather than sharing the map, so setters on this Builder leave the
      // original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Nothing here checks the NonNull annotations at runtime, so a null passed in is stored under
     * its key.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs,
        @NonNull AutoPayData autoPayData, @NonNull OrderSummaryFragmentArgs orderSummaryFragmentArgs) {
      this.arguments.put("selectDeliveryDaysFragmentArgs", selectDeliveryDaysFragmentArgs);
      this.arguments.put("autoPayData", autoPayData);
      this.arguments.put("orderSummaryFragmentArgs", orderSummaryFragmentArgs);
    }

    /**
     * Each call creates a new instance from a copy of the current map. The Builder can then be
     * changed and built again without affecting instances built earlier.
     */
    @NonNull
    public OrderActivityArgs build() {
      OrderActivityArgs result = new OrderActivityArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces the value under its key and returns this Builder, so calls can be
     * chained.
     */
    @NonNull
    public Builder setSelectDeliveryDaysFragmentArgs(
        @NonNull SelectDeliveryDaysFragmentArgs selectDeliveryDaysFragmentArgs) {
      this.arguments.put("selectDeliveryDaysFragmentArgs", selectDeliveryDaysFragmentArgs);
      return this;
    }

    @NonNull
    public Builder setAutoPayData(@NonNull AutoPayData autoPayData) {
      this.arguments.put("autoPayData", autoPayData);
      return this;
    }

    @NonNull
    public Builder setOrderSummaryFragmentArgs(
        @NonNull OrderSummaryFragmentArgs orderSummaryFragmentArgs) {
      this.arguments.put("orderSummaryFragmentArgs", orderSummaryFragmentArgs);
      return this;
    }

    /**
     * The getters read straight from the Builder's map, so they reflect the latest setter call.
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
  }
}
