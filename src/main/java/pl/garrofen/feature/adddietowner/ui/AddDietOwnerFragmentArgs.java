/*
 * Carries the two navigation arguments of the add-diet-owner screen, a boolean flag and an
 * AddDietOwnerArgs value, in a raw HashMap keyed by "addViaApi" and "existingDietOwnersList".
 * Instances come from a Bundle, from a SavedStateHandle or from the nested Builder, and each of
 * these paths refuses to finish without both keys, so every instance holds both. toBundle and
 * toSavedStateHandle write the same keys back out, which makes them the inverse of the two from
 * methods. The Builder works on its own map and hands it to the private map constructor, which
 * copies it, on build.
 */
package pl.garrofen.feature.adddietowner.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.adddietowner.ui.model.AddDietOwnerArgs;

public class AddDietOwnerFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in navigation; the values are a boxed Boolean and an
   * AddDietOwnerArgs, and the getters cast and unbox them directly because both keys are always
   * present.
   */
  private final HashMap arguments = new HashMap();

  private AddDietOwnerFragmentArgs() {
  }

  private AddDietOwnerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static AddDietOwnerFragmentArgs fromBundle(Bundle bundle) {
    AddDietOwnerFragmentArgs __result = new AddDietOwnerFragmentArgs();
    // Setting this class's loader before any read lets the bundle rebuild the app's own
    // AddDietOwnerArgs object stored under the second key.
    bundle.setClassLoader(AddDietOwnerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addViaApi")) {
      boolean addViaApi;
      addViaApi = bundle.getBoolean("addViaApi");
      __result.arguments.put("addViaApi", addViaApi);
    } else {
      // No default value is declared, so a missing flag is an error rather than falling back to
      // false.
      throw new IllegalArgumentException("Required argument \"addViaApi\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("existingDietOwnersList")) {
      // The check looks at the declared class, not the stored value, so for a given
      // AddDietOwnerArgs it either always passes or always fails; a stored value of another type
      // would fail at the cast on the next line with ClassCastException.
      if (Parcelable.class.isAssignableFrom(AddDietOwnerArgs.class) || Serializable.class.isAssignableFrom(AddDietOwnerArgs.class)) {
        AddDietOwnerArgs existingDietOwnersList = (AddDietOwnerArgs) bundle.get("existingDietOwnersList");
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (existingDietOwnersList == null) {
          throw new IllegalArgumentException("Argument \"existingDietOwnersList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("existingDietOwnersList", existingDietOwnersList);
      } else {
        throw new UnsupportedOperationException(AddDietOwnerArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"existingDietOwnersList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and non-null rules as fromBundle to a SavedStateHandle, without the
   * class-loader and Parcelable/Serializable steps, because the handle holds the objects
   * themselves.
   */
  public static AddDietOwnerFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddDietOwnerFragmentArgs __result = new AddDietOwnerFragmentArgs();
    if (savedStateHandle.contains("addViaApi")) {
      boolean addViaApi;
      addViaApi = savedStateHandle.get("addViaApi");
      __result.arguments.put("addViaApi", addViaApi);
    } else {
      throw new IllegalArgumentException("Required argument \"addViaApi\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("existingDietOwnersList")) {
      AddDietOwnerArgs existingDietOwnersList = savedStateHandle.get("existingDietOwnersList");
      if (existingDietOwnersList == null) {
        throw new IllegalArgumentException("Argument \"existingDietOwnersList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("existingDietOwnersList", existingDietOwnersList);
    } else {
      throw new IllegalArgumentException("Required argument \"existingDietOwnersList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean; every creation path puts this key, so the value is never absent
   * here.
   */
  public boolean getAddViaApi() {
    return (boolean) arguments.get("addViaApi");
  }

  public AddDietOwnerArgs getExistingDietOwnersList() {
    return (AddDietOwnerArgs) arguments.get("existingDietOwnersList");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; the flag goes in with putBoolean.
    if (arguments.containsKey("addViaApi")) {
      boolean addViaApi = (boolean) arguments.get("addViaApi");
      __result.putBoolean("addViaApi", addViaApi);
    }
    if (arguments.containsKey("existingDietOwnersList")) {
      AddDietOwnerArgs existingDietOwnersList = (AddDietOwnerArgs) arguments.get("existingDietOwnersList");
      // Parcelable is chosen whenever the class implements it; a null value also takes this
      // branch, because casting null to Parcelable succeeds and putParcelable then stores a null
      // entry.
      if (Parcelable.class.isAssignableFrom(AddDietOwnerArgs.class) || existingDietOwnersList == null) {
        __result.putParcelable("existingDietOwnersList", (Parcelable) Parcelable.class.cast(existingDietOwnersList));
      } else if (Serializable.class.isAssignableFrom(AddDietOwnerArgs.class)) {
        __result.putSerializable("existingDietOwnersList", (Serializable) Serializable.class.cast(existingDietOwnersList));
      } else {
        throw new UnsupportedOperationException(AddDietOwnerArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but sets the values on a new SavedStateHandle; the Parcelable or Serializable
   * cast only changes the static type passed to set.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("addViaApi")) {
      boolean addViaApi = (boolean) arguments.get("addViaApi");
      __result.set("addViaApi", addViaApi);
    }
    if (arguments.containsKey("existingDietOwnersList")) {
      AddDietOwnerArgs existingDietOwnersList = (AddDietOwnerArgs) arguments.get("existingDietOwnersList");
      if (Parcelable.class.isAssignableFrom(AddDietOwnerArgs.class) || existingDietOwnersList == null) {
        __result.set("existingDietOwnersList", (Parcelable) Parcelable.class.cast(existingDietOwnersList));
      } else if (Serializable.class.isAssignableFrom(AddDietOwnerArgs.class)) {
        __result.set("existingDietOwnersList", (Serializable) Serializable.class.cast(existingDietOwnersList));
      } else {
        throw new UnsupportedOperationException(AddDietOwnerArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AddDietOwnerFragmentArgs that = (AddDietOwnerFragmentArgs) object;
    // Equality needs matching key presence and equal values: the flag by ==, the AddDietOwnerArgs
    // by its own equals, with null equal only to null.
    if (arguments.containsKey("addViaApi") != that.arguments.containsKey("addViaApi")) {
      return false;
    }
    if (getAddViaApi() != that.getAddViaApi()) {
      return false;
    }
    if (arguments.containsKey("existingDietOwnersList") != that.arguments.containsKey("existingDietOwnersList")) {
      return false;
    }
    if (getExistingDietOwnersList() != null ? !getExistingDietOwnersList().equals(that.getExistingDietOwnersList()) : that.getExistingDietOwnersList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked: result starts at 1, a true flag gives 31*1+1 = 32 (false gives 31), then 32*31 = 992
    // plus the AddDietOwnerArgs hash, so two equal instances, which share both values, get equal
    // hashes.
    result = 31 * result + (getAddViaApi() ? 1 : 0);
    result = 31 * result + (getExistingDietOwnersList() != null ? getExistingDietOwnersList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddDietOwnerFragmentArgs{"
        + "addViaApi=" + getAddViaApi()
        + ", existingDietOwnersList=" + getExistingDietOwnersList()
        + "}";
  }

  /**
   * The copy constructor lets a caller change one argument of an existing instance without
   * touching the original, since it copies that instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AddDietOwnerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean addViaApi, AddDietOwnerArgs existingDietOwnersList) {
      this.arguments.put("addViaApi", addViaApi);
      // Null is rejected here and in setExistingDietOwnersList, so a Builder never holds null
      // under this key.
      if (existingDietOwnersList == null) {
        throw new IllegalArgumentException("Argument \"existingDietOwnersList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingDietOwnersList", existingDietOwnersList);
    }

    public AddDietOwnerFragmentArgs build() {
      // The private constructor copies the builder's map, so setter calls after build do not
      // change the returned instance; the AddDietOwnerArgs object itself is shared, not copied.
      AddDietOwnerFragmentArgs result = new AddDietOwnerFragmentArgs(arguments);
      return result;
    }

    public Builder setAddViaApi(boolean addViaApi) {
      this.arguments.put("addViaApi", addViaApi);
      return this;
    }

    public Builder setExistingDietOwnersList(AddDietOwnerArgs existingDietOwnersList) {
      if (existingDietOwnersList == null) {
        throw new IllegalArgumentException("Argument \"existingDietOwnersList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingDietOwnersList", existingDietOwnersList);
      return this;
    }

    public boolean getAddViaApi() {
      return (boolean) arguments.get("addViaApi");
    }

    public AddDietOwnerArgs getExistingDietOwnersList() {
      return (AddDietOwnerArgs) arguments.get("existingDietOwnersList");
    }
  }
}
