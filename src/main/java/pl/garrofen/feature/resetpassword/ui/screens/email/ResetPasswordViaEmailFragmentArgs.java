/*
 * Moves the e-mail reset screen's deep link data between a Bundle, a SavedStateHandle and a typed
 * getter. fromBundle and fromSavedStateHandle fill the map and throw if the key is absent;
 * toBundle and toSavedStateHandle write it back under the same key. Builder copies an instance or
 * starts from a value, and build() snapshots its map into a new instance.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;

/**
 * Navigation arguments for the e-mail reset screen, holding a single required deepLinkData entry in
 * a map.
 */
public class ResetPasswordViaEmailFragmentArgs implements NavArgs {
  /**
   * An entry holding null still counts as present, both in equals and when toBundle or
   * toSavedStateHandle write it out.
   */
  private final HashMap arguments = new HashMap();

  private ResetPasswordViaEmailFragmentArgs() {
  }

  private ResetPasswordViaEmailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ResetPasswordViaEmailFragmentArgs fromBundle(Bundle bundle) {
    ResetPasswordViaEmailFragmentArgs __result = new ResetPasswordViaEmailFragmentArgs();
    // Set before reading so that the app's DeepLinkData class can be found when the bundle is
    // unparcelled.
    bundle.setClassLoader(ResetPasswordViaEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deepLinkData")) {
      // A run-time check on the class: if DeepLinkData is neither Parcelable nor Serializable,
      // reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        DeepLinkData deepLinkData = (DeepLinkData) bundle.get("deepLinkData");
        __result.arguments.put("deepLinkData", deepLinkData);
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only a missing key throws; a key holding null is accepted, and getDeepLinkData then
      // returns null.
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ResetPasswordViaEmailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ResetPasswordViaEmailFragmentArgs __result = new ResetPasswordViaEmailFragmentArgs();
    if (savedStateHandle.contains("deepLinkData")) {
      DeepLinkData deepLinkData = savedStateHandle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DeepLinkData getDeepLinkData() {
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      // Parcelable is tried first, so a class that is both is stored as Parcelable. A null goes
      // through putParcelable, which keeps the key so that fromBundle accepts the bundle again.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same storage choice as toBundle; with no entry the handle stays empty, and
    // fromSavedStateHandle would then throw on it.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResetPasswordViaEmailFragmentArgs that = (ResetPasswordViaEmailFragmentArgs) object;
    // Presence is compared before values because the getter returns null both for a missing key
    // and for a stored null.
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
    // Seeded with 1 and multiplied by 31; a null value adds 0, so the hash is then 31.
    result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordViaEmailFragmentArgs{"
        + "deepLinkData=" + getDeepLinkData()
        + "}";
  }

  /**
   * Mutable way to make or edit args: start from an instance or a DeepLinkData, change it, then
   * call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ResetPasswordViaEmailFragmentArgs original) {
      // Copies the entries, so edits made through this Builder leave the original's map unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
    }

    public ResetPasswordViaEmailFragmentArgs build() {
      // Each build() copies the current map, so instances built before and after a set call are
      // independent.
      ResetPasswordViaEmailFragmentArgs result = new ResetPasswordViaEmailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeepLinkData(DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }
  }
}
