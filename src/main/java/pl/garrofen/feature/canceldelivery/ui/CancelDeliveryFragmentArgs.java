/*
 * Carries the seven arguments of the cancel-delivery screen (four long ids and three boolean
 * flags) in one map keyed by argument name. Instances come from three places: fromBundle,
 * fromSavedStateHandle, or Builder. Both static readers demand every key and throw
 * IllegalArgumentException on the first one missing. Builder's main constructor takes all seven
 * values. The typed getters unbox straight from the map, and toBundle and toSavedStateHandle write
 * the same keys back, so a round trip through either container yields an equal object. The key
 * strings must match in every method: a key renamed in only one place makes the getters throw when
 * they unbox a null.
 */
package pl.garrofen.feature.canceldelivery.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CancelDeliveryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long or Boolean. Each getter casts back to the
   * primitive, so a value of the wrong box type gives ClassCastException and a missing key gives
   * NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the empty map before they return the instance.
   */
  private CancelDeliveryFragmentArgs() {
  }

  /**
   * Copies the builder's map rather than keeping a reference to it, so later Builder setter calls
   * do not change an instance that is already built. The suppression covers putAll on the raw map.
   */
  @SuppressWarnings("unchecked")
  private CancelDeliveryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CancelDeliveryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CancelDeliveryFragmentArgs __result = new CancelDeliveryFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before the first value
    // is read.
    bundle.setClassLoader(CancelDeliveryFragmentArgs.class.getClassLoader());
    // Each key is checked with containsKey instead of relying on getLong's default of 0, so a
    // missing id fails with an exception instead of silently becoming 0.
    if (bundle.containsKey("orderId")) {
      long orderId;
      // getLong returns 0 if the key holds a value of another type, so this path enforces only
      // that the key is present, not its type.
      orderId = bundle.getLong("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      // The reader fails on the first missing key in the order orderId, selectedOrderDietId,
      // selectedOrderDayId, shouldNavigate, isFromOrderDetails, companyOrderId, isFromMyDiet. For
      // example, a bundle lacking both orderId and companyOrderId reports only orderId.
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
    if (bundle.containsKey("isFromMyDiet")) {
      boolean isFromMyDiet;
      isFromMyDiet = bundle.getBoolean("isFromMyDiet");
      __result.arguments.put("isFromMyDiet", isFromMyDiet);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromMyDiet\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, with the same seven required keys and the same
   * failure order. The annotation limits callers to JELLY_BEAN_MR2 or later.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static CancelDeliveryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CancelDeliveryFragmentArgs __result = new CancelDeliveryFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      long orderId;
      // get returns the boxed value, which is unboxed on assignment. A key that is present but
      // mapped to null throws NullPointerException, and a value of another box type throws
      // ClassCastException, where the Bundle path would fall back to 0 or false.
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
    if (savedStateHandle.contains("isFromMyDiet")) {
      boolean isFromMyDiet;
      isFromMyDiet = savedStateHandle.get("isFromMyDiet");
      __result.arguments.put("isFromMyDiet", isFromMyDiet);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromMyDiet\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * These getters work on every instance made by the shown readers and Builder, since each of
   * those fills all seven keys.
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

  public boolean getIsFromMyDiet() {
    return (boolean) arguments.get("isFromMyDiet");
  }

  /**
   * Writes each key present in the map with its primitive type, so fromBundle can read the result
   * back. Keys absent from the map are skipped rather than written as defaults.
   */
  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("isFromMyDiet")) {
      boolean isFromMyDiet = (boolean) arguments.get("isFromMyDiet");
      __result.putBoolean("isFromMyDiet", isFromMyDiet);
    }
    return __result;
  }

  /**
   * Same export as toBundle, but into a new SavedStateHandle. It stores boxed values that
   * fromSavedStateHandle unboxes again.
   */
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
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
    if (arguments.containsKey("isFromMyDiet")) {
      boolean isFromMyDiet = (boolean) arguments.get("isFromMyDiet");
      __result.set("isFromMyDiet", isFromMyDiet);
    }
    return __result;
  }

  /**
   * Compares key presence and then the value for each argument in turn, returning false at the
   * first difference. The getClass check means a subclass instance never equals an instance of
   * this class.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CancelDeliveryFragmentArgs that = (CancelDeliveryFragmentArgs) object;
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
    if (arguments.containsKey("isFromMyDiet") != that.arguments.containsKey("isFromMyDiet")) {
      return false;
    }
    if (getIsFromMyDiet() != that.getIsFromMyDiet()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the seven values with the multiply-by-31 chain, in the same order as equals, so equal
   * objects get equal hashes. For example, starting from 1, an orderId of 5 gives 31 * 1 + 5 = 36
   * before the next step.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // A long is folded to an int by XORing its high 32 bits into its low bits. For 2^32 + 1 the
    // shift gives 1, the XOR gives 2^32, and the int cast keeps 0.
    result = 31 * result + (int)(getOrderId() ^ (getOrderId() >>> 32));
    result = 31 * result + (int)(getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
    result = 31 * result + (int)(getSelectedOrderDayId() ^ (getSelectedOrderDayId() >>> 32));
    // A boolean contributes 1 for true and 0 for false.
    result = 31 * result + (getShouldNavigate() ? 1 : 0);
    result = 31 * result + (getIsFromOrderDetails() ? 1 : 0);
    result = 31 * result + (int)(getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
    result = 31 * result + (getIsFromMyDiet() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters, so it throws in the same cases the getters do.
    return "CancelDeliveryFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", selectedOrderDietId=" + getSelectedOrderDietId()
        + ", selectedOrderDayId=" + getSelectedOrderDayId()
        + ", shouldNavigate=" + getShouldNavigate()
        + ", isFromOrderDetails=" + getIsFromOrderDetails()
        + ", companyOrderId=" + getCompanyOrderId()
        + ", isFromMyDiet=" + getIsFromMyDiet()
        + "}";
  }

  /**
   * Mutable way to create or change an argument set. build snapshots the map into a new
   * CancelDeliveryFragmentArgs, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so that individual setters can change a few of
     * them. The map is copied, so the original instance is unaffected.
     */
    public Builder(CancelDeliveryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes every argument up front, so a builder made here cannot produce an instance with a
     * missing key.
     */
    public Builder(long orderId, long selectedOrderDietId, long selectedOrderDayId,
        boolean shouldNavigate, boolean isFromOrderDetails, long companyOrderId,
        boolean isFromMyDiet) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      this.arguments.put("selectedOrderDayId", selectedOrderDayId);
      this.arguments.put("shouldNavigate", shouldNavigate);
      this.arguments.put("isFromOrderDetails", isFromOrderDetails);
      this.arguments.put("companyOrderId", companyOrderId);
      this.arguments.put("isFromMyDiet", isFromMyDiet);
    }

    @NonNull
    public CancelDeliveryFragmentArgs build() {
      CancelDeliveryFragmentArgs result = new CancelDeliveryFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites one key and returns this for chaining. Setters can be called in any
     * order and any number of times; the last value wins.
     */
    @NonNull
    public Builder setOrderId(long orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public Builder setSelectedOrderDietId(long selectedOrderDietId) {
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      return this;
    }

    @NonNull
    public Builder setSelectedOrderDayId(long selectedOrderDayId) {
      this.arguments.put("selectedOrderDayId", selectedOrderDayId);
      return this;
    }

    @NonNull
    public Builder setShouldNavigate(boolean shouldNavigate) {
      this.arguments.put("shouldNavigate", shouldNavigate);
      return this;
    }

    @NonNull
    public Builder setIsFromOrderDetails(boolean isFromOrderDetails) {
      this.arguments.put("isFromOrderDetails", isFromOrderDetails);
      return this;
    }

    @NonNull
    public Builder setCompanyOrderId(long companyOrderId) {
      this.arguments.put("companyOrderId", companyOrderId);
      return this;
    }

    @NonNull
    public Builder setIsFromMyDiet(boolean isFromMyDiet) {
      this.arguments.put("isFromMyDiet", isFromMyDiet);
      return this;
    }

    /**
     * Builder getters read the builder's own map and unbox it the same way the outer class does.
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

    public boolean getIsFromMyDiet() {
      return (boolean) arguments.get("isFromMyDiet");
    }
  }
}
