/*
 * Carries the single required navigation argument "mode" for the zoned delivery address details
 * screen, held in a HashMap keyed by its argument name. Instances come only from fromBundle,
 * fromSavedStateHandle or the Builder, and each of these either stores a non-null mode or throws,
 * so every instance holds the key. toBundle and toSavedStateHandle write the value back under the
 * same "mode" key, choosing the Parcelable or Serializable path from the declared type. equals,
 * hashCode and toString all read the value through getMode.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode;

public class DeliveryZonedAddressDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key used is "mode", and nothing writes to it
   * once the instance has been returned to a caller.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeliveryZonedAddressDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeliveryZonedAddressDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries rather than keeping the Builder's map, so later setMode calls on that
    // Builder leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeliveryZonedAddressDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeliveryZonedAddressDetailsFragmentArgs __result = new DeliveryZonedAddressDetailsFragmentArgs();
    // Sets the bundle's class loader to this class's loader before reading, so a Parcelable or
    // Serializable mode value can be unmarshalled with the app's classes.
    bundle.setClassLoader(DeliveryZonedAddressDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      // Runtime guard on the declared type; an enum passes because every Java enum implements
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class) && !Serializable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class)) {
        throw new UnsupportedOperationException(DeliveryZonedAddressDetailsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns a plain Object, so the cast throws ClassCastException if some other
      // type was stored under "mode".
      DeliveryZonedAddressDetailsMode mode = (DeliveryZonedAddressDetailsMode) bundle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      // There is no default value, so a bundle without "mode" cannot produce args at all.
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeliveryZonedAddressDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeliveryZonedAddressDetailsFragmentArgs __result = new DeliveryZonedAddressDetailsFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      // The generic get is cast implicitly on assignment, so a different stored type throws
      // ClassCastException here.
      DeliveryZonedAddressDetailsMode mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeliveryZonedAddressDetailsMode getMode() {
    // Not null for any built instance, since every creation path stores a non-null mode.
    return (DeliveryZonedAddressDetailsMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      DeliveryZonedAddressDetailsMode mode = (DeliveryZonedAddressDetailsMode) arguments.get("mode");
      // The Parcelable path is checked first; otherwise a Serializable type, including any enum,
      // goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DeliveryZonedAddressDetailsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      DeliveryZonedAddressDetailsMode mode = (DeliveryZonedAddressDetailsMode) arguments.get("mode");
      // Both branches write the same "mode" key with set and differ only in the static cast
      // applied to the value.
      if (Parcelable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DeliveryZonedAddressDetailsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeliveryZonedAddressDetailsFragmentArgs that = (DeliveryZonedAddressDetailsFragmentArgs) object;
    // Key presence is compared before the values, so a missing key and a stored null are not
    // treated as equal.
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 + mode.hashCode(); a mode hashing to 5 gives 36.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DeliveryZonedAddressDetailsFragmentArgs{"
        + "mode=" + getMode()
        + "}";
  }

  /**
   * Mutable staging map that starts from an existing args object or a given mode; build copies it
   * into a new args instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeliveryZonedAddressDetailsFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder never alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeliveryZonedAddressDetailsMode mode) {
      // Explicit check because @NonNull is only an annotation and does not stop a null at run
      // time.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeliveryZonedAddressDetailsFragmentArgs build() {
      DeliveryZonedAddressDetailsFragmentArgs result = new DeliveryZonedAddressDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMode(@NonNull DeliveryZonedAddressDetailsMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      // Returns the same Builder so that setter calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryZonedAddressDetailsMode getMode() {
      return (DeliveryZonedAddressDetailsMode) arguments.get("mode");
    }
  }
}
