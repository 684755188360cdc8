/*
 * Creates the navigation actions that leave the login password screen, each a NavDirections
 * pairing an action id from R with a Bundle of arguments for NavController.navigate. The home and
 * consents actions carry no arguments. The password reset action carries a DeepLinkData, held in a
 * map by the nested class and written into a Bundle only when getArguments is called.
 */
package pl.garrofen.feature.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.login.ui.model.DeepLinkData;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class LoginPasswordFragmentDirections {
  private LoginPasswordFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections supplies an empty argument Bundle, so nothing reaches the home or
   * consents destination.
   */
  public static NavDirections actionLoginPasswordFragmentToHomeActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_homeActivity);
  }

  public static NavDirections actionLoginPasswordFragmentToConsentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_consentsFragment);
  }

  /**
   * Returns the concrete type rather than NavDirections so a caller can still call setDeepLinkData
   * before navigating.
   */
  public static ActionLoginPasswordFragmentToResetPasswordActivity actionLoginPasswordFragmentToResetPasswordActivity(
      DeepLinkData deepLinkData) {
    return new ActionLoginPasswordFragmentToResetPasswordActivity(deepLinkData);
  }

  public static class ActionLoginPasswordFragmentToResetPasswordActivity implements NavDirections {
    /**
     * Its only key is deepLinkData, which may map to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginPasswordFragmentToResetPasswordActivity(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
    }

    @SuppressWarnings("unchecked")
    public ActionLoginPasswordFragmentToResetPasswordActivity setDeepLinkData(
        DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    /**
     * Builds a new Bundle on each call. A null deepLinkData goes in through putParcelable as a
     * present key with a null value. A class that is Serializable but not Parcelable goes through
     * putSerializable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __result.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __result.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginPasswordFragment_to_resetPasswordActivity;
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }

    /**
     * Compares key presence first, then the deep-link data with null matching null, then the
     * action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginPasswordFragmentToResetPasswordActivity that = (ActionLoginPasswordFragmentToResetPasswordActivity) object;
      if (arguments.containsKey("deepLinkData") != that.arguments.containsKey("deepLinkData")) {
        return false;
      }
      if (getDeepLinkData() != null ? !getDeepLinkData().equals(that.getDeepLinkData()) : that.getDeepLinkData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With null deep-link data the result is (1*31 + 0)*31 + actionId, that is 961 plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginPasswordFragmentToResetPasswordActivity(actionId=" + getActionId() + "){"
          + "deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }
}
