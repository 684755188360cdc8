/*
 * Carries the navigation arguments of one destination, four long ids and two boolean flags, in a
 * single untyped map and converts them to and from a Bundle or a SavedStateHandle. Instances come
 * from fromBundle or fromSavedStateHandle, which require all six keys and throw on the first
 * missing one, or from Builder, whose six-argument constructor fills every key up front. toBundle
 * and toSavedStateHandle write the map back under the same key strings, so a round trip through
 * toBundle and fromBundle gives back an equal object. equals, hashCode and toString all read the
 * values through the typed getters.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeDailyDeliveryAddressFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Long or Boolean; the typed getters unbox by casting, so
   * each key must always hold the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map key by key after construction.
   */
  private ChangeDailyDeliveryAddressFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on the same Builder do not change an object
   * that was already built.
   */
  private ChangeDailyDeliveryAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChangeDailyDeliveryAddressFragmentArgs fromBundle(Bundle bundle) {
    ChangeDailyDeliveryAddressFragmentArgs __result = new ChangeDailyDeliveryAddressFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it; the values read here
    // are all primitives.
    bundle.setClassLoader(ChangeDailyDeliveryAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      long orderId;
      // Bundle.getLong returns 0 when the key holds a value of another type, so a wrongly typed
      // orderId is read as 0 rather than rejected.
      orderId = bundle.getLong("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId;
      selectedOrderDietId = bundle.getLong("selectedOrderDietId");
      __result.arguments.put("selectedOrderDietId", selectedOrderDietId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOrderDietId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedOrderDayId")) {
      long selectedOrderDayId;
      selectedOrderDayId = bundle.getLong("selectedOrderDayId");
      __result.arguments.put("selectedOrderDayId", selectedOrderDayId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOrderDayId\" is missing and does not have an android:defaultValue");
    }
    // The two flags go through the same presence check; a present key of the wrong type reads as
    // false through getBoolean.
    if (bundle.containsKey("shouldNavigate")) {
      boolean shouldNavigate;
      shouldNavigate = bundle.getBoolean("shouldNavigate");
      __result.arguments.put("shouldNavigate", shouldNavigate);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldNavigate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromOrderDetails")) {
      boolean isFromOrderDetails;
      isFromOrderDetails = bundle.getBoolean("isFromOrderDetails");
      __result.arguments.put("isFromOrderDetails", isFromOrderDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromOrderDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("companyOrderId")) {
      long companyOrderId;
      companyOrderId = bundle.getLong("companyOrderId");
      __result.arguments.put("companyOrderId", companyOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"companyOrderId\" is missing and does not have an android:defaultValue");
    }
    // On this path all six keys are present, so every getter on the result can unbox without
    // hitting a null.
    return __result;
  }

  /**
   * Reads the same six keys from a SavedStateHandle, with the same fixed order and the same
   * exception for the first missing key.
   */
  @SuppressWarnings("unchecked")
  public static ChangeDailyDeliveryAddressFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ChangeDailyDeliveryAddressFragmentArgs __result = new ChangeDailyDeliveryAddressFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      long orderId;
      // get returns a boxed value that is unboxed into the primitive, so a key that is present but
      // mapped to null throws NullPointerException, and a value of another boxed type throws
      // ClassCastException.
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedOrderDietId")) {
      long selectedOrderDietId;
      selectedOrderDietId = savedStateHandle.get("selectedOrderDietId");
      __result.arguments.put("selectedOrderDietId", selectedOrderDietId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOrderDietId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedOrderDayId")) {
      long selectedOrderDayId;
      selectedOrderDayId = savedStateHandle.get("selectedOrderDayId");
      __result.arguments.put("selectedOrderDayId", selectedOrderDayId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOrderDayId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldNavigate")) {
      boolean shouldNavigate;
      shouldNavigate = savedStateHandle.get("shouldNavigate");
      __result.arguments.put("shouldNavigate", shouldNavigate);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldNavigate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromOrderDetails")) {
      boolean isFromOrderDetails;
      isFromOrderDetails = savedStateHandle.get("isFromOrderDetails");
      __result.arguments.put("isFromOrderDetails", isFromOrderDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromOrderDetails\" is missing and does not have an android:defaultValue");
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

  /**
   * The cast unboxes the stored Long; if the key were absent, the null would throw
   * NullPointerException instead of returning a default.
   */
  public long getOrderId() {
    return (long) arguments.get("orderId");
  }

  public long getSelectedOrderDietId() {
    return (long) arguments.get("selectedOrderDietId");
  }

  public long getSelectedOrderDayId() {
    return (long) arguments.get("selectedOrderDayId");
  }

  public boolean getShouldNavigate() {
    return (boolean) arguments.get("shouldNavigate");
  }

  public boolean getIsFromOrderDetails() {
    return (boolean) arguments.get("isFromOrderDetails");
  }

  public long getCompanyOrderId() {
    return (long) arguments.get("companyOrderId");
  }

  /**
   * Writes each present key with the Bundle setter matching its type, so fromBundle reads it back
   * unchanged; the containsKey checks mean an absent key is omitted rather than written as a
   * default.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.putLong("orderId", orderId);
    }
    if (arguments.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId = (long) arguments.get("selectedOrderDietId");
      __result.putLong("selectedOrderDietId", selectedOrderDietId);
    }
    if (arguments.containsKey("selectedOrderDayId")) {
      long selectedOrderDayId = (long) arguments.get("selectedOrderDayId");
      __result.putLong("selectedOrderDayId", selectedOrderDayId);
    }
    if (arguments.containsKey("shouldNavigate")) {
      boolean shouldNavigate = (boolean) arguments.get("shouldNavigate");
      __result.putBoolean("shouldNavigate", shouldNavigate);
    }
    if (arguments.containsKey("isFromOrderDetails")) {
      boolean isFromOrderDetails = (boolean) arguments.get("isFromOrderDetails");
      __result.putBoolean("isFromOrderDetails", isFromOrderDetails);
    }
    if (arguments.containsKey("companyOrderId")) {
      long companyOrderId = (long) arguments.get("companyOrderId");
      __result.putLong("companyOrderId", companyOrderId);
    }
    return __result;
  }

  /**
   * Mirrors toBundle but targets a new SavedStateHandle, keeping the key names
   * fromSavedStateHandle expects.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId = (long) arguments.get("selectedOrderDietId");
      __result.set("selectedOrderDietId", selectedOrderDietId);
    }
    if (arguments.containsKey("selectedOrderDayId")) {
      long selectedOrderDayId = (long) arguments.get("selectedOrderDayId");
      __result.set("selectedOrderDayId", selectedOrderDayId);
    }
    if (arguments.containsKey("shouldNavigate")) {
      boolean shouldNavigate = (boolean) arguments.get("shouldNavigate");
      __result.set("shouldNavigate", shouldNavigate);
    }
    if (arguments.containsKey("isFromOrderDetails")) {
      boolean isFromOrderDetails = (boolean) arguments.get("isFromOrderDetails");
      __result.set("isFromOrderDetails", isFromOrderDetails);
    }
    if (arguments.containsKey("companyOrderId")) {
      long companyOrderId = (long) arguments.get("companyOrderId");
      __result.set("companyOrderId", companyOrderId);
    }
    return __result;
  }

  /**
   * For each key in turn, two objects are equal only when both have the key or both lack it, and
   * then only when the unboxed values match; the first difference returns false.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass() is compared instead of instanceof, so a subclass instance never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeDailyDeliveryAddressFragmentArgs that = (ChangeDailyDeliveryAddressFragmentArgs) object;
    // The presence check runs before the value check, but the value check still calls the getter,
    // which needs the key present in both maps to unbox.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (arguments.containsKey("selectedOrderDietId") != that.arguments.containsKey("selectedOrderDietId")) {
      return false;
    }
    if (getSelectedOrderDietId() != that.getSelectedOrderDietId()) {
      return false;
    }
    if (arguments.containsKey("selectedOrderDayId") != that.arguments.containsKey("selectedOrderDayId")) {
      return false;
    }
    if (getSelectedOrderDayId() != that.getSelectedOrderDayId()) {
      return false;
    }
    if (arguments.containsKey("shouldNavigate") != that.arguments.containsKey("shouldNavigate")) {
      return false;
    }
    if (getShouldNavigate() != that.getShouldNavigate()) {
      return false;
    }
    if (arguments.containsKey("isFromOrderDetails") != that.arguments.containsKey("isFromOrderDetails")) {
      return false;
    }
    if (getIsFromOrderDetails() != that.getIsFromOrderDetails()) {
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

  /**
   * Combines the six values in declaration order with multiplier 31, starting from 1, so equal
   * objects get equal hashes. With all ids 0 and both flags false, the result is 31^6 = 887503681.
   * Setting only shouldNavigate to true adds 1 × 31^2 = 961, giving 887504642.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half; for orderId = 5
    // the term is 5, because the high half is 0.
    result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
    result = 31 * result + (int) (getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
    result = 31 * result + (int) (getSelectedOrderDayId() ^ (getSelectedOrderDayId() >>> 32));
    // Booleans contribute 1 for true and 0 for false.
    result = 31 * result + (getShouldNavigate() ? 1 : 0);
    result = 31 * result + (getIsFromOrderDetails() ? 1 : 0);
    result = 31 * result + (int) (getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
    return result;
  }

  /**
   * Reads through the getters, so it needs all six keys present, as every construction path here
   * ensures.
   */
  @Override
  public String toString() {
    return "ChangeDailyDeliveryAddressFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", selectedOrderDietId=" + getSelectedOrderDietId()
        + ", selectedOrderDayId=" + getSelectedOrderDayId()
        + ", shouldNavigate=" + getShouldNavigate()
        + ", isFromOrderDetails=" + getIsFromOrderDetails()
        + ", companyOrderId=" + getCompanyOrderId()
        + "}";
  }

  /**
   * Mutable staging area for building or copying arguments before turning them into an
   * immutable-looking args object with build().
   */
  public static final class Builder {
    /**
     * Separate from the built object's map; build() copies it, so the same Builder can keep being
     * changed and built again without affecting earlier results.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing args object's map, so setters change only the builder and
     * leave the original untouched.
     */
    public Builder(ChangeDailyDeliveryAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all six keys at once, so anything built from this constructor has every key its getters
     * need.
     */
    public Builder(long orderId, long selectedOrderDietId, long selectedOrderDayId,
        boolean shouldNavigate, boolean isFromOrderDetails, long companyOrderId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      this.arguments.put("selectedOrderDayId", selectedOrderDayId);
      this.arguments.put("shouldNavigate", shouldNavigate);
      this.arguments.put("isFromOrderDetails", isFromOrderDetails);
      this.arguments.put("companyOrderId", companyOrderId);
    }

    /**
     * Each call returns a new object holding a snapshot of the current map.
     */
    public ChangeDailyDeliveryAddressFragmentArgs build() {
      ChangeDailyDeliveryAddressFragmentArgs result = new ChangeDailyDeliveryAddressFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters overwrite a single key and return this, so calls can be chained, for example new
     * Builder(args).setOrderId(7).build().
     */
    public Builder setOrderId(long orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    public Builder setSelectedOrderDietId(long selectedOrderDietId) {
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      return this;
    }

    public Builder setSelectedOrderDayId(long selectedOrderDayId) {
      this.arguments.put("selectedOrderDayId", selectedOrderDayId);
      return this;
    }

    public Builder setShouldNavigate(boolean shouldNavigate) {
      this.arguments.put("shouldNavigate", shouldNavigate);
      return this;
    }

    public Builder setIsFromOrderDetails(boolean isFromOrderDetails) {
      this.arguments.put("isFromOrderDetails", isFromOrderDetails);
      return this;
    }

    public Builder setCompanyOrderId(long companyOrderId) {
      this.arguments.put("companyOrderId", companyOrderId);
      return this;
    }

    /**
     * Builder getters unbox in the same way as the outer class, reading the builder's current,
     * possibly changed, values.
     */
    public long getOrderId() {
      return (long) arguments.get("orderId");
    }

    public long getSelectedOrderDietId() {
      return (long) arguments.get("selectedOrderDietId");
    }

    public long getSelectedOrderDayId() {
      return (long) arguments.get("selectedOrderDayId");
    }

    public boolean getShouldNavigate() {
      return (boolean) arguments.get("shouldNavigate");
    }

    public boolean getIsFromOrderDetails() {
      return (boolean) arguments.get("isFromOrderDetails");
    }

    public long getCompanyOrderId() {
      return (long) arguments.get("companyOrderId");
    }
  }
}
