/*
 * Holds the four long navigation arguments of the order details screen in one HashMap and converts
 * them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the
 * keys in a fixed order: orderId and companyOrderId are required and throw
 * IllegalArgumentException when missing, while selectedDayId and selectedOrderDietId fall back to
 * -1L. The getters unbox straight from the map, and toBundle and toSavedStateHandle write the same
 * keys back, so a round trip keeps every value. Builder assembles or copies the map before build
 * hands it to the private copying constructor.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Longs, so each getter needs its key present:
   * casting a missing (null) entry to long throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private OrderDetailsFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so setter calls on the Builder
   * after build do not change the built instance.
   */
  private OrderDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
    // orderId has no default, so a bundle without it is rejected instead of being given a
    // placeholder value.
    if (bundle.containsKey("orderId")) {
      long orderId;
      orderId = bundle.getLong("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedDayId")) {
      long selectedDayId;
      selectedDayId = bundle.getLong("selectedDayId");
      __result.arguments.put("selectedDayId", selectedDayId);
    } else {
      // An absent selectedDayId is stored as -1L, as is selectedOrderDietId below, so -1L is what
      // the getter returns when the caller passed no value.
      __result.arguments.put("selectedDayId", -1L);
    }
    if (bundle.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId;
      selectedOrderDietId = bundle.getLong("selectedOrderDietId");
      __result.arguments.put("selectedOrderDietId", selectedOrderDietId);
    } else {
      __result.arguments.put("selectedOrderDietId", -1L);
    }
    // companyOrderId is checked last, so a bundle missing both required keys reports orderId, not
    // companyOrderId.
    if (bundle.containsKey("companyOrderId")) {
      long companyOrderId;
      companyOrderId = bundle.getLong("companyOrderId");
      __result.arguments.put("companyOrderId", companyOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"companyOrderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same key order, required keys and -1L defaults as fromBundle; each value comes back from the
    // handle as a boxed object and is unboxed into the long.
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      long orderId;
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedDayId")) {
      long selectedDayId;
      selectedDayId = savedStateHandle.get("selectedDayId");
      __result.arguments.put("selectedDayId", selectedDayId);
    } else {
      __result.arguments.put("selectedDayId", -1L);
    }
    if (savedStateHandle.contains("selectedOrderDietId")) {
      long selectedOrderDietId;
      selectedOrderDietId = savedStateHandle.get("selectedOrderDietId");
      __result.arguments.put("selectedOrderDietId", selectedOrderDietId);
    } else {
      __result.arguments.put("selectedOrderDietId", -1L);
    }
    if (savedStateHandle.contains("companyOrderId")) {
      long companyOrderId;
      companyOrderId = savedStateHandle.get("companyOrderId");
      __result.arguments.put("companyOrderId", companyOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"companyOrderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getOrderId() {
    return (long) arguments.get("orderId");
  }

  /**
   * Both factory methods always fill this key, defaulting to -1L; an instance from Builder(long,
   * long) has it only if setSelectedDayId was called.
   */
  public long getSelectedDayId() {
    return (long) arguments.get("selectedDayId");
  }

  public long getSelectedOrderDietId() {
    return (long) arguments.get("selectedOrderDietId");
  }

  public long getCompanyOrderId() {
    return (long) arguments.get("companyOrderId");
  }

  /**
   * The two required ids are copied only if present, while the two optional ids are always
   * written, with -1L when absent; for example, args from new Builder(5, 9).build() give a bundle
   * with orderId 5, companyOrderId 9 and both selected ids -1.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.putLong("orderId", orderId);
    }
    if (arguments.containsKey("selectedDayId")) {
      long selectedDayId = (long) arguments.get("selectedDayId");
      __result.putLong("selectedDayId", selectedDayId);
    } else {
      __result.putLong("selectedDayId", -1L);
    }
    if (arguments.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId = (long) arguments.get("selectedOrderDietId");
      __result.putLong("selectedOrderDietId", selectedOrderDietId);
    } else {
      __result.putLong("selectedOrderDietId", -1L);
    }
    if (arguments.containsKey("companyOrderId")) {
      long companyOrderId = (long) arguments.get("companyOrderId");
      __result.putLong("companyOrderId", companyOrderId);
    }
    return __result;
  }

  /**
   * Writes the same keys and defaults as toBundle, so fromSavedStateHandle on the result rebuilds
   * arguments equal to these.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("selectedDayId")) {
      long selectedDayId = (long) arguments.get("selectedDayId");
      __result.set("selectedDayId", selectedDayId);
    } else {
      __result.set("selectedDayId", -1L);
    }
    if (arguments.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId = (long) arguments.get("selectedOrderDietId");
      __result.set("selectedOrderDietId", selectedOrderDietId);
    } else {
      __result.set("selectedOrderDietId", -1L);
    }
    if (arguments.containsKey("companyOrderId")) {
      long companyOrderId = (long) arguments.get("companyOrderId");
      __result.set("companyOrderId", companyOrderId);
    }
    return __result;
  }

  /**
   * Checks key presence and then value for each of the four keys and returns true only if all
   * match; the getClass test keeps a subclass instance from comparing equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (arguments.containsKey("selectedDayId") != that.arguments.containsKey("selectedDayId")) {
      return false;
    }
    if (getSelectedDayId() != that.getSelectedDayId()) {
      return false;
    }
    if (arguments.containsKey("selectedOrderDietId") != that.arguments.containsKey("selectedOrderDietId")) {
      return false;
    }
    if (getSelectedOrderDietId() != that.getSelectedOrderDietId()) {
      return false;
    }
    if (arguments.containsKey("companyOrderId") != that.arguments.containsKey("companyOrderId")) {
      return false;
    }
    if (getCompanyOrderId() != that.getCompanyOrderId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit id into an int as high half XOR low half, as Long.hashCode does; for
    // example, -1L XOR (-1L >>> 32) is 0xFFFFFFFF00000000, which casts to 0.
    result = 31 * result + (int)(getOrderId() ^ (getOrderId() >>> 32));
    result = 31 * result + (int)(getSelectedDayId() ^ (getSelectedDayId() >>> 32));
    result = 31 * result + (int)(getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
    result = 31 * result + (int)(getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", selectedDayId=" + getSelectedDayId()
        + ", selectedOrderDietId=" + getSelectedOrderDietId()
        + ", companyOrderId=" + getCompanyOrderId()
        + "}";
  }

  /**
   * Mutable holder for assembling arguments; it starts either from a copy of an existing
   * instance's map or from the two required ids only.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OrderDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the required ids are set here; the two selected ids stay absent until their setters
     * run, and toBundle then writes -1L for them.
     */
    public Builder(long orderId, long companyOrderId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("companyOrderId", companyOrderId);
    }

    @NonNull
    public OrderDetailsFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several independent instances.
      OrderDetailsFragmentArgs result = new OrderDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderId(long orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public Builder setSelectedDayId(long selectedDayId) {
      this.arguments.put("selectedDayId", selectedDayId);
      return this;
    }

    @NonNull
    public Builder setSelectedOrderDietId(long selectedOrderDietId) {
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      return this;
    }

    @NonNull
    public Builder setCompanyOrderId(long companyOrderId) {
      this.arguments.put("companyOrderId", companyOrderId);
      return this;
    }

    public long getOrderId() {
      return (long) arguments.get("orderId");
    }

    public long getSelectedDayId() {
      return (long) arguments.get("selectedDayId");
    }

    public long getSelectedOrderDietId() {
      return (long) arguments.get("selectedOrderDietId");
    }

    public long getCompanyOrderId() {
      return (long) arguments.get("companyOrderId");
    }
  }
}
