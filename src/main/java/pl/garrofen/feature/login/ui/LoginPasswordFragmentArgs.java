/*
 * Holds the three arguments of the login password screen (a catering endpoint string, the user
 * login and a DeepLinkData) in one map keyed by argument name. It converts them between that map,
 * an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle require all three
 * keys and a non-null userLogin, throwing IllegalArgumentException otherwise. toBundle and
 * toSavedStateHandle write back whichever keys the map holds. The nested Builder fills its own map
 * under the same null rule, and build copies it into a new instance. equals, hashCode and toString
 * all read through the getters.
 */
package pl.garrofen.feature.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;

/**
 * No public method changes an instance once it exists; only the private constructors and the
 * static factories write the map.
 */
public class LoginPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; userCateringEndpoint and deepLinkData may be present with
   * a null value, and equals treats a present null differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the empty map themselves.
   */
  private LoginPasswordFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later Builder setters do not
   * change it; the values themselves are shared references.
   */
  @SuppressWarnings("unchecked")
  private LoginPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads endpoint, then login, then deep-link data, and stops at the first failure, so a bundle
   * missing both userLogin and deepLinkData reports only userLogin.
   */
  @SuppressWarnings("unchecked")
  public static LoginPasswordFragmentArgs fromBundle(Bundle bundle) {
    LoginPasswordFragmentArgs __result = new LoginPasswordFragmentArgs();
    // A Bundle unmarshals custom Parcelable values with its class loader; setting the app's loader
    // lets deepLinkData be read back instead of failing to find the DeepLinkData class.
    bundle.setClassLoader(LoginPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userCateringEndpoint")) {
      // No null check: a present key with a null value is stored as null, unlike userLogin below.
      String userCateringEndpoint = bundle.getString("userCateringEndpoint");
      __result.arguments.put("userCateringEndpoint", userCateringEndpoint);
    } else {
      throw new IllegalArgumentException("Required argument \"userCateringEndpoint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userLogin")) {
      String userLogin;
      userLogin = bundle.getString("userLogin");
      // userLogin must be both present and non-null; a present null is rejected with its own
      // message.
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userLogin", userLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"userLogin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData;
      // The check fails only if DeepLinkData implements neither interface; if the stored value has
      // another type, the cast below throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        deepLinkData = (DeepLinkData) bundle.get("deepLinkData");
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same presence and null rules as fromBundle, but no class loader is set and deepLinkData is
   * read without the Parcelable or Serializable type check.
   */
  @SuppressWarnings("unchecked")
  public static LoginPasswordFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LoginPasswordFragmentArgs __result = new LoginPasswordFragmentArgs();
    if (savedStateHandle.contains("userCateringEndpoint")) {
      String userCateringEndpoint = savedStateHandle.get("userCateringEndpoint");
      __result.arguments.put("userCateringEndpoint", userCateringEndpoint);
    } else {
      throw new IllegalArgumentException("Required argument \"userCateringEndpoint\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userLogin")) {
      String userLogin;
      userLogin = savedStateHandle.get("userLogin");
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userLogin", userLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"userLogin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deepLinkData")) {
      DeepLinkData deepLinkData;
      // The assignment casts the generic result to DeepLinkData, so a value of another type throws
      // ClassCastException here.
      deepLinkData = savedStateHandle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both for an absent key and for a present null; every shown writer keeps userLogin
   * non-null.
   */
  @SuppressWarnings("unchecked")
  public String getUserCateringEndpoint() {
    return (String) arguments.get("userCateringEndpoint");
  }

  @SuppressWarnings("unchecked")
  public String getUserLogin() {
    return (String) arguments.get("userLogin");
  }

  @SuppressWarnings("unchecked")
  public DeepLinkData getDeepLinkData() {
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  /**
   * Writes only keys present in the map, so fromBundle followed by toBundle yields the same three
   * keys.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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
      // A null deepLinkData always takes this branch: Parcelable.class.cast(null) returns null and
      // putParcelable stores a present key with a null value, which fromBundle reads back as a
      // present null.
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

  /**
   * Mirrors toBundle into a fresh SavedStateHandle; the casts change only the static type passed
   * to set, not the stored reference.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userCateringEndpoint")) {
      String userCateringEndpoint = (String) arguments.get("userCateringEndpoint");
      __result.set("userCateringEndpoint", userCateringEndpoint);
    }
    if (arguments.containsKey("userLogin")) {
      String userLogin = (String) arguments.get("userLogin");
      __result.set("userLogin", userLogin);
    }
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
        __result.set("deepLinkData", Parcelable.class.cast(deepLinkData));
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        __result.set("deepLinkData", Serializable.class.cast(deepLinkData));
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal only when each argument is present in both or absent in both, and the values are equal
   * with null matching null.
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
    LoginPasswordFragmentArgs that = (LoginPasswordFragmentArgs) object;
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
    return true;
  }

  /**
   * Combines the three values with multiplier 31, counting null as 0; with all three null the
   * result is ((1*31)*31)*31 = 29791. Key presence is not mixed in, which still agrees with
   * equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserCateringEndpoint() != null ? getUserCateringEndpoint().hashCode() : 0);
    result = 31 * result + (getUserLogin() != null ? getUserLogin().hashCode() : 0);
    result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginPasswordFragmentArgs{"
        + "userCateringEndpoint=" + getUserCateringEndpoint()
        + ", userLogin=" + getUserLogin()
        + ", deepLinkData=" + getDeepLinkData()
        + "}";
  }

  /**
   * Builds an instance from values instead of a Bundle; its getters read back what has been set so
   * far.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * All three values are required up front, but only userLogin is null-checked; a null login
     * throws, so no Builder exists holding one.
     */
    @SuppressWarnings("unchecked")
    public Builder(String userCateringEndpoint, String userLogin,
        DeepLinkData deepLinkData) {
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Starts from a copy of an existing instance's map, so one argument can be changed and a new
     * instance built while the original stays as it was.
     */
    @SuppressWarnings("unchecked")
    public Builder(LoginPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * May be called repeatedly; each call copies the current map into a separate instance.
     */
    @SuppressWarnings("unchecked")
    public LoginPasswordFragmentArgs build() {
      LoginPasswordFragmentArgs result = new LoginPasswordFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setUserCateringEndpoint(String userCateringEndpoint) {
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      return this;
    }

    /**
     * Rejects null as the constructor does, leaving the previous login in place when it throws.
     */
    @SuppressWarnings("unchecked")
    public Builder setUserLogin(String userLogin) {
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      return this;
    }

    /**
     * Accepts null, stored as a present key that toBundle later writes through putParcelable.
     */
    @SuppressWarnings("unchecked")
    public Builder setDeepLinkData(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getUserCateringEndpoint() {
      return (String) arguments.get("userCateringEndpoint");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getUserLogin() {
      return (String) arguments.get("userLogin");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }
  }
}
