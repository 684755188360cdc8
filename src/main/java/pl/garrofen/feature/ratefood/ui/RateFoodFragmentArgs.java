/*
 * Holds the navigation arguments of the rate-food screen: one required, non-null UiMealDish under
 * the key "item". Values come in through fromBundle, fromSavedStateHandle or the Builder, are kept
 * in a raw HashMap, and go out through toBundle or toSavedStateHandle, which prefer Parcelable
 * storage over Serializable. Each entry point throws IllegalArgumentException when the item is
 * missing or null, so instances made through them carry an item.
 */
package pl.garrofen.feature.ratefood.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.menu.ui.model.UiMealDish;

public class RateFoodFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "item" is the only key this class reads or writes.
   */
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  private RateFoodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RateFoodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RateFoodFragmentArgs fromBundle(Bundle bundle) {
    RateFoodFragmentArgs __result = new RateFoodFragmentArgs();
    // The class loader is set before bundle.get so the bundle can unmarshal the app's UiMealDish
    // class.
    bundle.setClassLoader(RateFoodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // This type check runs at runtime; if UiMealDish were neither Parcelable nor Serializable,
      // the item could not be read, so UnsupportedOperationException is thrown instead.
      if (Parcelable.class.isAssignableFrom(UiMealDish.class) || Serializable.class.isAssignableFrom(UiMealDish.class)) {
        UiMealDish item = (UiMealDish) bundle.get("item");
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else  {
        throw new UnsupportedOperationException(UiMealDish.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RateFoodFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RateFoodFragmentArgs __result = new RateFoodFragmentArgs();
    // Unlike fromBundle, no type check is made here; the value from the handle is cast by the
    // assignment, so a stored object of another type fails with ClassCastException.
    if (savedStateHandle.contains("item")) {
      UiMealDish item = savedStateHandle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the map lacks the key, which the public entry points prevent.
   */
  public UiMealDish getItem() {
    return (UiMealDish) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      UiMealDish item = (UiMealDish) arguments.get("item");
      // Parcelable is tried first and a null item also takes this branch; Class.cast returns null
      // for null, so putParcelable stores a null value rather than failing.
      if (Parcelable.class.isAssignableFrom(UiMealDish.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(UiMealDish.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(UiMealDish.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("item")) {
      UiMealDish item = (UiMealDish) arguments.get("item");
      // Same storage choice as toBundle: Parcelable first, then Serializable, else an exception.
      if (Parcelable.class.isAssignableFrom(UiMealDish.class) || item == null) {
        __result.set("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(UiMealDish.class)) {
        __result.set("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(UiMealDish.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RateFoodFragmentArgs that = (RateFoodFragmentArgs) object;
    // Key presence is compared first, so an instance whose map holds "item" differs from one
    // without it, even though getItem returns null in both cases.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the item feeds the hash, matching equals; with a null item the result is 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RateFoodFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  /**
   * Mutable staging map for creating or changing arguments; build hands it to the private
   * constructor, which copies the entries, so later setItem calls do not change instances already
   * built.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RateFoodFragmentArgs original) {
      // Entries of the original already passed the null checks, so they are copied without
      // checking again.
      this.arguments.putAll(original.arguments);
    }

    public Builder(UiMealDish item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    public RateFoodFragmentArgs build() {
      RateFoodFragmentArgs result = new RateFoodFragmentArgs(arguments);
      return result;
    }

    public Builder setItem(UiMealDish item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiMealDish getItem() {
      return (UiMealDish) arguments.get("item");
    }
  }
}
