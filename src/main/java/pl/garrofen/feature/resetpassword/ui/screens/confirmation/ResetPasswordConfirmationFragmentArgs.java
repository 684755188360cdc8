/*
 * Holds the navigation arguments of the reset-password confirmation screen: a ResetPasswordMode
 * and a DeepLinkData, stored in a raw map under the keys "mode" and "deepLinkData". Objects come
 * from fromBundle, fromSavedStateHandle or Builder, and toBundle or toSavedStateHandle turn them
 * back into storage form under the same keys. When reading, both keys must be present; mode must
 * also be non-null, while deepLinkData may be null. equals and hashCode look only at the two
 * stored values, so two objects with the same contents are equal.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode;

public class ResetPasswordConfirmationFragmentArgs implements NavArgs {
  /**
   * The getters cast on read, so a value of the wrong type stored under a key fails only later,
   * with ClassCastException in getMode or getDeepLinkData.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the two static readers then fill one key at a time.
   */
  private ResetPasswordConfirmationFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later changes made through the builder do not reach the built
   * args.
   */
  private ResetPasswordConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both arguments from a Bundle. It throws IllegalArgumentException if either key is absent
   * or if mode is null. A present "deepLinkData" key with a null value is accepted.
   */
  @SuppressWarnings("unchecked")
  public static ResetPasswordConfirmationFragmentArgs fromBundle(Bundle bundle) {
    ResetPasswordConfirmationFragmentArgs __result = new ResetPasswordConfirmationFragmentArgs();
    // Sets the class loader so that custom Parcelable values in the bundle can be rebuilt using
    // this app's classes.
    bundle.setClassLoader(ResetPasswordConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      // Checks at run time that the type can be stored in a Bundle; Java enums are Serializable,
      // so an enum passes.
      if (!Parcelable.class.isAssignableFrom(ResetPasswordMode.class) && !Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
        throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ResetPasswordMode mode;
      // bundle.get returns Object, so a value of another type under "mode" throws
      // ClassCastException at this cast.
      mode = (ResetPasswordMode) bundle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deepLinkData")) {
      if (!Parcelable.class.isAssignableFrom(DeepLinkData.class) && !Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeepLinkData deepLinkData;
      deepLinkData = (DeepLinkData) bundle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and null rules as fromBundle, but reads from a SavedStateHandle and
   * skips the class loader and type checks.
   */
  @SuppressWarnings("unchecked")
  public static ResetPasswordConfirmationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ResetPasswordConfirmationFragmentArgs __result = new ResetPasswordConfirmationFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      ResetPasswordMode mode;
      // The generic get casts implicitly, so a mismatched stored type shows up as
      // ClassCastException at this assignment.
      mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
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
   * Never null for objects made by the two readers or the Builder, since each of them rejects a
   * missing or null mode.
   */
  @SuppressWarnings("unchecked")
  public ResetPasswordMode getMode() {
    return (ResetPasswordMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  public DeepLinkData getDeepLinkData() {
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  /**
   * Writes each present argument back under its own key. Parcelable types go through
   * putParcelable, other Serializable types through putSerializable, and any other type throws
   * UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      ResetPasswordMode mode = (ResetPasswordMode) arguments.get("mode");
      // A null value takes the Parcelable branch, because casting null always succeeds. For
      // example, a null deepLinkData is written as a present key holding null, and fromBundle
      // accepts that when reading it back.
      if (Parcelable.class.isAssignableFrom(ResetPasswordMode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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

  /**
   * Follows the same branches as toBundle but sets the values on a new SavedStateHandle, so
   * fromSavedStateHandle can read them back.
   */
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

  /**
   * Two args are equal only if they are of the exact same class, have the same keys present and
   * hold equal values under each key.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResetPasswordConfirmationFragmentArgs that = (ResetPasswordConfirmationFragmentArgs) object;
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
   * Combines the two value hashes with the multiplier 31, treating null as 0. For example, a mode
   * hash of 5 and a null deepLinkData give 31 * (31 * 1 + 5) + 0 = 1116. Equal args always hold
   * equal values, so they get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordConfirmationFragmentArgs{"
        + "mode=" + getMode()
        + ", deepLinkData=" + getDeepLinkData()
        + "}";
  }

  /**
   * A mutable holder for building args in code. The two-argument constructor sets both keys, so
   * build() yields args with a non-null mode and a deepLinkData that may be null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ResetPasswordMode mode, DeepLinkData deepLinkData) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Copies the map of existing args, so a caller can change one value and build new args while
     * the original stays unchanged.
     */
    public Builder(ResetPasswordConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ResetPasswordConfirmationFragmentArgs build() {
      ResetPasswordConfirmationFragmentArgs result = new ResetPasswordConfirmationFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null just as the constructor does, so the non-null mode rule still holds after
     * edits.
     */
    public Builder setMode(ResetPasswordMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Accepts null, matching the readers, which allow a null deepLinkData.
     */
    public Builder setDeepLinkData(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ResetPasswordMode getMode() {
      return (ResetPasswordMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }
  }
}
