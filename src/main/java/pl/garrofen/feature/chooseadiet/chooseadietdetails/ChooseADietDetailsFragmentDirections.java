/*
 * Navigation directions out of the diet details screen, offering one action that leads to the menu
 * preview screen and carries a required MenuPreviewFragmentArgs value. The static factory builds
 * the action, which keeps the value in a map under the key "MenuPreviewFragmentArgs", rejects null
 * in both its constructor and its setter, and turns it into a Bundle when the navigation library
 * calls getArguments. The action id comes from the app's R.id table and takes part in equals,
 * hashCode and toString.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs;

public class ChooseADietDetailsFragmentDirections {
  /**
   * Private constructor; the class is used only through its static factory method.
   */
  private ChooseADietDetailsFragmentDirections() {
  }

  public static ActionChooseADietDetailsFragmentToMenuPreviewFragment actionChooseADietDetailsFragmentToMenuPreviewFragment(
      MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
    return new ActionChooseADietDetailsFragmentToMenuPreviewFragment(MenuPreviewFragmentArgs);
  }

  public static class ActionChooseADietDetailsFragmentToMenuPreviewFragment implements NavDirections {
    /**
     * Holds the one "MenuPreviewFragmentArgs" entry, which the constructor always sets to a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChooseADietDetailsFragmentToMenuPreviewFragment(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
    }

    @SuppressWarnings("unchecked")
    public ActionChooseADietDetailsFragmentToMenuPreviewFragment setMenuPreviewFragmentArgs(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Parcelable is tried before Serializable; if the type is neither,
      // UnsupportedOperationException is thrown when the Bundle is built at navigation time, not
      // when the action is created.
      Bundle __result = new Bundle();
      if (arguments.containsKey("MenuPreviewFragmentArgs")) {
        MenuPreviewFragmentArgs menuPreviewFragmentArgs = (MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
        if (Parcelable.class.isAssignableFrom(MenuPreviewFragmentArgs.class) || menuPreviewFragmentArgs == null) {
          __result.putParcelable("MenuPreviewFragmentArgs", (Parcelable) Parcelable.class.cast(menuPreviewFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(MenuPreviewFragmentArgs.class)) {
          __result.putSerializable("MenuPreviewFragmentArgs", (Serializable) Serializable.class.cast(menuPreviewFragmentArgs));
        } else {
          throw new UnsupportedOperationException(MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseADietDetailsFragment_to_menuPreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public MenuPreviewFragmentArgs getMenuPreviewFragmentArgs() {
      return (MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChooseADietDetailsFragmentToMenuPreviewFragment that = (ActionChooseADietDetailsFragmentToMenuPreviewFragment) object;
      if (arguments.containsKey("MenuPreviewFragmentArgs") != that.arguments.containsKey("MenuPreviewFragmentArgs")) {
        return false;
      }
      if (getMenuPreviewFragmentArgs() != null ? !getMenuPreviewFragmentArgs().equals(that.getMenuPreviewFragmentArgs()) : that.getMenuPreviewFragmentArgs() != null) {
        return false;
      }
      // Two actions are equal only when both the argument value and the action id match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMenuPreviewFragmentArgs() != null ? getMenuPreviewFragmentArgs().hashCode() : 0);
      // Example: args hashing to 7 give 31 * 1 + 7 = 38, and the result is then 38 * 31 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseADietDetailsFragmentToMenuPreviewFragment(actionId=" + getActionId() + "){"
          + "MenuPreviewFragmentArgs=" + getMenuPreviewFragmentArgs()
          + "}";
    }
  }
}
