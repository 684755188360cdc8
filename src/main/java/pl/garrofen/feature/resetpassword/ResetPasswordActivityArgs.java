/*
 * Carries one navigation argument, a DeepLinkData object, stored in a HashMap under the key
 * deepLinkData. fromBundle and fromSavedStateHandle require the key to be present and store its
 * value. toBundle and toSavedStateHandle write the value back under the same key, as a Parcelable
 * or a Serializable depending on what DeepLinkData implements. Builder edits its own copy of the
 * map, which build copies into a new instance. equals, hashCode and toString go through
 * getDeepLinkData.
 */
package pl.garrofen.feature.resetpassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;

public class ResetPasswordActivityArgs implements NavArgs {
  /**
   * Keys are argument names; getDeepLinkData casts the stored value back on read.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private ResetPasswordActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private ResetPasswordActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ResetPasswordActivityArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordActivityArgs __result = new ResetPasswordActivityArgs();
    // Lets the Bundle rebuild the stored DeepLinkData with this class's loader.
    bundle.setClassLoader(ResetPasswordActivityArgs.class.getClassLoader());
    if (bundle.containsKey("deepLinkData")) {
      // Throws before reading if DeepLinkData could not have been put in a Bundle as a Parcelable
      // or a Serializable.
      if (!Parcelable.class.isAssignableFrom(DeepLinkData.class) 
          && !Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeepLinkData deepLinkData = (DeepLinkData) bundle.get("deepLinkData");
      // Only a missing key is rejected; a null stored under the key is kept, so getDeepLinkData
      // may return null.
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ResetPasswordActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ResetPasswordActivityArgs __result = new ResetPasswordActivityArgs();
    if (savedStateHandle.contains("deepLinkData")) {
      // The assignment casts whatever object the handle holds and throws ClassCastException if it
      // is not a DeepLinkData.
      DeepLinkData deepLinkData = savedStateHandle.get("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLinkData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeepLinkData getDeepLinkData() {
    return (DeepLinkData) arguments.get("deepLinkData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      // A null value takes the putParcelable branch, so the key is still written and fromBundle
      // later finds it present.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deepLinkData")) {
      DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
      // Uses the same branch choice as toBundle; the object itself is stored unchanged.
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
    ResetPasswordActivityArgs that = (ResetPasswordActivityArgs) object;
    // Key presence is compared first, then the values, with null counting as equal only to null.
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
    // With seed 1 and multiplier 31, a null value hashes to 31 and any other value to 31 plus its
    // own hashCode.
    result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordActivityArgs{"
        + "deepLinkData=" + getDeepLinkData()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResetPasswordActivityArgs original) {
      // Copies the original's map, so later setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeepLinkData deepLinkData) {
      // No null check runs here or in setDeepLinkData, so a null argument is stored as given.
      this.arguments.put("deepLinkData", deepLinkData);
    }

    @NonNull
    public ResetPasswordActivityArgs build() {
      // build copies the map, so a built instance is not affected by later Builder setters.
      ResetPasswordActivityArgs result = new ResetPasswordActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeepLinkData(@NonNull DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }
  }
}
