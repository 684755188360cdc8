/*
 * Holds the single required navigation argument of the details screen: an instance of the model
 * class with the same simple name, stored under the key "chooseAdditionsDetailsFragmentArgs" in a
 * raw HashMap. fromBundle and fromSavedStateHandle read it and reject a missing or null value.
 * toBundle and toSavedStateHandle write it back as Parcelable or Serializable, depending on what
 * the model type implements. Builder copies or starts a map and checks for null on each set, and
 * build hands the map to the private constructor, which copies it. equals, hashCode and toString
 * all read through the single getter.
 */
package pl.garrofen.feature.chooseadditions.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ChooseAdditionsDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* methods, which fill the map themselves.
   */
  private ChooseAdditionsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChooseAdditionsDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseAdditionsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseAdditionsDetailsFragmentArgs __result = new ChooseAdditionsDetailsFragmentArgs();
    // Sets the class loader so the model class can be found when the bundle unmarshals the stored
    // value.
    bundle.setClassLoader(ChooseAdditionsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chooseAdditionsDetailsFragmentArgs")) {
      // The model type must implement Parcelable or Serializable, or the method throws before
      // reading anything. The check is made on the class, not on the stored value.
      if (!Parcelable.class.isAssignableFrom(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class) && !Serializable.class.isAssignableFrom(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class)) {
        throw new UnsupportedOperationException(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns Object, so this cast throws ClassCastException if the key holds a value
      // of another type.
      pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs = (pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs) bundle.get("chooseAdditionsDetailsFragmentArgs");
      // A key that is present but holds null is rejected just like a missing key, so every result
      // returned holds a non-null model.
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"chooseAdditionsDetailsFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseAdditionsDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChooseAdditionsDetailsFragmentArgs __result = new ChooseAdditionsDetailsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check. The generic get
    // is cast at assignment.
    if (savedStateHandle.contains("chooseAdditionsDetailsFragmentArgs")) {
      pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs = savedStateHandle.get("chooseAdditionsDetailsFragmentArgs");
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"chooseAdditionsDetailsFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs getChooseAdditionsDetailsFragmentArgs() {
    // Returns null only for an instance whose map lacks the key, which neither the from* methods
    // nor Builder produce.
    return (pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An empty map yields an empty Bundle rather than an error.
    if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
      pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs = (pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
      // A null value takes the putParcelable branch, so it is stored as a null Parcelable instead
      // of failing the Serializable check. When the model implements neither interface, a non-null
      // value throws.
      if (Parcelable.class.isAssignableFrom(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class) || chooseAdditionsDetailsFragmentArgs == null) {
        __result.putParcelable("chooseAdditionsDetailsFragmentArgs", (Parcelable) Parcelable.class.cast(chooseAdditionsDetailsFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class)) {
        __result.putSerializable("chooseAdditionsDetailsFragmentArgs", (Serializable) Serializable.class.cast(chooseAdditionsDetailsFragmentArgs));
      } else {
        throw new UnsupportedOperationException(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing into a new SavedStateHandle with the same key and the same choice
    // of type.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
      pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs = (pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
      if (Parcelable.class.isAssignableFrom(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class) || chooseAdditionsDetailsFragmentArgs == null) {
        __result.set("chooseAdditionsDetailsFragmentArgs", (Parcelable) Parcelable.class.cast(chooseAdditionsDetailsFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class)) {
        __result.set("chooseAdditionsDetailsFragmentArgs", (Serializable) Serializable.class.cast(chooseAdditionsDetailsFragmentArgs));
      } else {
        throw new UnsupportedOperationException(pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ChooseAdditionsDetailsFragmentArgs that = (ChooseAdditionsDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance with the key and one without it are unequal
    // even when the stored value is null.
    if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs") != that.arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
      return false;
    }
    // Compares the values null-safely, delegating to the model's equals.
    if (getChooseAdditionsDetailsFragmentArgs() != null ? !getChooseAdditionsDetailsFragmentArgs().equals(that.getChooseAdditionsDetailsFragmentArgs()) : that.getChooseAdditionsDetailsFragmentArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and applies one multiply-by-31 step. A missing value hashes as 0, giving 31 * 1
    // + 0 = 31.
    result = 31 * result + (getChooseAdditionsDetailsFragmentArgs() != null ? getChooseAdditionsDetailsFragmentArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChooseAdditionsDetailsFragmentArgs{"
        + "chooseAdditionsDetailsFragmentArgs=" + getChooseAdditionsDetailsFragmentArgs()
        + "}";
  }

  /**
   * Builds new argument sets: start from an existing instance or from a model value, replace the
   * value with the setter, then call build.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChooseAdditionsDetailsFragmentArgs original) {
      // Copies the entries, so changes made here leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(
        @NonNull pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
      // Checks for null explicitly despite @NonNull, since the annotation does not stop a null at
      // runtime.
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
    }

    @NonNull
    public ChooseAdditionsDetailsFragmentArgs build() {
      ChooseAdditionsDetailsFragmentArgs result = new ChooseAdditionsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChooseAdditionsDetailsFragmentArgs(
        @NonNull pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
      // Returns this so calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs getChooseAdditionsDetailsFragmentArgs() {
      // Reads the value the builder currently holds, without building.
      return (pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
    }
  }
}
