/*
 * Carries the three navigation arguments of the catering-choice screen: a non-null UiUserCatering
 * array, a non-null login string and a nullable DeepLinkData, all held in one untyped map keyed by
 * argument name. The static readers fill that map from a Bundle or a SavedStateHandle and throw
 * IllegalArgumentException if any key is absent or a non-null argument is null. toBundle and
 * toSavedStateHandle write the map back under the same keys. The nested Builder keeps its own map
 * and hands it to the private constructor, which copies it. Typed getters, equals and hashCode all
 * read through this map.
 */
package pl.garrofen.feature.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering;

public class LoginChooseCateringFragmentArgs implements NavArgs {
  /**
   * Presence of a key counts separately from its value: equals compares containsKey for each name,
   * and the writers emit only keys that are present, so a stored null deepLinkData is not the same
   * as a missing one.
   */
  private final HashMap arguments = new HashMap();

  private LoginChooseCateringFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map; the array and DeepLinkData objects
   * they refer to are shared, not cloned.
   */
  private LoginChooseCateringFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginChooseCateringFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginChooseCateringFragmentArgs __result = new LoginChooseCateringFragmentArgs();
    // The class loader is set before any read so that unparcelling UiUserCatering and DeepLinkData
    // objects can resolve those classes.
    bundle.setClassLoader(LoginChooseCateringFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userCaterings")) {
      UiUserCatering[] userCaterings;
      // getParcelableArray gives a Parcelable[] whose runtime type cannot be cast to
      // UiUserCatering[], so the elements are copied into a new typed array; System.arraycopy
      // throws ArrayStoreException if any element is not a UiUserCatering.
      Parcelable[] __array = bundle.getParcelableArray("userCaterings");
      if (__array != null) {  userCaterings = new UiUserCatering[__array.length];
          System.arraycopy(__array, 0, userCaterings, 0, __array.length);
      } else {
        userCaterings = null;
      }
      // A key that is present but holds null is rejected here, just like a missing key below; an
      // empty array passes, because new UiUserCatering[0] is not null.
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userCaterings", userCaterings);
    } else {
      throw new IllegalArgumentException("Required argument \"userCaterings\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userLogin")) {
      String userLogin;
      userLogin = bundle.getString("userLogin");
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userLogin", userLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"userLogin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData;
      // The check is made at run time on the class itself. The cast below then accepts whatever
      // object is stored, including null, because deepLinkData is the one nullable argument.
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        deepLinkData = (DeepLinkData) bundle.get("deepLinkData");
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key is stored even when its value is null, so toBundle later writes it back instead of
      // dropping it.
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginChooseCateringFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginChooseCateringFragmentArgs __result = new LoginChooseCateringFragmentArgs();
    // No class loader is set and no element copy is made here; get() is generic, so the assignment
    // casts the stored value straight to the declared type.
    if (savedStateHandle.contains("userCaterings")) {
      UiUserCatering[] userCaterings;
      userCaterings = savedStateHandle.get("userCaterings");
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userCaterings", userCaterings);
    } else {
      throw new IllegalArgumentException("Required argument \"userCaterings\" is missing and does not have an android:defaultValue");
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
      // No Parcelable or Serializable check and no null check here: a stored null deepLinkData is
      // kept as is, as long as the key exists.
      deepLinkData = savedStateHandle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UiUserCatering[] getUserCaterings() {
    // The @NonNull holds because every way of building an instance, through the two readers, the
    // Builder constructor or the Builder setters, refuses a null array under this key.
    return (UiUserCatering[]) arguments.get("userCaterings");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserLogin() {
    return (String) arguments.get("userLogin");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DeepLinkData getDeepLinkData() {
    // Returns null both when deepLinkData was stored as null and when the key is absent; only
    // containsKey, used in equals and in the writers, tells the two apart.
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userCaterings")) {
      UiUserCatering[] userCaterings = (UiUserCatering[]) arguments.get("userCaterings");
      __result.putParcelableArray("userCaterings", userCaterings);
    }
    if (arguments.containsKey("userLogin")) {
      String userLogin = (String) arguments.get("userLogin");
      __result.putString("userLogin", userLogin);
    }
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      // A null value takes the putParcelable branch whatever DeepLinkData's type, because
      // Parcelable.class.cast(null) returns null without a type check. The Serializable branch is
      // reached only for a non-null value when DeepLinkData is not Parcelable.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userCaterings")) {
      UiUserCatering[] userCaterings = (UiUserCatering[]) arguments.get("userCaterings");
      __result.set("userCaterings", userCaterings);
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginChooseCateringFragmentArgs that = (LoginChooseCateringFragmentArgs) object;
    // For each key, presence is compared before the value, so a missing key and a key holding null
    // count as different.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in order as ((31 + a) * 31 + b) * 31 + c, using 0 for a null login or
    // deepLinkData. For example, when both are null the result is (31 + a) * 961.
    int result = 1;
    result = 31 * result + Arrays.hashCode(getUserCaterings());
    result = 31 * result + (getUserLogin() != null ? getUserLogin().hashCode() : 0);
    result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginChooseCateringFragmentArgs{"
        + "userCaterings=" + getUserCaterings()
        + ", userLogin=" + getUserLogin()
        + ", deepLinkData=" + getDeepLinkData()
        + "}";
  }

  /**
   * A mutable companion for building or editing arguments. build() hands over a copy of its map,
   * so one Builder can produce several independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters called here leave the original unchanged.
     */
    public Builder(LoginChooseCateringFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null for the two non-null arguments with IllegalArgumentException before storing
     * them; deepLinkData is stored unconditionally, so its key is present even when null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull UiUserCatering[] userCaterings, @NonNull String userLogin,
        @Nullable DeepLinkData deepLinkData) {
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    @NonNull
    public LoginChooseCateringFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on this Builder do not
      // change the returned object.
      LoginChooseCateringFragmentArgs result = new LoginChooseCateringFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserCaterings(@NonNull UiUserCatering[] userCaterings) {
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      return this;
    }

    @NonNull
    public Builder setUserLogin(@NonNull String userLogin) {
      if (userLogin == null) {
        throw new IllegalArgumentException("Argument \"userLogin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userLogin", userLogin);
      return this;
    }

    /**
     * Null is accepted and stored, which keeps the key present for equals and toBundle.
     */
    @NonNull
    public Builder setDeepLinkData(@Nullable DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiUserCatering[] getUserCaterings() {
      return (UiUserCatering[]) arguments.get("userCaterings");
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
  }
}
