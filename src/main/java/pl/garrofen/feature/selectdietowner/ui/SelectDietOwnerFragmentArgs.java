/*
 * Holds the single navigation argument selectedUser, a UiDietOwner, in a map and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle require the key to
 * be present and throw IllegalArgumentException otherwise, while toBundle and toSavedStateHandle
 * write the key back only when the map contains it. Builder either copies an existing args map or
 * seeds a new one, and build() passes that map to the private constructor, which copies it again,
 * so later builder changes do not reach args already built.
 */
package pl.garrofen.feature.selectdietowner.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.userdata.ui.model.UiDietOwner;

public class SelectDietOwnerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "selectedUser" is stored, and containsKey on it tells a
   * missing argument apart from one stored as null.
   */
  private final HashMap arguments = new HashMap();

  private SelectDietOwnerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectDietOwnerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectDietOwnerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectDietOwnerFragmentArgs __result = new SelectDietOwnerFragmentArgs();
    // Setting the class loader lets the Bundle resolve the UiDietOwner class when it unmarshals
    // the stored value.
    bundle.setClassLoader(SelectDietOwnerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedUser")) {
      // This tests the class, not the value: if UiDietOwner is neither Parcelable nor
      // Serializable, the else branch throws even though the key is present.
      if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || Serializable.class.isAssignableFrom(UiDietOwner.class)) {
        // A key mapped to null is read and stored as null.
        UiDietOwner selectedUser = (UiDietOwner) bundle.get("selectedUser");
        __result.arguments.put("selectedUser", selectedUser);
      } else {
        throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectDietOwnerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectDietOwnerFragmentArgs __result = new SelectDietOwnerFragmentArgs();
    if (savedStateHandle.contains("selectedUser")) {
      // Unlike fromBundle, no Parcelable or Serializable check is made; the stored value is only
      // cast.
      UiDietOwner selectedUser = (UiDietOwner) savedStateHandle.get("selectedUser");
      __result.arguments.put("selectedUser", selectedUser);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UiDietOwner getSelectedUser() {
    return (UiDietOwner) arguments.get("selectedUser");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedUser")) {
      UiDietOwner selectedUser = (UiDietOwner) arguments.get("selectedUser");
      // A null value takes the Parcelable branch, so the key is still written and carries null;
      // Parcelable is tried before Serializable.
      if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || selectedUser == null) {
        __result.putParcelable("selectedUser", Parcelable.class.cast(selectedUser));
      } else if (Serializable.class.isAssignableFrom(UiDietOwner.class)) {
        __result.putSerializable("selectedUser", Serializable.class.cast(selectedUser));
      } else {
        throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: the same type order picks the cast, and the value goes under the same key.
    if (arguments.containsKey("selectedUser")) {
      UiDietOwner selectedUser = (UiDietOwner) arguments.get("selectedUser");
      if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || selectedUser == null) {
        __result.set("selectedUser", Parcelable.class.cast(selectedUser));
      } else if (Serializable.class.isAssignableFrom(UiDietOwner.class)) {
        __result.set("selectedUser", Serializable.class.cast(selectedUser));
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
    SelectDietOwnerFragmentArgs that = (SelectDietOwnerFragmentArgs) object;
    // Presence is compared first so that an absent key and a key holding null are told apart; the
    // next check compares the values with a null-safe equals.
    if (arguments.containsKey("selectedUser") != that.arguments.containsKey("selectedUser")) {
      return false;
    }
    if (getSelectedUser() != null ? !getSelectedUser().equals(that.getSelectedUser()) : that.getSelectedUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Consistent with equals: a null selectedUser hashes as 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getSelectedUser() != null ? getSelectedUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectDietOwnerFragmentArgs{"
        + "selectedUser=" + getSelectedUser()
        + "}";
  }

  /**
   * Mutable builder for the args; the setter returns this so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this builder leave the original args
     * unchanged.
     */
    public Builder(SelectDietOwnerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UiDietOwner selectedUser) {
      this.arguments.put("selectedUser", selectedUser);
    }

    @NonNull
    public SelectDietOwnerFragmentArgs build() {
      // The private constructor copies the map with putAll, so this builder can still be changed
      // and reused after build() without affecting the result.
      SelectDietOwnerFragmentArgs result = new SelectDietOwnerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedUser(@NonNull UiDietOwner selectedUser) {
      this.arguments.put("selectedUser", selectedUser);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiDietOwner getSelectedUser() {
      return (UiDietOwner) arguments.get("selectedUser");
    }
  }
}
