/*
 * Holds the three launch arguments of the login password screen in one untyped map, keyed by name,
 * and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle check their input and fill a fresh instance. The getters cast map values
 * back to their types, and toBundle and toSavedStateHandle write the same keys out again, so the
 * readers and writers must agree on key names. Builder is the other way to create instances, and
 * build copies its map. All three keys are required, but userLogin is the only argument that may
 * not be null.
 */
package pl.garrofen.feature.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;

public class LoginPasswordActivityArgs implements NavArgs {
  /**
   * Keyed by argument name. Every instance gets all three keys, from fromBundle,
   * fromSavedStateHandle or the Builder, because the builder's copy constructor only copies an
   * instance that already has them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static from methods, which fill the map right after construction.
   */
  private LoginPasswordActivityArgs() {
  }

  /**
   * Copies the builder's map with putAll, so the builder and this instance do not share one map;
   * the values themselves are shared.
   */
  private LoginPasswordActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginPasswordActivityArgs fromBundle(Bundle bundle) {
    LoginPasswordActivityArgs __result = new LoginPasswordActivityArgs();
    // Set before any read so that a Parcelable DeepLinkData is unmarshalled with the app's class
    // loader; without it, reading that value can fail to find the class.
    bundle.setClassLoader(LoginPasswordActivityArgs.class.getClassLoader());
    // The key must be present, but a null endpoint is accepted, unlike userLogin.
    if (bundle.containsKey("userCateringEndpoint")) {
      String userCateringEndpoint;
      userCateringEndpoint = bundle.getString("userCateringEndpoint");
      __result.arguments.put("userCateringEndpoint", userCateringEndpoint);
    } else {
      throw new IllegalArgumentException("Required argument \"userCateringEndpoint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userLogin")) {
      String userLogin;
      userLogin = bundle.getString("userLogin");
      // A key stored with a null value passes the presence check, so null has to be rejected
      // separately.
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userLogin", userLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"userLogin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData;
      // The check runs on the class, not on the value. The cast below accepts either form because
      // Bundle.get returns whatever was stored, including null.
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
   * Same rules as fromBundle, but it reads from a SavedStateHandle through its unchecked generic
   * get, so there is no class loader setup and no Parcelable check.
   */
  @SuppressWarnings("unchecked")
  public static LoginPasswordActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LoginPasswordActivityArgs __result = new LoginPasswordActivityArgs();
    if (savedStateHandle.contains("userCateringEndpoint")) {
      String userCateringEndpoint;
      userCateringEndpoint = savedStateHandle.get("userCateringEndpoint");
      __result.arguments.put("userCateringEndpoint", userCateringEndpoint);
    } else {
      throw new IllegalArgumentException("Required argument \"userCateringEndpoint\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userLogin")) {
      String userLogin;
      userLogin = savedStateHandle.get("userLogin");
      // As in fromBundle, the key may exist with a null value, so null is rejected after the
      // presence check.
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userLogin", userLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"userLogin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deepLinkData")) {
      DeepLinkData deepLinkData;
      deepLinkData = savedStateHandle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The getters only cast map values back, so an argument stored as null comes back as null.
   */
  public String getUserCateringEndpoint() {
    return (String) arguments.get("userCateringEndpoint");
  }

  public String getUserLogin() {
    return (String) arguments.get("userLogin");
  }

  @SuppressWarnings("unchecked")
  public DeepLinkData getDeepLinkData() {
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  /**
   * Writes only the keys present in the map, so passing the result through fromBundle gives back
   * an instance equal to this one.
   */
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
      // A null value goes through putParcelable whatever the class implements, because casting
      // null works for any type and reads back as null.
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
        __result.putParcelable("deepLinkData", (Parcelable) deepLinkData);
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        // Reached only when DeepLinkData is not Parcelable but is Serializable.
        __result.putSerializable("deepLinkData", (Serializable) Serializable.class.cast(deepLinkData));
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle. SavedStateHandle.set takes the value directly, so the Parcelable and
   * Serializable branches differ only in their static cast.
   */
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
        __result.set("deepLinkData", (Parcelable) deepLinkData);
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        __result.set("deepLinkData", (Serializable) Serializable.class.cast(deepLinkData));
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal only when each key is present in both or in neither, and the values
   * match, with two nulls counting as a match.
   */
  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginPasswordActivityArgs that = (LoginPasswordActivityArgs) object;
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
   * Combines the three values in a fixed order with multiplier 31, counting null as 0. With all
   * three null the result is 31 cubed, 29791. Key presence is left out, so equal objects still
   * hash alike.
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
    return "LoginPasswordActivityArgs{"
        + "userCateringEndpoint=" + getUserCateringEndpoint()
        + ", userLogin=" + getUserLogin()
        + ", deepLinkData=" + getDeepLinkData()
        + "}";
  }

  /**
   * Mutable helper for creating an instance in code; it keeps its own map and hands a copy to each
   * built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * All three values are required up front, so every built instance has all three keys; only
     * userLogin is checked for null.
     */
    public Builder(String userCateringEndpoint, String userLogin, DeepLinkData deepLinkData) {
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Copies the original's entries, so the builder can change them without touching the original.
     */
    public Builder(LoginPasswordActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Can be called more than once; each call makes an independent instance from the current map.
     */
    public LoginPasswordActivityArgs build() {
      LoginPasswordActivityArgs __result = new LoginPasswordActivityArgs(arguments);
      return __result;
    }

    public Builder setUserCateringEndpoint(String userCateringEndpoint) {
      this.arguments.put("userCateringEndpoint", userCateringEndpoint);
      return this;
    }

    /**
     * Keeps the constructor's non-null rule, so userLogin can never become null through the
     * builder.
     */
    public Builder setUserLogin(String userLogin) {
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      return this;
    }

    public Builder setDeepLinkData(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    public String getUserCateringEndpoint() {
      return (String) arguments.get("userCateringEndpoint");
    }

    public String getUserLogin() {
      return (String) arguments.get("userLogin");
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }
  }
}
