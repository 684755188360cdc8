/*
 * Holds the single required AutoPayData argument for the autopay fragment and converts it between
 * a Bundle, a SavedStateHandle and typed access. fromBundle and fromSavedStateHandle read the key
 * "AutoPayData" and reject a value that is missing or null. toBundle and toSavedStateHandle write
 * the value back, using Parcelable storage when AutoPayData is Parcelable and Serializable
 * otherwise. The nested Builder copies or starts a map, applies the same non-null check and
 * produces a new instance. equals, hashCode and toString depend only on that one value.
 */
package pl.garrofen.feature.autopay.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.autopay.ui.model.AutoPayData;

public class AutoPayFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every read and write path, which is why the getters cast. The literal key
   * "AutoPayData" must match in all of them.
   */
  private final HashMap arguments = new HashMap();

  private AutoPayFragmentArgs() {
  }

  private AutoPayFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AutoPayFragmentArgs fromBundle(Bundle bundle) {
    AutoPayFragmentArgs __result = new AutoPayFragmentArgs();
    // Gives the bundle the app's class loader so it can rebuild the app's own AutoPayData type
    // when it unparcels the value.
    bundle.setClassLoader(AutoPayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("AutoPayData")) {
      // This tests the class, not the value, so the outcome is fixed for a given AutoPayData. If
      // the class were neither Parcelable nor Serializable, every call would throw.
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || Serializable.class.isAssignableFrom(AutoPayData.class)) {
        AutoPayData autoPayData = (AutoPayData) bundle.get("AutoPayData");
        // A key that is present but holds null is rejected just like a missing key, so a returned
        // instance always holds a non-null value.
        if (autoPayData == null) {
          throw new IllegalArgumentException("Argument \"AutoPayData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("AutoPayData", autoPayData);
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"AutoPayData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AutoPayFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AutoPayFragmentArgs __result = new AutoPayFragmentArgs();
    // Unlike fromBundle, there is no class loader or interface check here. The stored object is
    // cast to AutoPayData on assignment.
    if (savedStateHandle.contains("AutoPayData")) {
      AutoPayData autoPayData = savedStateHandle.get("AutoPayData");
      if (autoPayData == null) {
        throw new IllegalArgumentException("Argument \"AutoPayData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("AutoPayData", autoPayData);
    } else {
      throw new IllegalArgumentException("Required argument \"AutoPayData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AutoPayData getAutoPayData() {
    return (AutoPayData) arguments.get("AutoPayData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("AutoPayData")) {
      AutoPayData autoPayData = (AutoPayData) arguments.get("AutoPayData");
      // The null test sends a null value down the Parcelable branch, so the Serializable branch
      // only ever sees non-null values.
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
        __result.putParcelable("AutoPayData", (Parcelable) Parcelable.class.cast(autoPayData));
      } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
        __result.putSerializable("AutoPayData", (Serializable) Serializable.class.cast(autoPayData));
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("AutoPayData")) {
      AutoPayData autoPayData = (AutoPayData) arguments.get("AutoPayData");
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
        __result.set("AutoPayData", (Parcelable) Parcelable.class.cast(autoPayData));
      } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
        __result.set("AutoPayData", (Serializable) Serializable.class.cast(autoPayData));
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AutoPayFragmentArgs that = (AutoPayFragmentArgs) object;
    // Key presence is compared before the values because getAutoPayData returns null both when the
    // key is missing and when it holds null. This keeps those two cases unequal.
    if (arguments.containsKey("AutoPayData") != that.arguments.containsKey("AutoPayData")) {
      return false;
    }
    if (getAutoPayData() != null ? !getAutoPayData().equals(that.getAutoPayData()) : that.getAutoPayData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null value gives 31*1+0 = 31. Equal AutoPayData values give equal hashes,
    // which matches equals.
    result = 31 * result + (getAutoPayData() != null ? getAutoPayData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutoPayFragmentArgs{"
        + "AutoPayData=" + getAutoPayData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so later setter calls on the builder do not change the original
     * instance. The AutoPayData object itself is shared, not copied.
     */
    public Builder(AutoPayFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(AutoPayData AutoPayData) {
      if (AutoPayData == null) {
        throw new IllegalArgumentException("Argument \"AutoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("AutoPayData", AutoPayData);
    }

    public AutoPayFragmentArgs build() {
      // The private constructor copies the builder's map again, so reusing this builder afterwards
      // leaves built instances unchanged.
      AutoPayFragmentArgs result = new AutoPayFragmentArgs(arguments);
      return result;
    }

    public Builder setAutoPayData(AutoPayData AutoPayData) {
      if (AutoPayData == null) {
        throw new IllegalArgumentException("Argument \"AutoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("AutoPayData", AutoPayData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public AutoPayData getAutoPayData() {
      return (AutoPayData) arguments.get("AutoPayData");
    }
  }
}
