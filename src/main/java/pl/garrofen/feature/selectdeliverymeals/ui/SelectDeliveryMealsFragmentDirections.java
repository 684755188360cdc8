/*
 * Builds the navigation actions that leave the select-delivery-meals screen. Two of them carry no
 * arguments and use a plain ActionOnlyNavDirections. The meal-details action keeps a non-null
 * UiMealDetails under the key "meal" and turns it into a Bundle only when navigation asks for its
 * arguments.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.mealdetails.model.UiMealDetails;

public class SelectDeliveryMealsFragmentDirections {
  private SelectDeliveryMealsFragmentDirections() {
  }

  public static ActionSelectDeliveryMealsFragmentToMealDetailsFragment actionSelectDeliveryMealsFragmentToMealDetailsFragment(
      UiMealDetails meal) {
    return new ActionSelectDeliveryMealsFragmentToMealDetailsFragment(meal);
  }

  public static NavDirections actionSelectDeliveryMealsFragmentToChooseAdditionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDeliveryMealsFragment_to_chooseAdditionsFragment);
  }

  public static NavDirections actionSelectDeliveryMealsFragmentToOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDeliveryMealsFragment_to_orderSummaryFragment);
  }

  public static class ActionSelectDeliveryMealsFragmentToMealDetailsFragment implements NavDirections {
    /**
     * Holds the arguments by name. The only key written here is "meal", and the constructor always
     * sets it.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectDeliveryMealsFragmentToMealDetailsFragment(
        UiMealDetails meal) {
      // Rejects null at creation, so every instance starts with a real meal.
      if (meal == null) {
        throw new IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal", meal);
    }

    /**
     * Replaces the meal with the same null rule and returns this, so calls can be chained.
     */
    public ActionSelectDeliveryMealsFragmentToMealDetailsFragment setMeal(UiMealDetails meal) {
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
      // The type is checked for Parcelable before Serializable. A null meal also goes to
      // putParcelable. The exception fires only if UiMealDetails implements neither interface.
      if (arguments.containsKey("meal")) {
        UiMealDetails meal = (UiMealDetails) arguments.get("meal");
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
      return R.id.action_selectDeliveryMealsFragment_to_mealDetailsFragment;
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
      ActionSelectDeliveryMealsFragmentToMealDetailsFragment that = (ActionSelectDeliveryMealsFragmentToMealDetailsFragment) object;
      // Key presence is compared before the values, so an absent key and a key mapped to null
      // still count as different.
      if (arguments.containsKey("meal") != that.arguments.containsKey("meal")) {
        return false;
      }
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
      // With no meal and actionId A, the result goes from 1 to 31 and then to 961 + A.
      result = 31 * result + (getMeal() != null ? getMeal().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the meal's own toString, which helps in navigation logs.
      return "ActionSelectDeliveryMealsFragmentToMealDetailsFragment(actionId=" + getActionId() + "){"
          + "meal=" + getMeal()
          + "}";
    }
  }
}
