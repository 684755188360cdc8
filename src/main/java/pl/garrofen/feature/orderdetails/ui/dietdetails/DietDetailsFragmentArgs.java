/*
 * Carries the five required navigation arguments of the diet details screen and converts them to
 * and from a Bundle or SavedStateHandle. Both from methods read the keys in a fixed order. They
 * throw IllegalArgumentException at the first missing key, or when dietOwnerName is null. Values
 * are boxed into a HashMap and unboxed by the typed getters. Every way of creating an instance
 * stores all five keys (the full reads, the five-argument Builder, and the copying Builder), and
 * the getters depend on that when they unbox.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DietDetailsFragmentArgs implements NavArgs {
  /**
   * Holds Long, String and Boolean boxes keyed by argument name.
   */
  private final HashMap arguments = new HashMap();

  private DietDetailsFragmentArgs() {
  }

  private DietDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DietDetailsFragmentArgs fromBundle(Bundle bundle) {
    DietDetailsFragmentArgs __result = new DietDetailsFragmentArgs();
    // Lets the Bundle resolve app classes before any value is read.
    bundle.setClassLoader(DietDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      long orderId;
      // Presence is already confirmed, so getLong falls back to its default of 0 only when the
      // stored value has another type, such as an Integer.
      orderId = bundle.getLong("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      // No default exists for any argument, so the order of these checks decides which one is
      // reported. With both orderId and companyOrderId absent, the message names orderId.
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId;
      selectedOrderDietId = bundle.getLong("selectedOrderDietId");
      __result.arguments.put("selectedOrderDietId", selectedOrderDietId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOrderDietId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dietOwnerName")) {
      String dietOwnerName;
      dietOwnerName = bundle.getString("dietOwnerName");
      // getString yields null both for an explicit null and for a non-String value, and this check
      // rejects either case.
      if (dietOwnerName == null) {
        throw new IllegalArgumentException("Argument \"dietOwnerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dietOwnerName", dietOwnerName);
    } else {
      throw new IllegalArgumentException("Required argument \"dietOwnerName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromOrderDetails")) {
      boolean isFromOrderDetails;
      // Like getLong, getBoolean falls back to false if the key holds a non-boolean value.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DietDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DietDetailsFragmentArgs __result = new DietDetailsFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      long orderId;
      // The handle's value is unboxed straight into a long. A stored null throws
      // NullPointerException and another type throws ClassCastException, unlike the Bundle path's
      // default of 0.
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
    if (savedStateHandle.contains("dietOwnerName")) {
      String dietOwnerName;
      dietOwnerName = savedStateHandle.get("dietOwnerName");
      // Catches a key that was saved with an explicit null value.
      if (dietOwnerName == null) {
        throw new IllegalArgumentException("Argument \"dietOwnerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dietOwnerName", dietOwnerName);
    } else {
      throw new IllegalArgumentException("Required argument \"dietOwnerName\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  public long getOrderId() {
    // Unboxes the stored Long. This is safe from a missing key only because every construction
    // path stores all five keys.
    return (long) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public long getSelectedOrderDietId() {
    return (long) arguments.get("selectedOrderDietId");
  }

  @SuppressWarnings("unchecked")
  public String getDietOwnerName() {
    return (String) arguments.get("dietOwnerName");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromOrderDetails() {
    return (boolean) arguments.get("isFromOrderDetails");
  }

  @SuppressWarnings("unchecked")
  public long getCompanyOrderId() {
    return (long) arguments.get("companyOrderId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Since every instance holds all five, the resulting
    // Bundle always satisfies fromBundle's required-key checks.
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.putLong("orderId", orderId);
    }
    if (arguments.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId = (long) arguments.get("selectedOrderDietId");
      __result.putLong("selectedOrderDietId", selectedOrderDietId);
    }
    if (arguments.containsKey("dietOwnerName")) {
      String dietOwnerName = (String) arguments.get("dietOwnerName");
      __result.putString("dietOwnerName", dietOwnerName);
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same five keys into a new handle so fromSavedStateHandle can
    // read them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("selectedOrderDietId")) {
      long selectedOrderDietId = (long) arguments.get("selectedOrderDietId");
      __result.set("selectedOrderDietId", selectedOrderDietId);
    }
    if (arguments.containsKey("dietOwnerName")) {
      String dietOwnerName = (String) arguments.get("dietOwnerName");
      __result.set("dietOwnerName", dietOwnerName);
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DietDetailsFragmentArgs that = (DietDetailsFragmentArgs) object;
    // Arguments are compared in declaration order, presence first and then value; the first
    // mismatch returns false.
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
    if (arguments.containsKey("dietOwnerName") != that.arguments.containsKey("dietOwnerName")) {
      return false;
    }
    // dietOwnerName is compared with a null-safe equals, while the longs and boolean use plain
    // value comparison.
    if (getDietOwnerName() != null ? !getDietOwnerName().equals(that.getDietOwnerName()) : that.getDietOwnerName() != null) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XORing its high and low 32 bits. For example, orderId 5
    // contributes 5, and 1L<<32 gives (1L<<32)^1, which casts to 1.
    result = 31 * result + (int)(getOrderId() ^ (getOrderId() >>> 32));
    result = 31 * result + (int)(getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
    result = 31 * result + (getDietOwnerName() != null ? getDietOwnerName().hashCode() : 0);
    // The boolean adds 1 or 0. Multiplying the running total by 31 at each step makes the result
    // depend on which argument holds which value.
    result = 31 * result + (getIsFromOrderDetails() ? 1 : 0);
    result = 31 * result + (int)(getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DietDetailsFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", selectedOrderDietId=" + getSelectedOrderDietId()
        + ", dietOwnerName=" + getDietOwnerName()
        + ", isFromOrderDetails=" + getIsFromOrderDetails()
        + ", companyOrderId=" + getCompanyOrderId()
        + "}";
  }

  /**
   * Lets callers assemble or alter arguments before build; it keeps the same rule that
   * dietOwnerName is never null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * All five arguments are required, matching the from methods. A null dietOwnerName throws
     * before the constructor finishes, so no Builder with a null name can exist.
     */
    public Builder(long orderId, long selectedOrderDietId, String dietOwnerName,
        boolean isFromOrderDetails, long companyOrderId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      if (dietOwnerName == null) {
        throw new IllegalArgumentException("Argument \"dietOwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dietOwnerName", dietOwnerName);
      this.arguments.put("isFromOrderDetails", isFromOrderDetails);
      this.arguments.put("companyOrderId", companyOrderId);
    }

    /**
     * Copies the original's map, so setters on this Builder never alter the original instance.
     */
    public Builder(DietDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The new instance copies the map, so later setter calls on this Builder do not reach
     * instances already built.
     */
    public DietDetailsFragmentArgs build() {
      DietDetailsFragmentArgs result = new DietDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderId(long orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    public Builder setSelectedOrderDietId(long selectedOrderDietId) {
      this.arguments.put("selectedOrderDietId", selectedOrderDietId);
      return this;
    }

    /**
     * Same null guard as the constructor and the from methods, keeping dietOwnerName non-null in
     * every instance.
     */
    public Builder setDietOwnerName(String dietOwnerName) {
      if (dietOwnerName == null) {
        throw new IllegalArgumentException("Argument \"dietOwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dietOwnerName", dietOwnerName);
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
     * Unboxes like the outer getters; all five keys are present from the constructor onward.
     */
    @SuppressWarnings("unchecked")
    public long getOrderId() {
      return (long) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public long getSelectedOrderDietId() {
      return (long) arguments.get("selectedOrderDietId");
    }

    @SuppressWarnings("unchecked")
    public String getDietOwnerName() {
      return (String) arguments.get("dietOwnerName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromOrderDetails() {
      return (boolean) arguments.get("isFromOrderDetails");
    }

    @SuppressWarnings("unchecked")
    public long getCompanyOrderId() {
      return (long) arguments.get("companyOrderId");
    }
  }
}
