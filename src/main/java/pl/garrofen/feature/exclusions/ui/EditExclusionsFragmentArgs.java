/*
 * Carries the single required, non-null UiDietOwner argument user for the exclusions editing
 * screen. fromBundle and fromSavedStateHandle read user into a private map and throw
 * IllegalArgumentException for a missing key or a null value. toBundle and toSavedStateHandle
 * store it back as a Parcelable or a Serializable, depending on which interface UiDietOwner
 * implements. Builder enforces the same non-null rule in its constructor and setter, and build
 * copies its map, so later setter calls leave built objects unchanged.
 */
package pl.garrofen.feature.exclusions.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.userdata.ui.model.UiDietOwner;

public class EditExclusionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditExclusionsFragmentArgs() {
  }

  private EditExclusionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditExclusionsFragmentArgs fromBundle(Bundle bundle) {
    EditExclusionsFragmentArgs __result = new EditExclusionsFragmentArgs();
    bundle.setClassLoader(EditExclusionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      UiDietOwner user;
      // The check tests the class, not the value, so if UiDietOwner implements neither interface,
      // every call that finds the key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || Serializable.class.isAssignableFrom(UiDietOwner.class)) {
        // bundle.get returns the raw stored object, so a value of another type under user fails
        // here with a ClassCastException.
        user = (UiDietOwner) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditExclusionsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditExclusionsFragmentArgs __result = new EditExclusionsFragmentArgs();
    if (savedStateHandle.contains("user")) {
      UiDietOwner user;
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; a stored value of
      // another type fails at this assignment with a ClassCastException.
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UiDietOwner getUser() {
    return (UiDietOwner) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      UiDietOwner user = (UiDietOwner) arguments.get("user");
      // Every path that fills the map rejects null, so in practice the type test alone picks the
      // branch; the null test lets a null go through putParcelable, which Class.cast permits.
      if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UiDietOwner.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      UiDietOwner user = (UiDietOwner) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || user == null) {
        // Makes the same choice as toBundle, with SavedStateHandle.set in place of the typed
        // Bundle puts.
        __result.set("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UiDietOwner.class)) {
        __result.set("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    EditExclusionsFragmentArgs that = (EditExclusionsFragmentArgs) object;
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Compares users with UiDietOwner.equals and treats two nulls as equal; the key check above
    // already separates an absent user from a present one.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the user's own hashCode, so the result is 31 + user.hashCode(), which keeps it
    // consistent with equals.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditExclusionsFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EditExclusionsFragmentArgs original) {
      // Copies the original's map, so changes made through setUser do not affect the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(UiDietOwner user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    public EditExclusionsFragmentArgs build() {
      // The private constructor copies this map, so the Builder can still be changed after build
      // without touching the result.
      EditExclusionsFragmentArgs result = new EditExclusionsFragmentArgs(arguments);
      return result;
    }

    public Builder setUser(UiDietOwner user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiDietOwner getUser() {
      return (UiDietOwner) arguments.get("user");
    }
  }
}
