/*
 * Builds navigation directions out of the choose-additions screen. One action leads to the order
 * summary and carries no arguments. The other leads to the details screen and carries one
 * ChooseAdditionsDetailsFragmentArgs value, held in a map under a fixed key and rejected when
 * null. That map becomes a Bundle when getArguments is called, and equals, hashCode and toString
 * cover both the argument and the action id.
 */
package pl.garrofen.feature.chooseadditions.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs;

public class ChooseAdditionsFragmentDirections {
  private ChooseAdditionsFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException through the private constructor when the argument is null.
   */
  public static ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment actionChooseAdditionsFragmentToChooseAdditionsDetailsFragment(
      ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
    return new ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment(chooseAdditionsDetailsFragmentArgs);
  }

  /**
   * No arguments travel with this action, so only its action resource id is wrapped.
   */
  public static NavDirections actionChooseAdditionsFragmentToOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseAdditionsFragment_to_orderSummaryFragment);
  }

  public static class ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The literal key must match the one used by
     * getArguments, the getter and equals, since each of them looks it up separately.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment(
        ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
    }

    /**
     * Replaces the stored argument and returns this so calls can be chained. The same null check
     * as the constructor keeps the stored value non-null.
     */
    @SuppressWarnings("unchecked")
    public ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment setChooseAdditionsDetailsFragmentArgs(
        ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call. Because the constructor and setter refuse null, the
      // value read below is non-null whenever the key is present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
        ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs = (ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
        // The branch is chosen by the declared class, not the runtime object, so the same branch
        // runs on every call. Parcelable is tried first, then Serializable, and otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(ChooseAdditionsDetailsFragmentArgs.class) || chooseAdditionsDetailsFragmentArgs == null) {
          __result.putParcelable("chooseAdditionsDetailsFragmentArgs", Parcelable.class.cast(chooseAdditionsDetailsFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(ChooseAdditionsDetailsFragmentArgs.class)) {
          __result.putSerializable("chooseAdditionsDetailsFragmentArgs", Serializable.class.cast(chooseAdditionsDetailsFragmentArgs));
        } else {
          throw new UnsupportedOperationException(ChooseAdditionsDetailsFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseAdditionsFragment_to_chooseAdditionsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public ChooseAdditionsDetailsFragmentArgs getChooseAdditionsDetailsFragmentArgs() {
      return (ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment that = (ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment) object;
      // Two actions are equal only when both hold or both lack the argument, the arguments are
      // equal in a null-aware way, and the action ids match.
      if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs") != that.arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
        return false;
      }
      if (getChooseAdditionsDetailsFragmentArgs() != null ? !getChooseAdditionsDetailsFragmentArgs().equals(that.getChooseAdditionsDetailsFragmentArgs()) : that.getChooseAdditionsDetailsFragmentArgs() != null) {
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
      // Starts at 1 and applies the usual 31 multiplier. For example, an argument hash of 0 and an
      // action id of 5 give 31*1+0 = 31, then 31*31+5 = 966, so equal objects get equal hashes.
      result = 31 * result + (getChooseAdditionsDetailsFragmentArgs() != null ? getChooseAdditionsDetailsFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseAdditionsFragmentToChooseAdditionsDetailsFragment(actionId=" + getActionId() + "){"
          + "chooseAdditionsDetailsFragmentArgs=" + getChooseAdditionsDetailsFragmentArgs()
          + "}";
    }
  }
}
