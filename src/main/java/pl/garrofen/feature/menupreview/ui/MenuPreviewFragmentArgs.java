/*
 * Carries the single required navigation argument of the menu preview screen: an object of the
 * model type with the same simple name, stored under the key "MenuPreviewFragmentArgs" in a
 * private map. fromBundle and fromSavedStateHandle read this value and reject it when it is
 * missing or null. toBundle and toSavedStateHandle write it back, as Parcelable when the model
 * type implements that interface and as Serializable otherwise. Builder creates or copies
 * instances with a non-null value, and equals and hashCode compare only that value.
 */
package pl.garrofen.feature.menupreview.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MenuPreviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value that uses only one key. Every instance returned by
   * fromBundle, fromSavedStateHandle or Builder holds a non-null value under that key.
   */
  private final HashMap arguments = new HashMap();

  private MenuPreviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MenuPreviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static MenuPreviewFragmentArgs fromBundle(Bundle bundle) {
    MenuPreviewFragmentArgs __result = new MenuPreviewFragmentArgs();
    // Sets the bundle's class loader to this class's loader so that app-defined Parcelable or
    // Serializable values can be unmarshalled by the get below.
    bundle.setClassLoader(MenuPreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("MenuPreviewFragmentArgs")) {
      // This test checks the declared model class, not the stored value, so it gives the same
      // answer on every call. A value of some other type under the key fails at the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class) || Serializable.class.isAssignableFrom(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class)) {
        pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs menuPreviewFragmentArgs = (pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs) bundle.get("MenuPreviewFragmentArgs");
        // A key that maps to null is rejected just like a missing key, so
        // getMenuPreviewFragmentArgs never returns null on an instance made here.
        if (menuPreviewFragmentArgs == null) {
          throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("MenuPreviewFragmentArgs", menuPreviewFragmentArgs);
      } else {
        throw new UnsupportedOperationException(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"MenuPreviewFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static MenuPreviewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MenuPreviewFragmentArgs __result = new MenuPreviewFragmentArgs();
    if (savedStateHandle.contains("MenuPreviewFragmentArgs")) {
      // SavedStateHandle.get is generic, so the value is cast to the model type on assignment.
      // This path does no class-loader or Parcelable test.
      pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs menuPreviewFragmentArgs = savedStateHandle.get("MenuPreviewFragmentArgs");
      if (menuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("MenuPreviewFragmentArgs", menuPreviewFragmentArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"MenuPreviewFragmentArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs getMenuPreviewFragmentArgs() {
    return (pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance with no entry produces an empty Bundle instead of throwing.
    if (arguments.containsKey("MenuPreviewFragmentArgs")) {
      pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs menuPreviewFragmentArgs = (pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
      // If the model type is Parcelable, or the value is null, the value is stored with
      // putParcelable; Parcelable.class.cast accepts null without throwing. Otherwise Serializable
      // is tried, and a type that is neither throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class) || menuPreviewFragmentArgs == null) {
        __result.putParcelable("MenuPreviewFragmentArgs", (Parcelable) Parcelable.class.cast(menuPreviewFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class)) {
        __result.putSerializable("MenuPreviewFragmentArgs", (Serializable) Serializable.class.cast(menuPreviewFragmentArgs));
      } else {
        throw new UnsupportedOperationException(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("MenuPreviewFragmentArgs")) {
      pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs menuPreviewFragmentArgs = (pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
      if (Parcelable.class.isAssignableFrom(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class) || menuPreviewFragmentArgs == null) {
        // Uses the same type choice as toBundle, but writes into a new SavedStateHandle.
        __result.set("MenuPreviewFragmentArgs", (Parcelable) Parcelable.class.cast(menuPreviewFragmentArgs));
      } else if (Serializable.class.isAssignableFrom(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class)) {
        __result.set("MenuPreviewFragmentArgs", (Serializable) Serializable.class.cast(menuPreviewFragmentArgs));
      } else {
        throw new UnsupportedOperationException(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires exactly the same class, so an instance of a subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MenuPreviewFragmentArgs that = (MenuPreviewFragmentArgs) object;
    if (arguments.containsKey("MenuPreviewFragmentArgs") != that.arguments.containsKey("MenuPreviewFragmentArgs")) {
      return false;
    }
    // Compares the values with the model type's equals. Two absent or two null values count as
    // equal.
    if (getMenuPreviewFragmentArgs() != null ? !getMenuPreviewFragmentArgs().equals(that.getMenuPreviewFragmentArgs()) : that.getMenuPreviewFragmentArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with value v the result is 31 * 1 + v.hashCode(), that is 31 + v.hashCode(); with
    // no value it is 31. Like equals, it depends on this value alone.
    result = 31 * result + (getMenuPreviewFragmentArgs() != null ? getMenuPreviewFragmentArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuPreviewFragmentArgs{"
        + "MenuPreviewFragmentArgs=" + getMenuPreviewFragmentArgs()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MenuPreviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs menuPreviewFragmentArgs) {
      if (menuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", menuPreviewFragmentArgs);
    }

    public MenuPreviewFragmentArgs build() {
      // Each call builds a new instance with its own copy of the map, so the Builder can be reused
      // after build.
      MenuPreviewFragmentArgs result = new MenuPreviewFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMenuPreviewFragmentArgs(pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs menuPreviewFragmentArgs) {
      if (menuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", menuPreviewFragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs getMenuPreviewFragmentArgs() {
      return (pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
    }
  }
}
