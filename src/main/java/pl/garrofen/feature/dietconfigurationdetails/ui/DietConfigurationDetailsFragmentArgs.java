/*
 * Carries the one required navigation argument, a non-null DietConfigDetails stored under the key
 * "configDetails", into and out of the screen that shows configuration details. fromBundle and
 * fromSavedStateHandle read it back from platform containers and reject a missing or null value,
 * while toBundle and toSavedStateHandle write it out as a Parcelable or Serializable depending on
 * the runtime type. Builder creates instances from code, checks for null itself, and hands its map
 * to the private map constructor. equals, hashCode and toString all read the value through
 * getConfigDetails.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails;

public class DietConfigurationDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "configDetails" is the only key used, and whether the key
   * is present is what equals compares first.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the static readers then fill it.
   */
  private DietConfigurationDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DietConfigurationDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setConfigDetails calls
    // on the builder do not change args already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DietConfigurationDetailsFragmentArgs fromBundle(Bundle bundle) {
    DietConfigurationDetailsFragmentArgs __result = new DietConfigurationDetailsFragmentArgs();
    // The bundle uses this class loader when it unparcels the stored DietConfigDetails.
    bundle.setClassLoader(DietConfigurationDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("configDetails")) {
      // A runtime type test on the class: if DietConfigDetails is neither Parcelable nor
      // Serializable, a present key still fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DietConfigDetails.class) || Serializable.class.isAssignableFrom(DietConfigDetails.class)) {
        DietConfigDetails configDetails = (DietConfigDetails) bundle.get("configDetails");
        if (configDetails == null) {
          throw new IllegalArgumentException("Argument \"configDetails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("configDetails", configDetails);
      } else {
        throw new UnsupportedOperationException(DietConfigDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"configDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DietConfigurationDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DietConfigurationDetailsFragmentArgs __result = new DietConfigurationDetailsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and does no Parcelable or Serializable
    // check; it casts whatever the handle holds, so a value of another type fails with
    // ClassCastException.
    if (savedStateHandle.contains("configDetails")) {
      DietConfigDetails configDetails = (DietConfigDetails) savedStateHandle.get("configDetails");
      if (configDetails == null) {
        throw new IllegalArgumentException("Argument \"configDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("configDetails", configDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"configDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DietConfigDetails getConfigDetails() {
    // HashMap.get gives null when the key is absent.
    return (DietConfigDetails) arguments.get("configDetails");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("configDetails")) {
      DietConfigDetails configDetails = (DietConfigDetails) arguments.get("configDetails");
      // A null value also takes the Parcelable branch, so it is written with putParcelable as a
      // null entry instead of reaching the Serializable test.
      if (Parcelable.class.isAssignableFrom(DietConfigDetails.class) || configDetails == null) {
        __result.putParcelable("configDetails", (Parcelable) Parcelable.class.cast(configDetails));
      } else if (Serializable.class.isAssignableFrom(DietConfigDetails.class)) {
        __result.putSerializable("configDetails", (Serializable) Serializable.class.cast(configDetails));
      } else {
        throw new UnsupportedOperationException(DietConfigDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("configDetails")) {
      DietConfigDetails configDetails = (DietConfigDetails) arguments.get("configDetails");
      if (Parcelable.class.isAssignableFrom(DietConfigDetails.class) || configDetails == null) {
        __result.set("configDetails", (Parcelable) Parcelable.class.cast(configDetails));
      } else if (Serializable.class.isAssignableFrom(DietConfigDetails.class)) {
        __result.set("configDetails", (Serializable) Serializable.class.cast(configDetails));
      } else {
        throw new UnsupportedOperationException(DietConfigDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DietConfigurationDetailsFragmentArgs that = (DietConfigurationDetailsFragmentArgs) object;
    // Presence of the key is compared before the values, so an instance that lacks the key differs
    // from one that holds it.
    if (arguments.containsKey("configDetails") != that.arguments.containsKey("configDetails")) {
      return false;
    }
    if (getConfigDetails() != null ? !getConfigDetails().equals(that.getConfigDetails()) : that.getConfigDetails() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With a null value the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the value's hash
    // code.
    result = 31 * result + (getConfigDetails() != null ? getConfigDetails().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DietConfigurationDetailsFragmentArgs{"
        + "configDetails=" + getConfigDetails()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DietConfigDetails configDetails) {
      if (configDetails == null) {
        throw new IllegalArgumentException("Argument \"configDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configDetails", configDetails);
    }

    @SuppressWarnings("unchecked")
    public Builder(DietConfigurationDetailsFragmentArgs original) {
      // Shallow copy: the new builder gets its own map, but both share the same DietConfigDetails
      // object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DietConfigurationDetailsFragmentArgs build() {
      DietConfigurationDetailsFragmentArgs result = new DietConfigurationDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setConfigDetails(DietConfigDetails configDetails) {
      if (configDetails == null) {
        throw new IllegalArgumentException("Argument \"configDetails\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value under the same key.
      this.arguments.put("configDetails", configDetails);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public DietConfigDetails getConfigDetails() {
      return (DietConfigDetails) arguments.get("configDetails");
    }
  }
}
