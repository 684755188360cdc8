/*
 * Defines the navigation actions that leave the menu preview screen. One action takes no arguments
 * and is returned as an action-only direction carrying its resource id. The other takes a required
 * meal, keeps it in a private map under the key "meal", and writes it into a Bundle through
 * getArguments when navigation reads it. The outer class has only static factories and cannot be
 * instantiated.
 */
package pl.garrofen.feature.menupreview.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.mealdetails.model.UiMealDetails;

public class MenuPreviewFragmentDirections {
  private MenuPreviewFragmentDirections() {
  }

  public static NavDirections actionMenuPreviewFragmentToMenuPreviewChooseDietFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuPreviewFragment_to_menuPreviewChooseDietFragment);
  }

  public static ActionMenuPreviewFragmentToMealDetailsFragment actionMenuPreviewFragmentToMealDetailsFragment(
      UiMealDetails meal) {
    return new ActionMenuPreviewFragmentToMealDetailsFragment(meal);
  }

  public static class ActionMenuPreviewFragmentToMealDetailsFragment implements NavDirections {
    /**
     * Uses only the "meal" key, and both the constructor and setMeal keep its value non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPreviewFragmentToMealDetailsFragment(UiMealDetails meal) {
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
    }

    @SuppressWarnings("unchecked")
    public ActionMenuPreviewFragmentToMealDetailsFragment setMeal(UiMealDetails meal) {
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meal")) {
        UiMealDetails meal = (UiMealDetails) arguments.get("meal");
        if (Parcelable.class.isAssignableFrom(UiMealDetails.class) || meal == null) {
          __result.putParcelable("meal", (Parcelable) Parcelable.class.cast(meal));
        } else if (Serializable.class.isAssignableFrom(UiMealDetails.class)) {
          __result.putSerializable("meal", (Serializable) Serializable.class.cast(meal));
        } else {
          throw new UnsupportedOperationException(UiMealDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menuPreviewFragment_to_mealDetailsFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionMenuPreviewFragmentToMealDetailsFragment that = (ActionMenuPreviewFragmentToMealDetailsFragment) object;
      if (arguments.containsKey("meal") != that.arguments.containsKey("meal")) {
        return false;
      }
      if (getMeal() != null ? !getMeal().equals(that.getMeal()) : that.getMeal() != null) {
        return false;
      }
      // Both the meal and the action id must match. The id is a constant, so the meal is what
      // separates two instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMeal() != null ? getMeal().hashCode() : 0);
      // Example: with meal hash h and action id a, the result is 31 * (31 + h) + a, that is 961 +
      // 31h + a, with int overflow wrapping around.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuPreviewFragmentToMealDetailsFragment(actionId=" + getActionId() + "){"
          + "meal=" + getMeal()
          + "}";
    }
  }
}
