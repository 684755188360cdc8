/*
 * Holds the three navigation arguments of the catering selection screen in one map keyed by
 * argument name: a reset mode, an array of user caterings and deep-link data. It converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a
 * fixed order and throw on the first missing key, or on a null mode or userCaterings, while
 * deepLinkData may be null. toBundle and toSavedStateHandle write back only the keys present in
 * the map. The nested Builder applies the same null rules before build hands its map to the
 * copying constructor.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode;
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering;

public class ResetPasswordSelectCateringFragmentArgs implements NavArgs {
  /**
   * Keys are "mode", "userCaterings" and "deepLinkData"; every getter casts from here, so a value
   * stored under a key must have the matching type or the getter throws ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private ResetPasswordSelectCateringFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later Builder changes do not reach built
   * args; the values themselves, including the array, are shared, not copied.
   */
  private ResetPasswordSelectCateringFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ResetPasswordSelectCateringFragmentArgs fromBundle(Bundle bundle) {
    ResetPasswordSelectCateringFragmentArgs __result = new ResetPasswordSelectCateringFragmentArgs();
    // Setting the class loader first lets the bundle find the app's own Parcelable and
    // Serializable classes when it unparcels them during the reads below.
    bundle.setClassLoader(ResetPasswordSelectCateringFragmentArgs.class.getClassLoader());
    // Keys are checked in the order mode, userCaterings, deepLinkData; the first failure throws,
    // so no partly filled args are ever returned.
    if (bundle.containsKey("mode")) {
      // Checks the class, not the value, and throws UnsupportedOperationException, so a bad type
      // is reported apart from a bad or missing value.
      if (!Parcelable.class.isAssignableFrom(ResetPasswordMode.class) && !Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
        throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ResetPasswordMode mode;
      mode = (ResetPasswordMode) bundle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userCaterings")) {
      UiUserCatering[] userCaterings;
      // The bundle returns a Parcelable[], which cannot be cast to UiUserCatering[]; copying into
      // a new typed array of the same length converts it, e.g. 2 stored elements give a
      // UiUserCatering[2] holding the same references, and arraycopy throws ArrayStoreException if
      // an element has another type.
      Parcelable[] __array = bundle.getParcelableArray("userCaterings");
      userCaterings = null;
      if (__array != null) {
        userCaterings = new UiUserCatering[__array.length];
        System.arraycopy(__array, 0, userCaterings, 0, __array.length);
      }
      // A present key holding a null array leaves userCaterings null and is rejected here; an
      // empty array of length 0 passes.
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userCaterings", userCaterings);
    } else {
      throw new IllegalArgumentException("Required argument \"userCaterings\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData;
      if (!Parcelable.class.isAssignableFrom(DeepLinkData.class) && !Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike mode, a null deepLinkData is accepted, so the key is stored with a null value.
      deepLinkData = (DeepLinkData) bundle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ResetPasswordSelectCateringFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ResetPasswordSelectCateringFragmentArgs __result = new ResetPasswordSelectCateringFragmentArgs();
    // Same order and null rules as fromBundle, but the handle returns values already typed, so no
    // class loader or class check is needed.
    if (savedStateHandle.contains("mode")) {
      ResetPasswordMode mode;
      mode = (ResetPasswordMode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userCaterings")) {
      UiUserCatering[] userCaterings;
      // Cast directly, so the stored object must itself be a UiUserCatering[] at runtime;
      // toSavedStateHandle stores it that way.
      userCaterings = (UiUserCatering[]) savedStateHandle.get("userCaterings");
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userCaterings", userCaterings);
    } else {
      throw new IllegalArgumentException("Required argument \"userCaterings\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deepLinkData")) {
      DeepLinkData deepLinkData;
      deepLinkData = (DeepLinkData) savedStateHandle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for an instance made by this class: every construction path rejects a null mode.
   */
  public ResetPasswordMode getMode() {
    return (ResetPasswordMode) arguments.get("mode");
  }

  /**
   * Returns the stored array itself, so changes made by the caller show up in these args and in
   * later toBundle output.
   */
  public UiUserCatering[] getUserCaterings() {
    return (UiUserCatering[]) arguments.get("userCaterings");
  }

  @SuppressWarnings("unchecked")
  public DeepLinkData getDeepLinkData() {
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      ResetPasswordMode mode = (ResetPasswordMode) arguments.get("mode");
      // The Parcelable branch wins when a type is both Parcelable and Serializable; a null value
      // also takes it, since casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(ResetPasswordMode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userCaterings")) {
      UiUserCatering[] userCaterings = (UiUserCatering[]) arguments.get("userCaterings");
      // Accepted as a Parcelable[] because a UiUserCatering[] is one, so fromBundle must copy it
      // back into a typed array.
      __result.putParcelableArray("userCaterings", userCaterings);
    }
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
        __result.putParcelable("deepLinkData", (Parcelable) Parcelable.class.cast(deepLinkData));
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        __result.putSerializable("deepLinkData", (Serializable) Serializable.class.cast(deepLinkData));
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      ResetPasswordMode mode = (ResetPasswordMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(ResetPasswordMode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userCaterings")) {
      UiUserCatering[] userCaterings = (UiUserCatering[]) arguments.get("userCaterings");
      __result.set("userCaterings", userCaterings);
    }
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
        __result.set("deepLinkData", (Parcelable) Parcelable.class.cast(deepLinkData));
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        __result.set("deepLinkData", (Serializable) Serializable.class.cast(deepLinkData));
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResetPasswordSelectCateringFragmentArgs that = (ResetPasswordSelectCateringFragmentArgs) object;
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    if (arguments.containsKey("userCaterings") != that.arguments.containsKey("userCaterings")) {
      return false;
    }
    if (getUserCaterings() != null ? !getUserCaterings().equals(that.getUserCaterings()) : that.getUserCaterings() != null) {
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
    int result = 1;
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getUserCaterings());
    result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed with its own toString; for the array that is the default Object form,
    // not its elements.
    return "ResetPasswordSelectCateringFragmentArgs{"
        + "mode=" + getMode()
        + ", userCaterings=" + getUserCaterings()
        + ", deepLinkData=" + getDeepLinkData()
        + "}";
  }

  /**
   * Builds args in code; build copies its map into the result, so one Builder can make several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ResetPasswordMode mode, UiUserCatering[] userCaterings,
        DeepLinkData deepLinkData) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Copies the original's map, so setters on this Builder leave the original unchanged.
     */
    public Builder(ResetPasswordSelectCateringFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ResetPasswordSelectCateringFragmentArgs build() {
      ResetPasswordSelectCateringFragmentArgs result = new ResetPasswordSelectCateringFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces one entry and returns this Builder for chaining; setMode and
     * setUserCaterings keep the non-null rule of the constructor.
     */
    public Builder setMode(ResetPasswordMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    public Builder setUserCaterings(UiUserCatering[] userCaterings) {
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      return this;
    }

    /**
     * No null check: a null deepLinkData is stored like any other value.
     */
    public Builder setDeepLinkData(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    public ResetPasswordMode getMode() {
      return (ResetPasswordMode) arguments.get("mode");
    }

    public UiUserCatering[] getUserCaterings() {
      return (UiUserCatering[]) arguments.get("userCaterings");
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }
  }
}
