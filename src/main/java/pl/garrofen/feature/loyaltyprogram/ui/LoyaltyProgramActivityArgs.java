/*
 * Carries the single navigation argument startDestination and converts it to and from a Bundle and
 * a SavedStateHandle. Every instance keeps the value in a private HashMap under the key
 * "startDestination". The read paths substitute LOYALTY_PROGRAM when the key is absent and reject
 * a key that is present with null. The write paths emit LOYALTY_PROGRAM whenever the map lacks the
 * key. Builder assembles an instance, optionally seeded from an existing one.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.loyaltyprogram.ui.model.LoyaltyProgramActivityStartDestination;

public class LoyaltyProgramActivityArgs implements NavArgs {
  /**
   * Holds at most one entry. An instance built from a no-argument Builder has no entry at all, and
   * getStartDestination then returns null.
   */
  private final HashMap arguments = new HashMap();

  private LoyaltyProgramActivityArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later changes to the Builder's map do not
   * reach the built arguments.
   */
  private LoyaltyProgramActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoyaltyProgramActivityArgs fromBundle(Bundle bundle) {
    LoyaltyProgramActivityArgs __result = new LoyaltyProgramActivityArgs();
    // Set before reading so that the stored value's class can be resolved with this class's loader
    // when the bundle unpacks its contents.
    bundle.setClassLoader(LoyaltyProgramActivityArgs.class.getClassLoader());
    if (bundle.containsKey("startDestination")) {
      // Both checks test the class rather than the value, so for a given class the branch taken is
      // always the same.
      if (Parcelable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class) || Serializable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class)) {
        LoyaltyProgramActivityStartDestination startDestination = (LoyaltyProgramActivityStartDestination) bundle.get("startDestination");
        if (startDestination == null) {
          throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("startDestination", startDestination);
      } else {
        throw new UnsupportedOperationException(LoyaltyProgramActivityStartDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is not an error and the screen defaults to LOYALTY_PROGRAM. A key present
      // with null throws above instead.
      __result.arguments.put("startDestination", LoyaltyProgramActivityStartDestination.LOYALTY_PROGRAM);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoyaltyProgramActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LoyaltyProgramActivityArgs __result = new LoyaltyProgramActivityArgs();
    // Mirrors fromBundle but skips the class-loader step and the Parcelable and Serializable
    // checks. A value of another type fails with ClassCastException at the assignment.
    if (savedStateHandle.contains("startDestination")) {
      LoyaltyProgramActivityStartDestination startDestination = savedStateHandle.get("startDestination");
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startDestination", startDestination);
    } else {
      __result.arguments.put("startDestination", LoyaltyProgramActivityStartDestination.LOYALTY_PROGRAM);
    }
    return __result;
  }

  public LoyaltyProgramActivityStartDestination getStartDestination() {
    return (LoyaltyProgramActivityStartDestination) arguments.get("startDestination");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the map has no entry, the output still carries LOYALTY_PROGRAM, so a bundle written
    // here always contains the key.
    if (arguments.containsKey("startDestination")) {
      LoyaltyProgramActivityStartDestination startDestination = (LoyaltyProgramActivityStartDestination) arguments.get("startDestination");
      // Parcelable is preferred when the class implements both interfaces; fromBundle reads back
      // either form through bundle.get.
      if (Parcelable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class) || startDestination == null) {
        __result.putParcelable("startDestination", Parcelable.class.cast(startDestination));
      } else if (Serializable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class)) {
        __result.putSerializable("startDestination", Serializable.class.cast(startDestination));
      } else {
        throw new UnsupportedOperationException(LoyaltyProgramActivityStartDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startDestination", LoyaltyProgramActivityStartDestination.LOYALTY_PROGRAM);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("startDestination")) {
      LoyaltyProgramActivityStartDestination startDestination = (LoyaltyProgramActivityStartDestination) arguments.get("startDestination");
      if (Parcelable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class) || startDestination == null) {
        __result.set("startDestination", Parcelable.class.cast(startDestination));
      } else if (Serializable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class)) {
        __result.set("startDestination", Serializable.class.cast(startDestination));
      } else {
        throw new UnsupportedOperationException(LoyaltyProgramActivityStartDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startDestination", LoyaltyProgramActivityStartDestination.LOYALTY_PROGRAM);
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
    LoyaltyProgramActivityArgs that = (LoyaltyProgramActivityArgs) object;
    // Key presence is compared before values. For example, Builder().build(), which has no entry,
    // is not equal to fromBundle of an empty bundle, which holds LOYALTY_PROGRAM, even though both
    // write LOYALTY_PROGRAM in toBundle.
    if (arguments.containsKey("startDestination") != that.arguments.containsKey("startDestination")) {
      return false;
    }
    if (getStartDestination() != null ? !getStartDestination().equals(that.getStartDestination()) : that.getStartDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so an instance without a value hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyProgramActivityArgs{"
        + "startDestination=" + getStartDestination()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so setting a value on this Builder leaves the original
     * unchanged.
     */
    public Builder(LoyaltyProgramActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes a new object from a copy of the current map, so one Builder can produce
     * several independent instances.
     */
    public LoyaltyProgramActivityArgs build() {
      LoyaltyProgramActivityArgs result = new LoyaltyProgramActivityArgs(arguments);
      return result;
    }

    public Builder setStartDestination(LoyaltyProgramActivityStartDestination
        startDestination) {
      // Rejects null rather than removing the entry, so the Builder offers no way to clear a value
      // once it is set.
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDestination", startDestination);
      return this;
    }

    @SuppressWarnings("unchecked")
    public LoyaltyProgramActivityStartDestination getStartDestination() {
      return (LoyaltyProgramActivityStartDestination) arguments.get("startDestination");
    }
  }
}
