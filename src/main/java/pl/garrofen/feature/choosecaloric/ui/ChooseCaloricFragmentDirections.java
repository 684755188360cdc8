/*
 * Describes the two Navigation actions that lead away from the choose-caloric screen. Each action
 * pairs an action id from R with an argument Bundle. The delivery-days action carries no
 * arguments, while the menu-preview action stores one non-null MenuPreviewFragmentArgs in a map
 * and writes it into a Bundle under the same key when Navigation calls getArguments. equals,
 * hashCode and toString cover both the argument and the action id, so two actions with equal args
 * and the same id compare equal.
 */
package pl.garrofen.feature.choosecaloric.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs;

public class ChooseCaloricFragmentDirections {
  private ChooseCaloricFragmentDirections() {
  }

  /**
   * With no arguments, ActionOnlyNavDirections is enough, and its getArguments returns an empty
   * Bundle.
   */
  public static NavDirections actionChooseCaloricFragmentToSelectDeliveryDaysFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseCaloricFragment_to_selectDeliveryDaysFragment);
  }

  /**
   * The nested constructor rejects null with IllegalArgumentException, so every action built here
   * carries an argument.
   */
  public static ActionChooseCaloricFragmentToMenuPreviewFragment actionChooseCaloricFragmentToMenuPreviewFragment(
      MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
    return new ActionChooseCaloricFragmentToMenuPreviewFragment(MenuPreviewFragmentArgs);
  }

  public static class ActionChooseCaloricFragmentToMenuPreviewFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor, setter, getter and getArguments all use the
     * literal "MenuPreviewFragmentArgs", which also becomes the Bundle key.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseCaloricFragmentToMenuPreviewFragment(MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
    }

    public ActionChooseCaloricFragmentToMenuPreviewFragment setMenuPreviewFragmentArgs(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("MenuPreviewFragmentArgs")) {
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs = (MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
        // The class checks give the same answer on every call, so the branch is fixed by what
        // MenuPreviewFragmentArgs implements. A null value would take the Parcelable path because
        // Class.cast accepts null, but the constructor and setter already refuse null.
        if (Parcelable.class.isAssignableFrom(MenuPreviewFragmentArgs.class) || MenuPreviewFragmentArgs == null) {
          __result.putParcelable("MenuPreviewFragmentArgs", (Parcelable) Parcelable.class.cast(MenuPreviewFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(MenuPreviewFragmentArgs.class)) {
          __result.putSerializable("MenuPreviewFragmentArgs", (Serializable) Serializable.class.cast(MenuPreviewFragmentArgs));
        } else {
          // Reached only when the argument class is neither Parcelable nor Serializable, so the
          // failure surfaces when getArguments builds the Bundle.
          throw new UnsupportedOperationException(MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseCaloricFragment_to_menuPreviewFragment;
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
      ActionChooseCaloricFragmentToMenuPreviewFragment that = (ActionChooseCaloricFragmentToMenuPreviewFragment) object;
      // A key present on one side and absent on the other makes the actions unequal even before
      // the values are compared.
      if (arguments.containsKey("MenuPreviewFragmentArgs") != that.arguments.containsKey("MenuPreviewFragmentArgs")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and otherwise the argument's own equals
      // decides.
      if (getMenuPreviewFragmentArgs() != null ? !getMenuPreviewFragmentArgs().equals(that.getMenuPreviewFragmentArgs()) : that.getMenuPreviewFragmentArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier combination. If the argument's hash is h and the action id is a,
      // the result is 31 × (31 + h) + a = 961 + 31h + a, so equal actions get equal hashes as
      // equals requires.
      int result = 1;
      result = 31 * result + (getMenuPreviewFragmentArgs() != null ? getMenuPreviewFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseCaloricFragmentToMenuPreviewFragment(actionId=" + getActionId() + "){"
          + "MenuPreviewFragmentArgs=" + getMenuPreviewFragmentArgs()
          + "}";
    }
  }
}
