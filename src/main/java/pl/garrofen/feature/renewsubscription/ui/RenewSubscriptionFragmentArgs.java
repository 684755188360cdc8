/*
 * Carries RenewSubscriptionFragment's single required navigation argument, a RenewSubscriptionArgs
 * stored under the key "renewSubscriptionArgs". Instances are read from a Bundle or
 * SavedStateHandle, or assembled with the nested Builder, and are written back out with toBundle
 * or toSavedStateHandle. Every path keeps the value in one untyped HashMap. The readers and the
 * Builder reject a missing key or a null value with IllegalArgumentException, so every instance
 * holds a non-null value.
 */
package pl.garrofen.feature.renewsubscription.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.renewsubscription.ui.model.RenewSubscriptionArgs;

public class RenewSubscriptionFragmentArgs implements NavArgs {
  /**
   * Raw map used by all accessors; keys are argument names, and a missing key means the argument
   * was never set.
   */
  private final HashMap arguments = new HashMap();

  private RenewSubscriptionFragmentArgs() {
  }

  private RenewSubscriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RenewSubscriptionFragmentArgs fromBundle(Bundle bundle) {
    RenewSubscriptionFragmentArgs __result = new RenewSubscriptionFragmentArgs();
    // Gives the Bundle this class's loader before reading, so the app's own Parcelable or
    // Serializable class can be unmarshalled.
    bundle.setClassLoader(RenewSubscriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("renewSubscriptionArgs")) {
      // Checked on the declared type, not on the value: if RenewSubscriptionArgs were neither
      // Parcelable nor Serializable, any bundle containing the key would fail here.
      if (!Parcelable.class.isAssignableFrom(RenewSubscriptionArgs.class) && !Serializable.class.isAssignableFrom(RenewSubscriptionArgs.class)) {
        throw new UnsupportedOperationException(RenewSubscriptionArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key makes the cast throw ClassCastException.
      RenewSubscriptionArgs renewSubscriptionArgs = (RenewSubscriptionArgs) bundle.get("renewSubscriptionArgs");
      if (renewSubscriptionArgs == null) {
        throw new IllegalArgumentException("Argument \"renewSubscriptionArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renewSubscriptionArgs", renewSubscriptionArgs);
    } else {
      // No default exists, so a bundle without the key is rejected rather than yielding an empty
      // instance.
      throw new IllegalArgumentException("Required argument \"renewSubscriptionArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RenewSubscriptionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RenewSubscriptionFragmentArgs __result = new RenewSubscriptionFragmentArgs();
    // Unlike fromBundle, this path does no class-loader or Parcelable/Serializable check; the
    // typed get relies on an unchecked conversion to RenewSubscriptionArgs.
    if (savedStateHandle.contains("renewSubscriptionArgs")) {
      RenewSubscriptionArgs renewSubscriptionArgs = savedStateHandle.get("renewSubscriptionArgs");
      if (renewSubscriptionArgs == null) {
        throw new IllegalArgumentException("Argument \"renewSubscriptionArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renewSubscriptionArgs", renewSubscriptionArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"renewSubscriptionArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RenewSubscriptionArgs getRenewSubscriptionArgs() {
    // Would return null only if the key were absent, which none of the construction paths allow.
    return (RenewSubscriptionArgs) arguments.get("renewSubscriptionArgs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("renewSubscriptionArgs")) {
      RenewSubscriptionArgs renewSubscriptionArgs = (RenewSubscriptionArgs) arguments.get("renewSubscriptionArgs");
      // Parcelable takes precedence when the type implements both interfaces; a null value also
      // takes this branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(RenewSubscriptionArgs.class) || renewSubscriptionArgs == null) {
        __result.putParcelable("renewSubscriptionArgs", (Parcelable) Parcelable.class.cast(renewSubscriptionArgs));
      } else if (Serializable.class.isAssignableFrom(RenewSubscriptionArgs.class)) {
        __result.putSerializable("renewSubscriptionArgs", (Serializable) Serializable.class.cast(renewSubscriptionArgs));
      } else {
        throw new UnsupportedOperationException(RenewSubscriptionArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle's type dispatch but writes into a new SavedStateHandle under the same key,
    // so fromSavedStateHandle can read it back.
    if (arguments.containsKey("renewSubscriptionArgs")) {
      RenewSubscriptionArgs renewSubscriptionArgs = (RenewSubscriptionArgs) arguments.get("renewSubscriptionArgs");
      if (Parcelable.class.isAssignableFrom(RenewSubscriptionArgs.class) || renewSubscriptionArgs == null) {
        __result.set("renewSubscriptionArgs", (Parcelable) Parcelable.class.cast(renewSubscriptionArgs));
      } else if (Serializable.class.isAssignableFrom(RenewSubscriptionArgs.class)) {
        __result.set("renewSubscriptionArgs", (Serializable) Serializable.class.cast(renewSubscriptionArgs));
      } else {
        throw new UnsupportedOperationException(RenewSubscriptionArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RenewSubscriptionFragmentArgs that = (RenewSubscriptionFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that holds a
    // null value under it.
    if (arguments.containsKey("renewSubscriptionArgs") != that.arguments.containsKey("renewSubscriptionArgs")) {
      return false;
    }
    // Value equality is delegated to RenewSubscriptionArgs.equals, and two null values count as
    // equal.
    return getRenewSubscriptionArgs() != null ? getRenewSubscriptionArgs().equals(that.getRenewSubscriptionArgs()) : that.getRenewSubscriptionArgs() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a value whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null value gives 31. Equal
    // instances have equal values, so they always hash alike.
    result = 31 * result + (getRenewSubscriptionArgs() != null ? getRenewSubscriptionArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RenewSubscriptionFragmentArgs{"
        + "renewSubscriptionArgs=" + getRenewSubscriptionArgs()
        + "}";
  }

  /**
   * Mutable staging map. Setters change only this map, and build copies its entries into a new
   * instance, so later setter calls do not alter instances already built. The
   * RenewSubscriptionArgs object itself is shared, not copied.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("ConstantConditions")
    public Builder(RenewSubscriptionFragmentArgs original) {
      // Copies the original's entries, so modifying this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("ConstantConditions")
    public Builder(RenewSubscriptionArgs renewSubscriptionArgs) {
      if (renewSubscriptionArgs == null) {
        throw new IllegalArgumentException("Argument \"renewSubscriptionArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renewSubscriptionArgs", renewSubscriptionArgs);
    }

    public RenewSubscriptionFragmentArgs build() {
      RenewSubscriptionFragmentArgs result = new RenewSubscriptionFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so that a built instance always carries a value, and returns this for chaining.
     */
    public Builder setRenewSubscriptionArgs(RenewSubscriptionArgs renewSubscriptionArgs) {
      if (renewSubscriptionArgs == null) {
        throw new IllegalArgumentException("Argument \"renewSubscriptionArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renewSubscriptionArgs", renewSubscriptionArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public RenewSubscriptionArgs getRenewSubscriptionArgs() {
      return (RenewSubscriptionArgs) arguments.get("renewSubscriptionArgs");
    }
  }
}
