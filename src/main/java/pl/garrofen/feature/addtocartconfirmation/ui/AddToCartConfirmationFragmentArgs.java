/*
 * Holds the single required long argument "orderDietId" of the add-to-cart confirmation screen in
 * a raw HashMap. fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException
 * when the key is absent, toBundle and toSavedStateHandle write it back, and the nested Builder
 * makes new instances or altered copies. Every creation path puts the key, so the getter can unbox
 * it without a check.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddToCartConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddToCartConfirmationFragmentArgs() {
  }

  private AddToCartConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static AddToCartConfirmationFragmentArgs fromBundle(Bundle bundle) {
    AddToCartConfirmationFragmentArgs __result = new AddToCartConfirmationFragmentArgs();
    bundle.setClassLoader(AddToCartConfirmationFragmentArgs.class.getClassLoader());
    // Bundle.getLong returns 0 for an absent key, so presence is checked first instead of trusting
    // the returned value.
    if (bundle.containsKey("orderDietId")) {
      long orderDietId;
      orderDietId = bundle.getLong("orderDietId");
      __result.arguments.put("orderDietId", orderDietId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDietId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static AddToCartConfirmationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddToCartConfirmationFragmentArgs __result = new AddToCartConfirmationFragmentArgs();
    if (savedStateHandle.contains("orderDietId")) {
      long orderDietId;
      // The handle returns a boxed Long, which is unboxed on assignment to the primitive.
      orderDietId = savedStateHandle.get("orderDietId");
      __result.arguments.put("orderDietId", orderDietId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderDietId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getOrderDietId() {
    return (long) arguments.get("orderDietId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the id with putLong only when the key is present, which on any built instance is
    // always.
    if (arguments.containsKey("orderDietId")) {
      long orderDietId = (long) arguments.get("orderDietId");
      __result.putLong("orderDietId", orderDietId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderDietId")) {
      long orderDietId = (long) arguments.get("orderDietId");
      __result.set("orderDietId", orderDietId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddToCartConfirmationFragmentArgs that = (AddToCartConfirmationFragmentArgs) object;
    // Two instances are equal when both hold the key and the primitive ids match by ==.
    if (arguments.containsKey("orderDietId") != that.arguments.containsKey("orderDietId")) {
      return false;
    }
    if (getOrderDietId() != that.getOrderDietId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high half into its low half: id 5 gives 5, so
    // the result is 31+5 = 36; id 4294967296 gives 4294967297, which truncates to 1, so the result
    // is 32.
    result = 31 * result + (int)(getOrderDietId() ^ (getOrderDietId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AddToCartConfirmationFragmentArgs{"
        + "orderDietId=" + getOrderDietId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a raw id when no instance exists yet; the copy constructor below instead starts
     * from an existing instance so setOrderDietId can change the id on a copy.
     */
    public Builder(long orderDietId) {
      this.arguments.put("orderDietId", orderDietId);
    }

    public Builder(AddToCartConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public AddToCartConfirmationFragmentArgs build() {
      // The private constructor copies the builder's map, so later setter calls do not change an
      // instance already built.
      AddToCartConfirmationFragmentArgs result = new AddToCartConfirmationFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderDietId(long orderDietId) {
      this.arguments.put("orderDietId", orderDietId);
      return this;
    }

    public long getOrderDietId() {
      return (long) arguments.get("orderDietId");
    }
  }
}
