/*
 * Holds the single required navigation argument of the diet details screen, a UiChoseADiet under
 * the key "diet", and moves it between this object, an Android Bundle and a SavedStateHandle. The
 * fromBundle and fromSavedStateHandle readers reject a missing key or a null value with
 * IllegalArgumentException, and the Builder keeps the same non-null rule, so every instance they
 * produce carries a diet. toBundle and toSavedStateHandle write the value back under the same key,
 * picking the Parcelable or Serializable form by a runtime type check. equals, hashCode and
 * toString look only at that one entry.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet;

public class ChooseADietDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever stored is "diet", read back with an
   * unchecked cast in getDiet.
   */
  private final HashMap arguments = new HashMap();

  private ChooseADietDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChooseADietDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setDiet calls on that
    // Builder do not change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  public static ChooseADietDetailsFragmentArgs fromBundle(Bundle bundle) {
    ChooseADietDetailsFragmentArgs __result = new ChooseADietDetailsFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the app's own UiChoseADiet class when it
    // unparcels the value.
    bundle.setClassLoader(ChooseADietDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("diet")) {
      // Runtime check that the declared type can live in a Bundle at all; if not,
      // UnsupportedOperationException is thrown even though the key is present.
      if (Parcelable.class.isAssignableFrom(UiChoseADiet.class) || Serializable.class.isAssignableFrom(UiChoseADiet.class)) {
        // bundle.get returns Object, so a non-null value of another type under "diet" fails here
        // with ClassCastException.
        UiChoseADiet diet = (UiChoseADiet) bundle.get("diet");
        if (diet == null) {
          throw new IllegalArgumentException("Argument \"diet\" is marked as non-null but was passed a null value.");
        }
      __result.arguments.put("diet", diet);
      } else {
        throw new UnsupportedOperationException(UiChoseADiet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"diet\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChooseADietDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ChooseADietDetailsFragmentArgs __result = new ChooseADietDetailsFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made; the value is taken as the
    // handle already holds it.
    if (savedStateHandle.contains("diet")) {
      UiChoseADiet diet = (UiChoseADiet) savedStateHandle.get("diet");
      if (diet == null) {
        throw new IllegalArgumentException("Argument \"diet\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("diet", diet);
    } else {
      throw new IllegalArgumentException("Required argument \"diet\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UiChoseADiet getDiet() {
    return (UiChoseADiet) arguments.get("diet");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("diet")) {
      UiChoseADiet diet = (UiChoseADiet) arguments.get("diet");
      // A null value takes the putParcelable branch; a non-null value is stored as Parcelable if
      // the type allows, otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(UiChoseADiet.class) || diet == null) {
        __result.putParcelable("diet", (Parcelable) Parcelable.class.cast(diet));
      } else if (Serializable.class.isAssignableFrom(UiChoseADiet.class)) {
        __result.putSerializable("diet", (Serializable) Serializable.class.cast(diet));
      } else {
        throw new UnsupportedOperationException(UiChoseADiet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("diet")) {
      UiChoseADiet diet = (UiChoseADiet) arguments.get("diet");
      // Same type choice as toBundle, but the value is set into the handle instead of a Bundle.
      if (Parcelable.class.isAssignableFrom(UiChoseADiet.class) || diet == null) {
        __result.set("diet", (Parcelable) Parcelable.class.cast(diet));
      } else if (Serializable.class.isAssignableFrom(UiChoseADiet.class)) {
        __result.set("diet", (Serializable) Serializable.class.cast(diet));
      } else {
        throw new UnsupportedOperationException(UiChoseADiet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ChooseADietDetailsFragmentArgs that = (ChooseADietDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance without "diet" is not equal to one that holds
    // it, even though getDiet returns null for a missing key.
    if (arguments.containsKey("diet") != that.arguments.containsKey("diet")) {
      return false;
    }
    if (getDiet() != null ? !getDiet().equals(that.getDiet()) : that.getDiet() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the diet's hash into a start value of 1: a diet hashing to 5 gives 31 * 1 + 5 = 36,
    // and a null diet gives 31.
    result = 31 * result + (getDiet() != null ? getDiet().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChooseADietDetailsFragmentArgs{"
        + "diet=" + getDiet()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ChooseADietDetailsFragmentArgs original) {
      // Copies the map entries, so changes made through this Builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(UiChoseADiet diet) {
      if (diet == null) {
        throw new IllegalArgumentException("Argument \"diet\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("diet", diet);
    }

    public ChooseADietDetailsFragmentArgs build() {
      ChooseADietDetailsFragmentArgs result = new ChooseADietDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setDiet(UiChoseADiet diet) {
      if (diet == null) {
        throw new IllegalArgumentException("Argument \"diet\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("diet", diet);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiChoseADiet getDiet() {
      return (UiChoseADiet) arguments.get("diet");
    }
  }
}
