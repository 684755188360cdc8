/*
 * Describes the single navigation action from the catering-choice screen to the password screen.
 * The static factory returns an action object that holds userCateringEndpoint, userLogin and
 * deepLinkData in a map keyed by name. Its setters change that map in place and return the same
 * object, so calls can be chained. Navigation reads the target from getActionId and the arguments
 * from getArguments, which turns the map into a Bundle. Only userLogin must be non-null; the other
 * two accept null.
 */
package pl.garrofen.feature.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.login.ui.model.DeepLinkData;

public class LoginChooseCateringFragmentDirections {
  private LoginChooseCateringFragmentDirections() {
  }

  /**
   * Public entry to the private constructor; throws IllegalArgumentException when userLogin is
   * null.
   */
  @NonNull
  public static ActionLoginChooseCateringFragmentToLoginPasswordFragment actionLoginChooseCateringFragmentToLoginPasswordFragment(
      @Nullable String userCateringEndpoint, @NonNull String userLogin,
      @Nullable DeepLinkData deepLinkData) {
    return new ActionLoginChooseCateringFragmentToLoginPasswordFragment(userCateringEndpoint, userLogin, deepLinkData);
  }

  @SuppressWarnings("unchecked")
  public static class ActionLoginChooseCateringFragmentToLoginPasswordFragment implements NavDirections {
    /**
     * The constructor puts all three keys and the setters only overwrite them, so every
     * containsKey check in this class is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginChooseCateringFragmentToLoginPasswordFragment(@Nullable String userCateringEndpoint,
        @NonNull String userLogin, @Nullable DeepLinkData deepLinkData) {
      // The nullable arguments are stored without checks; only userLogin is guarded.
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Setters change this action rather than a copy, so an action that is handed on and later
     * changed carries the new values.
     */
    @NonNull
    public ActionLoginChooseCateringFragmentToLoginPasswordFragment setUserCateringEndpoint(
        @Nullable String userCateringEndpoint) {
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      return this;
    }

    @NonNull
    public ActionLoginChooseCateringFragmentToLoginPasswordFragment setUserLogin(
        @NonNull String userLogin) {
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      return this;
    }

    @NonNull
    public ActionLoginChooseCateringFragmentToLoginPasswordFragment setDeepLinkData(
        @Nullable DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to the returned Bundle do not reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userCateringEndpoint")) {
        String userCateringEndpoint = (String) arguments.get("userCateringEndpoint");
        __result.putString("userCateringEndpoint", userCateringEndpoint);
      }
      if (arguments.containsKey("userLogin")) {
        String userLogin = (String) arguments.get("userLogin");
        __result.putString("userLogin", userLogin);
      }
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        // A null deepLinkData is written with putParcelable whatever its class, since
        // Parcelable.class.cast(null) succeeds. A non-null value goes to putSerializable only when
        // DeepLinkData is not Parcelable.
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
      // Android resource id of this navigation action; equals and hashCode both include it, so two
      // actions are equal only if their ids match as well.
      return R.id.action_loginChooseCateringFragment_to_loginPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserCateringEndpoint() {
      return (String) arguments.get("userCateringEndpoint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserLogin() {
      return (String) arguments.get("userLogin");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginChooseCateringFragmentToLoginPasswordFragment that = (ActionLoginChooseCateringFragmentToLoginPasswordFragment) object;
      // Uses the same presence-then-value comparison per key as LoginChooseCateringFragmentArgs,
      // with the action id compared last.
      if (arguments.containsKey("userCateringEndpoint") != that.arguments.containsKey("userCateringEndpoint")) {
        return false;
      }
      if (getUserCateringEndpoint() != null ? !getUserCateringEndpoint().equals(that.getUserCateringEndpoint()) : that.getUserCateringEndpoint() != null) {
        return false;
      }
      if (arguments.containsKey("userLogin") != that.arguments.containsKey("userLogin")) {
        return false;
      }
      if (getUserLogin() != null ? !getUserLogin().equals(that.getUserLogin()) : that.getUserLogin() != null) {
        return false;
      }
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

    @Override
    public int hashCode() {
      // The same 31-based fold with a fourth step that adds the action id. With a null endpoint
      // and a null deepLinkData it gives 923521 + 961 * userLogin.hashCode() + getActionId(),
      // wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getUserCateringEndpoint() != null ? getUserCateringEndpoint().hashCode() : 0);
      result = 31 * result + (getUserLogin() != null ? getUserLogin().hashCode() : 0);
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginChooseCateringFragmentToLoginPasswordFragment(actionId=" + getActionId() + "){"
          + "userCateringEndpoint=" + getUserCateringEndpoint()
          + ", userLogin=" + getUserLogin()
          + ", deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }
}
