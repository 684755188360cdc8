/*
 * Carries the single required navigation argument "mealCategory" and converts it between a Bundle,
 * a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the key and
 * reject a missing or null value with IllegalArgumentException. toBundle and toSavedStateHandle
 * write the value back, choosing Parcelable storage when MealCategory implements Parcelable and
 * Serializable storage otherwise. The Builder constructors that take a category, and
 * setMealCategory, also refuse null. equals and hashCode look only at that one value.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory;

public class PickAMealFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are stored as Object and cast back to MealCategory on
   * every read.
   */
  private final HashMap arguments = new HashMap();

  private PickAMealFragmentArgs() {
  }

  private PickAMealFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PickAMealFragmentArgs fromBundle(Bundle bundle) {
    PickAMealFragmentArgs __result = new PickAMealFragmentArgs();
    // Points the bundle at this class's loader so it can unmarshal a MealCategory when the value
    // is read.
    bundle.setClassLoader(PickAMealFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mealCategory")) {
      // This check is on the MealCategory class, not on the stored value. Enums are Serializable
      // in Java, so an enum passes. A type that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(MealCategory.class) || Serializable.class.isAssignableFrom(MealCategory.class)) {
        MealCategory mealCategory = (MealCategory) bundle.get("mealCategory");
        if (mealCategory == null) {
          throw new IllegalArgumentException("Argument \"mealCategory\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mealCategory", mealCategory);
      } else {
        throw new UnsupportedOperationException(MealCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"mealCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PickAMealFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PickAMealFragmentArgs __result = new PickAMealFragmentArgs();
    // There is no type check on this path. The generic get casts on assignment, so a stored value
    // of another type fails with ClassCastException instead of the exceptions below.
    if (savedStateHandle.contains("mealCategory")) {
      MealCategory mealCategory = savedStateHandle.get("mealCategory");
      if (mealCategory == null) {
        throw new IllegalArgumentException("Argument \"mealCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mealCategory", mealCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"mealCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public MealCategory getMealCategory() {
    // Returns null only when the key is absent. The from-methods and the category-taking Builder
    // paths always put a non-null value.
    return (MealCategory) arguments.get("mealCategory");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the returned bundle is empty rather than holding a null entry.
    if (arguments.containsKey("mealCategory")) {
      MealCategory mealCategory = (MealCategory) arguments.get("mealCategory");
      // A null value is stored through the Parcelable path
      boolean parcelablePermission = Parcelable.class.isAssignableFrom(MealCategory.class) || mealCategory == null;
      if (parcelablePermission) {
        // Class.cast accepts null, so a null value reaches the bundle as a null Parcelable without
        // throwing.
        __result.putParcelable("mealCategory", (Parcelable) Parcelable.class.cast(mealCategory));
      } else {
        if (Serializable.class.isAssignableFrom(MealCategory.class)) {
          __result.putSerializable("mealCategory", (Serializable) Serializable.class.cast(mealCategory));
        } else {
          throw new UnsupportedOperationException(MealCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but writes into a fresh handle that holds only this key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mealCategory")) {
      MealCategory mealCategory = (MealCategory) arguments.get("mealCategory");
      // A null value is stored through the Parcelable path
      boolean parcelablePermission = Parcelable.class.isAssignableFrom(MealCategory.class) || mealCategory == null;
      if (parcelablePermission) {
        __result.set("mealCategory", (Parcelable) Parcelable.class.cast(mealCategory));
      } else {
        if (Serializable.class.isAssignableFrom(MealCategory.class)) {
          __result.set("mealCategory", (Serializable) Serializable.class.cast(mealCategory));
        } else {
          throw new UnsupportedOperationException(MealCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
    PickAMealFragmentArgs that = (PickAMealFragmentArgs) object;
    // Presence of the key is compared first, so an instance with the key mapped to null differs
    // from one without the key, even though both getters return null.
    if (arguments.containsKey("mealCategory") != that.arguments.containsKey("mealCategory")) {
      return false;
    }
    // Null-safe comparison: two null categories count as equal, and otherwise MealCategory.equals
    // decides.
    if (getMealCategory() != null ? !getMealCategory().equals(that.getMealCategory()) : that.getMealCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Follows the 31-based pattern with one field. For example, a null category gives 31 * 1 + 0 =
    // 31, and any other category gives 31 plus its own hash.
    result = 31 * result + (getMealCategory() != null ? getMealCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PickAMealFragmentArgs{"
        + "mealCategory=" + getMealCategory()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map as is and does not re-check for null. It is used to derive a
     * modified copy without changing the original.
     */
    public Builder(PickAMealFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(MealCategory mealCategory) {
      if (mealCategory == null) {
        throw new IllegalArgumentException("Argument \"mealCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mealCategory", mealCategory);
    }

    public PickAMealFragmentArgs build() {
      // The new instance copies the builder's map through putAll, so later setter calls on this
      // builder do not affect args that were already built.
      PickAMealFragmentArgs result = new PickAMealFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored category and returns the same builder so calls can be chained.
     */
    public Builder setMealCategory(MealCategory mealCategory) {
      if (mealCategory == null) {
        throw new IllegalArgumentException("Argument \"mealCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mealCategory", mealCategory);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public MealCategory getMealCategory() {
      return (MealCategory) arguments.get("mealCategory");
    }
  }
}
