/*
 * Carries one navigation argument, a possibly null UiDeliveryAddress stored in a map under the key
 * "selectedDeliveryAddress", and converts it to and from a Bundle or a SavedStateHandle. Values
 * enter through fromBundle, fromSavedStateHandle or the Builder, and leave through toBundle or
 * toSavedStateHandle. Both static readers always store the key and put null when it is missing. A
 * Builder whose setter is never called yields an instance without the key. Every method looks the
 * value up by the same literal, so the key must be changed everywhere at once.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress;

public class DeliveryAddressDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; equals treats an absent key and a key mapped to null as
   * different states.
   */
  private final HashMap arguments = new HashMap();

  private DeliveryAddressDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder changes never reach an instance that is already built;
   * the address object itself is shared, not copied.
   */
  private DeliveryAddressDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeliveryAddressDetailsFragmentArgs fromBundle(Bundle bundle) {
    DeliveryAddressDetailsFragmentArgs __result = new DeliveryAddressDetailsFragmentArgs();
    // Set before reading so that a stored Parcelable or Serializable value can be recreated with
    // this app's classes.
    bundle.setClassLoader(DeliveryAddressDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedDeliveryAddress")) {
      // These checks inspect the declared class, not the stored value, so every call takes the
      // same branch; the exception is thrown only if UiDeliveryAddress implements neither
      // interface.
      boolean isParcelable = Parcelable.class.isAssignableFrom(UiDeliveryAddress.class);
      boolean isSerializable = Serializable.class.isAssignableFrom(UiDeliveryAddress.class);
      if (isParcelable || isSerializable) {
        UiDeliveryAddress selectedDeliveryAddress = (UiDeliveryAddress) bundle.get("selectedDeliveryAddress");
        __result.arguments.put("selectedDeliveryAddress", selectedDeliveryAddress);
      } else {
        throw new UnsupportedOperationException(UiDeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null, so the getter returns null and toBundle still
      // writes the key.
      __result.arguments.put("selectedDeliveryAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeliveryAddressDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeliveryAddressDetailsFragmentArgs __result = new DeliveryAddressDetailsFragmentArgs();
    if (savedStateHandle.contains("selectedDeliveryAddress")) {
      // Unlike fromBundle there is no interface check here; a stored value of another type fails
      // the cast with ClassCastException.
      UiDeliveryAddress selectedDeliveryAddress = (UiDeliveryAddress) savedStateHandle.get("selectedDeliveryAddress");
      __result.arguments.put("selectedDeliveryAddress", selectedDeliveryAddress);
    } else {
      __result.arguments.put("selectedDeliveryAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UiDeliveryAddress getSelectedDeliveryAddress() {
    return (UiDeliveryAddress) arguments.get("selectedDeliveryAddress");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedDeliveryAddress")) {
      UiDeliveryAddress selectedDeliveryAddress = (UiDeliveryAddress) arguments.get("selectedDeliveryAddress");
      // A null value always takes this branch, because Parcelable.class.cast(null) returns null,
      // so the key is written even when the class is only Serializable.
      if (Parcelable.class.isAssignableFrom(UiDeliveryAddress.class) || selectedDeliveryAddress == null) {
        __result.putParcelable("selectedDeliveryAddress", Parcelable.class.cast(selectedDeliveryAddress));
      } else if (Serializable.class.isAssignableFrom(UiDeliveryAddress.class)) {
        __result.putSerializable("selectedDeliveryAddress", Serializable.class.cast(selectedDeliveryAddress));
      } else {
        throw new UnsupportedOperationException(UiDeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built by a Builder whose setter was never called; the key is
      // still written, with a null value.
      __result.putSerializable("selectedDeliveryAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedDeliveryAddress")) {
      UiDeliveryAddress selectedDeliveryAddress = (UiDeliveryAddress) arguments.get("selectedDeliveryAddress");
      if (Parcelable.class.isAssignableFrom(UiDeliveryAddress.class) || selectedDeliveryAddress == null) {
        __result.set("selectedDeliveryAddress", Parcelable.class.cast(selectedDeliveryAddress));
      } else if (Serializable.class.isAssignableFrom(UiDeliveryAddress.class)) {
        __result.set("selectedDeliveryAddress", Serializable.class.cast(selectedDeliveryAddress));
      } else {
        throw new UnsupportedOperationException(UiDeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selectedDeliveryAddress", null);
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
    DeliveryAddressDetailsFragmentArgs that = (DeliveryAddressDetailsFragmentArgs) object;
    // An instance that holds the key with null is not equal to one that lacks the key, although
    // both getters return null.
    if (arguments.containsKey("selectedDeliveryAddress") != that.arguments.containsKey("selectedDeliveryAddress")) {
      return false;
    }
    if (getSelectedDeliveryAddress() != null ? !getSelectedDeliveryAddress().equals(that.getSelectedDeliveryAddress()) : that.getSelectedDeliveryAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value: a null address gives 31 * 1 + 0 = 31 whether or not the key exists,
    // so equal instances still hash alike.
    result = 31 * result + (getSelectedDeliveryAddress() != null ? getSelectedDeliveryAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryAddressDetailsFragmentArgs{"
        + "selectedDeliveryAddress=" + getSelectedDeliveryAddress()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(DeliveryAddressDetailsFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddressDetailsFragmentArgs build() {
      DeliveryAddressDetailsFragmentArgs result = new DeliveryAddressDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSelectedDeliveryAddress(UiDeliveryAddress selectedDeliveryAddress) {
      this.arguments.put("selectedDeliveryAddress", selectedDeliveryAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiDeliveryAddress getSelectedDeliveryAddress() {
      return (UiDeliveryAddress) arguments.get("selectedDeliveryAddress");
    }
  }
}
