/*
 * Carries one required navigation argument, "meal" of type UiMealDetails, between a Bundle or
 * SavedStateHandle and typed code. The value lives in a raw HashMap under the key "meal".
 * fromBundle and fromSavedStateHandle fill that map and reject a missing or null entry. toBundle
 * and toSavedStateHandle write the value back, as Parcelable when UiMealDetails is Parcelable and
 * otherwise as Serializable. Builder creates instances from code, and equals and hashCode depend
 * only on the meal value.
 */
package pl.garrofen.feature.mealdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.mealdetails.model.UiMealDetails;

public class MealDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only "meal" is ever put into it, and the casts in the getters
   * rely on that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from methods, which then add the entry themselves.
   */
  private MealDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance that was
   * already built.
   */
  private MealDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MealDetailsFragmentArgs fromBundle(Bundle bundle) {
    MealDetailsFragmentArgs __result = new MealDetailsFragmentArgs();
    // Sets the class loader so the bundle can load the app's UiMealDetails class when it reads the
    // value.
    bundle.setClassLoader(MealDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meal")) {
      // The type check runs before the read, so an unsupported type surfaces as
      // UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(UiMealDetails.class) && !Serializable.class.isAssignableFrom(UiMealDetails.class)) {
        throw new UnsupportedOperationException(UiMealDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UiMealDetails meal = (UiMealDetails) bundle.get("meal");
      // A key that is present but holds null is rejected here; a missing key is handled by the
      // else branch.
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal", meal);
    } else {
      throw new IllegalArgumentException("Required argument \"meal\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MealDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MealDetailsFragmentArgs __result = new MealDetailsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check; the value is cast
    // straight from the handle.
    if (savedStateHandle.contains("meal")) {
      UiMealDetails meal = (UiMealDetails) savedStateHandle.get("meal");
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal", meal);
    } else {
      throw new IllegalArgumentException("Required argument \"meal\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UiMealDetails getMeal() {
    // Cast from the raw map. Every shown creation path stores a non-null meal.
    return (UiMealDetails) arguments.get("meal");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("meal")) {
      UiMealDetails meal = (UiMealDetails) arguments.get("meal");
      // Parcelable is tried before Serializable. A null meal also takes this branch, because
      // casting null succeeds and null is stored.
      if (Parcelable.class.isAssignableFrom(UiMealDetails.class) || meal == null) {
        __outBundle.putParcelable("meal", (Parcelable) Parcelable.class.cast(meal));
      } else if (Serializable.class.isAssignableFrom(UiMealDetails.class)) {
        // Reached only when UiMealDetails is Serializable but not Parcelable.
        __outBundle.putSerializable("meal", (Serializable) Serializable.class.cast(meal));
      } else {
        throw new UnsupportedOperationException(UiMealDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("meal")) {
      UiMealDetails meal = (UiMealDetails) arguments.get("meal");
      // Same choice as toBundle: Parcelable first, then Serializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(UiMealDetails.class) || meal == null) {
        __outSavedStateHandle.set("meal", (Parcelable) Parcelable.class.cast(meal));
      } else if (Serializable.class.isAssignableFrom(UiMealDetails.class)) {
        __outSavedStateHandle.set("meal", (Serializable) Serializable.class.cast(meal));
      } else {
        throw new UnsupportedOperationException(UiMealDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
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
    MealDetailsFragmentArgs that = (MealDetailsFragmentArgs) object;
    // Checks presence of the key first. An instance holding "meal" mapped to null therefore
    // differs from one without the key, even though getMeal returns null for both.
    if (arguments.containsKey("meal") != that.arguments.containsKey("meal")) {
      return false;
    }
    // Null-safe comparison that delegates to UiMealDetails.equals.
    if (getMeal() != null ? !getMeal().equals(that.getMeal()) : that.getMeal() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-based hash over the single field. With a null meal the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getMeal() != null ? getMeal().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MealDetailsFragmentArgs{"
        + "meal=" + getMeal()
        + "}";
  }

  /**
   * Mutable builder that starts either from a required meal or from a copy of an existing
   * instance. build passes its map to a constructor that copies it, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UiMealDetails meal) {
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
    }

    @SuppressWarnings("unchecked")
    public Builder(MealDetailsFragmentArgs original) {
      // Copies the entries, so later setMeal calls on this builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public MealDetailsFragmentArgs build() {
      MealDetailsFragmentArgs result = new MealDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMeal(UiMealDetails meal) {
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiMealDetails getMeal() {
      return (UiMealDetails) arguments.get("meal");
    }
  }
}
