/*
 * Describes the navigation actions that leave the choose-a-diet screen: one carries no arguments,
 * one carries a MenuPreviewFragmentArgs and one carries a UiChoseADiet. The static methods build
 * the action objects. Each action that carries an argument keeps its value in a string-keyed map
 * and rejects null in both its constructor and its setter. It turns the map into a Bundle only
 * when getArguments is called. Equality and hashing use the stored argument and the action id.
 */
package pl.garrofen.feature.chooseadiet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet;
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs;

public class ChooseADietFragmentDirections {
  private ChooseADietFragmentDirections() {
  }

  /**
   * Returns a plain action that passes only its id, so the destination receives no arguments from
   * this screen.
   */
  public static NavDirections actionChooseADietFragmentToChooseCaloricFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseADietFragment_to_chooseCaloricFragment);
  }

  public static ActionChooseADietFragmentToMenuPreviewFragment actionChooseADietFragmentToMenuPreviewFragment(
      MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
    return new ActionChooseADietFragmentToMenuPreviewFragment(MenuPreviewFragmentArgs);
  }

  public static ActionChooseADietFragmentToChooseADietDetailsFragment actionChooseADietFragmentToChooseADietDetailsFragment(
      UiChoseADiet diet) {
    return new ActionChooseADietFragmentToChooseADietDetailsFragment(diet);
  }

  public static class ActionChooseADietFragmentToMenuPreviewFragment implements NavDirections {
    /**
     * Holds the single argument under the key "MenuPreviewFragmentArgs". The constructor, setter,
     * getArguments, getter and equals all use that exact key, so renaming it in only one place
     * would lose the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseADietFragmentToMenuPreviewFragment(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      // Null is rejected here and in the setter, so once the action is built the map always holds
      // a non-null value.
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
    }

    /**
     * Replaces the stored argument and returns this action, so calls can be chained before
     * navigating.
     */
    public ActionChooseADietFragmentToMenuPreviewFragment setMenuPreviewFragmentArgs(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a value changed later through the setter shows up
      // in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("MenuPreviewFragmentArgs")) {
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs = (MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
        // The type check runs on the declared class, not on the stored object. If
        // MenuPreviewFragmentArgs implements Parcelable, the value goes in as a Parcelable;
        // otherwise the Serializable branch is tried. A type that implements neither makes this
        // method throw on every call.
        if (Parcelable.class.isAssignableFrom(MenuPreviewFragmentArgs.class) || MenuPreviewFragmentArgs == null) {
          __result.putParcelable("MenuPreviewFragmentArgs", Parcelable.class.cast(MenuPreviewFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(MenuPreviewFragmentArgs.class)) {
          __result.putSerializable("MenuPreviewFragmentArgs", Serializable.class.cast(MenuPreviewFragmentArgs));
        } else {
          throw new UnsupportedOperationException(MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseADietFragment_to_menuPreviewFragment;
    }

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
      ActionChooseADietFragmentToMenuPreviewFragment that = (ActionChooseADietFragmentToMenuPreviewFragment) object;
      // Equality needs three matches, checked in this order: key presence, then the values
      // compared by null-safe equals, then the action ids.
      if (arguments.containsKey("MenuPreviewFragmentArgs") != that.arguments.containsKey("MenuPreviewFragmentArgs")) {
        return false;
      }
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
      // Combines the argument's hash and the action id with a multiplier of 31, and a null
      // argument counts as 0. For example, an argument hash of 7 and an action id of 100 give 31 *
      // (31 * 1 + 7) + 100 = 1278.
      int result = 1;
      result = 31 * result + (getMenuPreviewFragmentArgs() != null ? getMenuPreviewFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseADietFragmentToMenuPreviewFragment(actionId=" + getActionId() + "){"
          + "MenuPreviewFragmentArgs=" + getMenuPreviewFragmentArgs()
          + "}";
    }
  }

  public static class ActionChooseADietFragmentToChooseADietDetailsFragment implements NavDirections {
    /**
     * Stores the chosen diet under the key "diet", the same key getArguments writes into the
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseADietFragmentToChooseADietDetailsFragment(UiChoseADiet diet) {
      if (diet == null) {
        throw new IllegalArgumentException("Argument \"diet\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("diet", diet);
    }

    /**
     * Like the constructor, this throws IllegalArgumentException on null rather than clearing the
     * diet.
     */
    public ActionChooseADietFragmentToChooseADietDetailsFragment setDiet(UiChoseADiet diet) {
      if (diet == null) {
        throw new IllegalArgumentException("Argument \"diet\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("diet", diet);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("diet")) {
        UiChoseADiet diet = (UiChoseADiet) arguments.get("diet");
        // Makes the same choice as the menu preview action. Parcelable wins when UiChoseADiet
        // implements both interfaces, and a type implementing neither leads to
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(UiChoseADiet.class) || diet == null) {
          __result.putParcelable("diet", Parcelable.class.cast(diet));
        } else if (Serializable.class.isAssignableFrom(UiChoseADiet.class)) {
          __result.putSerializable("diet", Serializable.class.cast(diet));
        } else {
          throw new UnsupportedOperationException(UiChoseADiet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseADietFragment_to_chooseADietDetailsFragment;
    }

    public UiChoseADiet getDiet() {
      return (UiChoseADiet) arguments.get("diet");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChooseADietFragmentToChooseADietDetailsFragment that = (ActionChooseADietFragmentToChooseADietDetailsFragment) object;
      // The action id is fixed for this class, so in practice two instances differ only by their
      // diet.
      if (arguments.containsKey("diet") != that.arguments.containsKey("diet")) {
        return false;
      }
      if (getDiet() != null ? !getDiet().equals(that.getDiet()) : that.getDiet() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null diet adds 0; otherwise the diet's hashCode is combined with the action id as in the
      // menu preview action.
      result = 31 * result + (getDiet() != null ? getDiet().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseADietFragmentToChooseADietDetailsFragment(actionId=" + getActionId() + "){"
          + "diet=" + getDiet()
          + "}";
    }
  }
}
