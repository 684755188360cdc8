/*
 * Builds the navigation actions that lead away from the menu screen, each pairing a navigation
 * action id with the arguments its destination needs. The static factory methods are the entry
 * points. The two action classes keep their one argument in a private map keyed by name and reject
 * null in both the constructor and the setter. They turn that map into a Bundle when getArguments
 * is called, and their equality and hash codes cover both the argument and the action id.
 */
package pl.garrofen.feature.menu.ui.parent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.mealdetails.model.UiMealDetails;
import pl.garrofen.feature.menu.ui.model.UiMealDish;

public class MenuFragmentDirections {

  /**
   * The private constructor keeps this holder from being instantiated, so callers use only the
   * static methods.
   */
  private MenuFragmentDirections() {
  }

  /**
   * Returns a mutable action carrying the given dish under the key item; setItem can replace the
   * dish before the action is used.
   */
  @NonNull
  public static ActionMenuFragmentToRateFoodFragment actionMenuFragmentToRateFoodFragment(
      @NonNull UiMealDish item) {
    return new ActionMenuFragmentToRateFoodFragment(item);
  }

  /**
   * This action takes no arguments, so the stock ActionOnlyNavDirections holding just the action
   * id is enough.
   */
  @NonNull
  public static NavDirections actionMenuFragmentToDummyFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_dummyFragment);
  }

  /**
   * Wraps the given meal details in an action whose Bundle carries them under the key meal.
   */
  @NonNull
  public static ActionMenuFragmentToMealDetailsFragment actionMenuFragmentToMealDetailsFragment(
      @NonNull UiMealDetails meal) {
    return new ActionMenuFragmentToMealDetailsFragment(meal);
  }

  /**
   * The map holds at most one entry, item, and the constructor always fills it, so getItem and
   * getArguments see a dish once the object exists.
   */
  public static class ActionMenuFragmentToRateFoodFragment implements NavDirections {

    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionMenuFragmentToRateFoodFragment(@NonNull UiMealDish item) {
      // The NonNull annotation is not enforced at runtime, so a null dish is rejected here with
      // IllegalArgumentException before it can reach the map.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    /**
     * Replaces the dish and returns this same object so calls can be chained; null is rejected
     * exactly as in the constructor.
     */
    @NonNull
    public ActionMenuFragmentToRateFoodFragment setItem(@NonNull UiMealDish item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call from the map, choosing putParcelable or putSerializable
     * by what UiMealDish implements; a type that implements neither throws
     * UnsupportedOperationException here, at navigation time.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("item")) {
        UiMealDish item = (UiMealDish) arguments.get("item");
        // The test is on the class, not the instance, so every dish takes the same branch, and
        // Parcelable wins if both interfaces are implemented.
        if (Parcelable.class.isAssignableFrom(UiMealDish.class) || item == null) {
          __result.putParcelable("item", Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(UiMealDish.class)) {
          __result.putSerializable("item", Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(UiMealDish.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menuFragment_to_rateFoodFragment;
    }

    /**
     * The map is raw, so this unchecked cast is what gives the stored value back its UiMealDish
     * type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UiMealDish getItem() {
      return (UiMealDish) arguments.get("item");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuFragmentToRateFoodFragment that = (ActionMenuFragmentToRateFoodFragment) object;
      // Two actions are equal only if both or neither hold the item key, their dishes are equal by
      // UiMealDish.equals, and their action ids match.
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the dish hash and the action id with the multiplier 31; a dish hash of 5 and an
      // action id of 7 give 31*1+5 = 36, then 31*36+7 = 1123, so equal actions get equal codes.
      int result = 1;
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders the action id, then the dish through its own toString, inside braces.
      return "ActionMenuFragmentToRateFoodFragment(actionId=" + getActionId() + "){"
          + "item=" + getItem()
          + "}";
    }
  }

  /**
   * Has the same shape as the rate-food action but carries one UiMealDetails under the key meal
   * and targets the meal details destination.
   */
  public static class ActionMenuFragmentToMealDetailsFragment implements NavDirections {

    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionMenuFragmentToMealDetailsFragment(@NonNull UiMealDetails meal) {
      // A null meal is rejected here, because the annotation alone does not stop it.
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
    }

    @NonNull
    public ActionMenuFragmentToMealDetailsFragment setMeal(@NonNull UiMealDetails meal) {
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meal")) {
        UiMealDetails meal = (UiMealDetails) arguments.get("meal");
        // As with the dish, the branch is chosen by what the UiMealDetails class implements, not
        // by the instance.
        if (Parcelable.class.isAssignableFrom(UiMealDetails.class) || meal == null) {
          __result.putParcelable("meal", Parcelable.class.cast(meal));
        } else if (Serializable.class.isAssignableFrom(UiMealDetails.class)) {
          __result.putSerializable("meal", Serializable.class.cast(meal));
        } else {
          throw new UnsupportedOperationException(UiMealDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menuFragment_to_mealDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiMealDetails getMeal() {
      return (UiMealDetails) arguments.get("meal");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuFragmentToMealDetailsFragment that = (ActionMenuFragmentToMealDetailsFragment) object;
      if (arguments.containsKey("meal") != that.arguments.containsKey("meal")) {
        return false;
      }
      // Equality needs matching key presence, equal meals by UiMealDetails.equals and the same
      // action id.
      if (getMeal() != null ? !getMeal().equals(that.getMeal()) : that.getMeal() != null) {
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
      // Uses the same formula as the dish action: 31 times (31 plus the meal hash, or 0 for null)
      // plus the action id.
      result = 31 * result + (getMeal() != null ? getMeal().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuFragmentToMealDetailsFragment(actionId=" + getActionId() + "){"
          + "meal=" + getMeal()
          + "}";
    }
  }
}
