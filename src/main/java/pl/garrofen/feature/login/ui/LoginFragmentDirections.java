/*
 * Builds the navigation requests that leave the login screen, each pairing a destination action id
 * with the argument Bundle that NavController passes on. Static factories are the entry points:
 * two return argument-free ActionOnlyNavDirections, and three return builder objects that keep
 * their arguments in a private map until getArguments copies them into a fresh Bundle under fixed
 * string keys. Required arguments are null-checked both in the constructors and in the setters, so
 * a builder that was returned always holds userLogin, and userCaterings where that action has it.
 * The key strings written here are what the receiving destinations read back.
 */
package pl.garrofen.feature.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering;

public class LoginFragmentDirections {
  /**
   * Private so the class is never instantiated; it only serves as a holder for the static
   * factories below.
   */
  private LoginFragmentDirections() {
  }

  /**
   * Entry point for the catering-choice action. A null userCaterings or userLogin makes the
   * constructor throw IllegalArgumentException, while a null deepLinkData is accepted and stored.
   */
  @NonNull
  public static ActionLoginFragmentToLoginChooseCateringFragment actionLoginFragmentToLoginChooseCateringFragment(
      @NonNull UiUserCatering[] userCaterings, @NonNull String userLogin,
      @Nullable DeepLinkData deepLinkData) {
    // Passes the arguments straight to the private constructor, which is the only place besides
    // the setters where values enter the map.
    return new ActionLoginFragmentToLoginChooseCateringFragment(userCaterings, userLogin, deepLinkData);
  }

  /**
   * Only userLogin is checked. userCateringEndpoint and deepLinkData may be null and are still
   * stored under their keys.
   */
  @NonNull
  public static ActionLoginFragmentToLoginPasswordFragment actionLoginFragmentToLoginPasswordFragment(
      @Nullable String userCateringEndpoint, @NonNull String userLogin,
      @Nullable DeepLinkData deepLinkData) {
    return new ActionLoginFragmentToLoginPasswordFragment(userCateringEndpoint, userLogin, deepLinkData);
  }

  /**
   * No arguments travel with this action, so ActionOnlyNavDirections supplies an empty Bundle.
   */
  @NonNull
  public static NavDirections actionLoginFragmentToHomeActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeActivity);
  }

  /**
   * Like the home action, this carries only an action id and no arguments.
   */
  @NonNull
  public static NavDirections actionLoginFragmentToConsentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_consentsFragment);
  }

  /**
   * Only the optional deep link is carried to the reset-password destination.
   */
  @NonNull
  public static ActionLoginFragmentToResetPasswordActivity actionLoginFragmentToResetPasswordActivity(
      @Nullable DeepLinkData deepLinkData) {
    return new ActionLoginFragmentToResetPasswordActivity(deepLinkData);
  }

  /**
   * Holds the three arguments for the catering-choice action. Setters return this, so calls chain
   * after the factory, e.g. actionLoginFragmentToLoginChooseCateringFragment(caterings, login,
   * null).setDeepLinkData(data).
   */
  public static class ActionLoginFragmentToLoginChooseCateringFragment implements NavDirections {
    /**
     * Maps argument key to value. A key present with a null value still counts as set, which
     * decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToLoginChooseCateringFragment(@NonNull UiUserCatering[] userCaterings,
        @NonNull String userLogin, @Nullable DeepLinkData deepLinkData) {
      // Each check runs before its put. The constructor throws rather than returning, so a caller
      // never receives an object that lacks userCaterings or userLogin.
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      // Stored even when null, so the deepLinkData key is always present and getArguments always
      // writes it.
      this.arguments.put("deepLinkData", deepLinkData);
    }

    @NonNull
    public ActionLoginFragmentToLoginChooseCateringFragment setUserCaterings(
        @NonNull UiUserCatering[] userCaterings) {
      // Same null rule as the constructor. A valid value overwrites the existing map entry.
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToLoginChooseCateringFragment setUserLogin(
        @NonNull String userLogin) {
      // Rejects null just as the constructor does, so userLogin can never become absent or null
      // after construction.
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToLoginChooseCateringFragment setDeepLinkData(
        @Nullable DeepLinkData deepLinkData) {
      // Null is accepted and stored, which replaces any deep link set earlier.
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setter call shows up in the next Bundle
      // but not in Bundles already handed out.
      @SuppressWarnings("UnnecessaryLocalVariable")
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userCaterings")) {
        UiUserCatering[] userCaterings = (UiUserCatering[]) arguments.get("userCaterings");
        // putParcelableArray takes a Parcelable[], so passing UiUserCatering[] depends on
        // UiUserCatering implementing Parcelable.
        __outBundle.putParcelableArray("userCaterings", userCaterings);
      }
      if (arguments.containsKey("userLogin")) {
        String userLogin = (String) arguments.get("userLogin");
        __outBundle.putString("userLogin", userLogin);
      }
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        // The type test is made on the class, not on the value. A null deep link always goes
        // through putParcelable, so the key is present with a null value. A non-null value is
        // written as Parcelable first, then as Serializable; otherwise getArguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __outBundle.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __outBundle.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation graph resolves this id to the destination. It also takes part in equals and
      // hashCode.
      return R.id.action_loginFragment_to_loginChooseCateringFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UiUserCatering[] getUserCaterings() {
      // Returns the stored array reference itself, so later changes to that array's elements are
      // seen through this object.
      return (UiUserCatering[]) arguments.get("userCaterings");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserLogin() {
      return (String) arguments.get("userLogin");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      // Returns null when no deep link was given or one was cleared through the setter.
      return (DeepLinkData) arguments.get("deepLinkData");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal when they are the same class and, for each key, agree both on
      // whether the key is present and on its value, compared with equals where null matches only
      // null. They must also share the action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToLoginChooseCateringFragment that = (ActionLoginFragmentToLoginChooseCateringFragment) object;
      if (arguments.containsKey("userCaterings") != that.arguments.containsKey("userCaterings")) {
        return false;
      }
      if (getUserCaterings() != null ? !getUserCaterings().equals(that.getUserCaterings()) : that.getUserCaterings() != null) {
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
      // Compared last. Objects of the same class always carry the same id, so this check only
      // restates the action identity.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the elements and gives 0 for null, and each step multiplies the
      // running value by 31. With every field hashing to 0, the result is ((31·31)·31)·31 +
      // actionId = 923521 + actionId, wrapping on int overflow.
      result = 31 * result + Arrays.hashCode(getUserCaterings());
      result = 31 * result + (getUserLogin() != null ? getUserLogin().hashCode() : 0);
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is joined by plain string concatenation, so it prints as its type and identity
      // hash, not its elements.
      return "ActionLoginFragmentToLoginChooseCateringFragment(actionId=" + getActionId() + "){"
          + "userCaterings=" + getUserCaterings()
          + ", userLogin=" + getUserLogin()
          + ", deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }

  /**
   * Arguments for the password step. Only userLogin is required; userCateringEndpoint and
   * deepLinkData may be null.
   */
  public static class ActionLoginFragmentToLoginPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToLoginPasswordFragment(@Nullable String userCateringEndpoint,
        @NonNull String userLogin, @Nullable DeepLinkData deepLinkData) {
      // Stored even when null, so the key is always present and getArguments always writes it.
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    @NonNull
    public ActionLoginFragmentToLoginPasswordFragment setUserCateringEndpoint(
        @Nullable String userCateringEndpoint) {
      // Null is accepted and overwrites any earlier endpoint.
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToLoginPasswordFragment setUserLogin(@NonNull String userLogin) {
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToLoginPasswordFragment setDeepLinkData(
        @Nullable DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userCateringEndpoint")) {
        String userCateringEndpoint = (String) arguments.get("userCateringEndpoint");
        // putString accepts null, so a null endpoint still appears in the Bundle as a present key
        // with a null value.
        __outBundle.putString("userCateringEndpoint", userCateringEndpoint);
      }
      if (arguments.containsKey("userLogin")) {
        String userLogin = (String) arguments.get("userLogin");
        __outBundle.putString("userLogin", userLogin);
      }
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        // Same class-based choice as the other actions: null or Parcelable goes through
        // putParcelable, Serializable through putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __outBundle.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __outBundle.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loginFragment_to_loginPasswordFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserCateringEndpoint() {
      return (String) arguments.get("userCateringEndpoint");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserLogin() {
      return (String) arguments.get("userLogin");
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionLoginFragmentToLoginPasswordFragment that = (ActionLoginFragmentToLoginPasswordFragment) object;
      // Presence of each key is compared first, then its value with null matching only null, and
      // finally the action id.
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
      int result = 1;
      // Same 31-based fold as the catering action, with 0 for each null. When all three fields are
      // null, it again gives 923521 + actionId.
      result = 31 * result + (getUserCateringEndpoint() != null ? getUserCateringEndpoint().hashCode() : 0);
      result = 31 * result + (getUserLogin() != null ? getUserLogin().hashCode() : 0);
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToLoginPasswordFragment(actionId=" + getActionId() + "){"
          + "userCateringEndpoint=" + getUserCateringEndpoint()
          + ", userLogin=" + getUserLogin()
          + ", deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }

  /**
   * Carries only the optional deep link to the reset-password destination.
   */
  public static class ActionLoginFragmentToResetPasswordActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToResetPasswordActivity(@Nullable DeepLinkData deepLinkData) {
      // The key is stored even for null, so getArguments always writes a deepLinkData entry.
      this.arguments.put("deepLinkData", deepLinkData);
    }

    @NonNull
    public ActionLoginFragmentToResetPasswordActivity setDeepLinkData(
        @Nullable DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        // A null deep link goes through putParcelable regardless of type. Non-null values follow
        // the Parcelable, then Serializable, then exception order.
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __outBundle.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __outBundle.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loginFragment_to_resetPasswordActivity;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionLoginFragmentToResetPasswordActivity that = (ActionLoginFragmentToResetPasswordActivity) object;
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
      int result = 1;
      // With one field, the result is 31·(31 + h) + actionId, where h is the deep link's hash or
      // 0. A null deep link therefore gives 961 + actionId.
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToResetPasswordActivity(actionId=" + getActionId() + "){"
          + "deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }
}
