/*
 * Holds the navigation arguments of the change-login screen: a single required string, userEmail,
 * kept in an untyped HashMap under that key. Arguments arrive through fromBundle or
 * fromSavedStateHandle, which both throw IllegalArgumentException when the key is absent. They can
 * also be made through Builder, which copies its map into a new instance on build. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip gives an equal
 * object.
 */
package pl.garrofen.feature.changelogintoemail.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeLoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChangeLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChangeLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChangeLoginFragmentArgs fromBundle(Bundle bundle) {
    ChangeLoginFragmentArgs __result = new ChangeLoginFragmentArgs();
    // Setting the class loader before reading lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(ChangeLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userEmail")) {
      String userEmail;
      // A present key with a null value is accepted and only a missing key fails, so getUserEmail
      // can still return null.
      userEmail = bundle.getString("userEmail");
      __result.arguments.put("userEmail", userEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChangeLoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ChangeLoginFragmentArgs __result = new ChangeLoginFragmentArgs();
    if (savedStateHandle.contains("userEmail")) {
      String userEmail;
      userEmail = (String) savedStateHandle.get("userEmail");
      __result.arguments.put("userEmail", userEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getUserEmail() {
    return (String) arguments.get("userEmail");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every way this class creates an instance puts the key, even when the value is null, so the
    // key is written here too.
    if (arguments.containsKey("userEmail")) {
      String userEmail = (String) arguments.get("userEmail");
      __result.putString("userEmail", userEmail);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userEmail")) {
      String userEmail = (String) arguments.get("userEmail");
      __result.set("userEmail", userEmail);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeLoginFragmentArgs that = (ChangeLoginFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a key mapped to null count
    // as different.
    if (arguments.containsKey("userEmail") != that.arguments.containsKey("userEmail")) {
      return false;
    }
    if (getUserEmail() != null ? !getUserEmail().equals(that.getUserEmail()) : that.getUserEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only userEmail feeds the hash. With a null email the result is 31 * 1 + 0 = 31, which agrees
    // with equals, since equals also treats two null emails as equal.
    result = 31 * result + (getUserEmail() != null ? getUserEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangeLoginFragmentArgs{"
        + "userEmail=" + getUserEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ChangeLoginFragmentArgs original) {
      // Copying the map instead of sharing it keeps later setUserEmail calls from changing the
      // original arguments object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String userEmail) {
      this.arguments.put("userEmail", userEmail);
    }

    public ChangeLoginFragmentArgs build() {
      // The constructor copies the map again, so the builder can keep being changed after build
      // without affecting the built object.
      ChangeLoginFragmentArgs result = new ChangeLoginFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setUserEmail(String userEmail) {
      this.arguments.put("userEmail", userEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUserEmail() {
      return (String) arguments.get("userEmail");
    }
  }
}
