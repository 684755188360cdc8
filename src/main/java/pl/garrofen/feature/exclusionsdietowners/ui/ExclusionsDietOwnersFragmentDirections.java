/*
 * Builds the navigation request that opens the exclusions editor for one diet owner. The static
 * factory creates an action holding the owner under the key "user"; the navigation component then
 * reads getActionId for the destination and getArguments for the Bundle handed to that screen.
 * setUser replaces the stored owner and returns the same action, so calls can be chained before
 * navigating. equals and hashCode use only the owner and the action id, so two actions for equal
 * owners count as the same.
 */
package pl.garrofen.feature.exclusionsdietowners.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.userdata.ui.model.UiDietOwner;

public class ExclusionsDietOwnersFragmentDirections {
  private ExclusionsDietOwnersFragmentDirections() {
  }

  @NonNull
  public static ActionExclusionsDietOwnersFragmentToEditExclusionsFragment actionExclusionsDietOwnersFragmentToEditExclusionsFragment(
      @NonNull UiDietOwner user) {
    return new ActionExclusionsDietOwnersFragmentToEditExclusionsFragment(user);
  }

  public static class ActionExclusionsDietOwnersFragmentToEditExclusionsFragment implements NavDirections {
    /**
     * Only the constructor and setUser write to this map, and both put "user", so the key is
     * present from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionExclusionsDietOwnersFragmentToEditExclusionsFragment(@NonNull UiDietOwner user) {
      // The annotation does not stop a Java caller from passing null, so the check fails fast here
      // instead of at navigation time.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    public ActionExclusionsDietOwnersFragmentToEditExclusionsFragment setUser(@NonNull UiDietOwner user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        UiDietOwner user = (UiDietOwner) arguments.get("user");
        // The test is on the declared class, not the value: a Parcelable class, or a null value,
        // goes in as a parcelable, a Serializable class as a serializable, and any other class
        // throws.
        if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || user == null) {
          __result.putParcelable("user", Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(UiDietOwner.class)) {
          __result.putSerializable("user", Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id must match the action declared in the navigation graph, or navigating with this
      // request fails.
      return R.id.action_exclusionsDietOwnersFragment_to_editExclusionsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiDietOwner getUser() {
      return (UiDietOwner) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExclusionsDietOwnersFragmentToEditExclusionsFragment that = (ActionExclusionsDietOwnersFragmentToEditExclusionsFragment) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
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
      // Mixes the owner's hash with the action id by the usual 31 multiplier; a null owner counts
      // as 0.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExclusionsDietOwnersFragmentToEditExclusionsFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
