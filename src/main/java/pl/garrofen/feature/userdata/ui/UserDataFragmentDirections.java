/*
 * Describes the navigation from the user data screen to the change login screen. The static
 * factory builds an action object that holds the user email, reports its action id and packs the
 * email into a Bundle for the destination. Arguments are kept in an untyped HashMap keyed by name,
 * and equals, hashCode and toString read from that map together with the action id.
 */
package pl.garrofen.feature.userdata.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class UserDataFragmentDirections {
  private UserDataFragmentDirections() {
  }

  public static ActionUserDataFragmentToChangeLoginFragment actionUserDataFragmentToChangeLoginFragment(
      String userEmail) {
    return new ActionUserDataFragmentToChangeLoginFragment(userEmail);
  }

  public static class ActionUserDataFragmentToChangeLoginFragment implements NavDirections {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserDataFragmentToChangeLoginFragment(String userEmail) {
      // The key is present after construction even when userEmail is null, because HashMap stores
      // null values, so getArguments always writes this entry.
      this.arguments.put("userEmail", userEmail);
    }

    @SuppressWarnings("unchecked")
    public ActionUserDataFragmentToChangeLoginFragment setUserEmail(String userEmail) {
      this.arguments.put("userEmail", userEmail);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A key stored with a null value still passes this check, so the Bundle then carries an
      // explicit null string instead of leaving the entry out.
      if (arguments.containsKey("userEmail")) {
        String userEmail = (String) arguments.get("userEmail");
        __result.putString("userEmail", userEmail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_userDataFragment_to_changeLoginFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUserEmail() {
      return (String) arguments.get("userEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserDataFragmentToChangeLoginFragment that = (ActionUserDataFragmentToChangeLoginFragment) object;
      // Whether the key is present is compared before the value, so an action without the key and
      // one holding a null email are not equal.
      if (arguments.containsKey("userEmail") != that.arguments.containsKey("userEmail")) {
        return false;
      }
      if (getUserEmail() != null ? !getUserEmail().equals(that.getUserEmail()) : that.getUserEmail() != null) {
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
      // Uses the usual 31 multiplier, with a null email counting as 0. For example, a null email
      // gives 31 * (31 * 1 + 0) + actionId, so objects that are equal also hash alike.
      result = 31 * result + (getUserEmail() != null ? getUserEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserDataFragmentToChangeLoginFragment(actionId=" + getActionId() + "){"
          + "userEmail=" + getUserEmail()
          + "}";
    }
  }
}
