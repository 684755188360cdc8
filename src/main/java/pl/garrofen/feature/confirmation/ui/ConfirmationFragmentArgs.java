/*
 * Carries the one required navigation argument, a non-null UiOrderResult under the key
 * "UiOrderResult", into the confirmation screen for androidx Navigation. Args are read back from a
 * Bundle or a SavedStateHandle, both of which reject a missing or null value, and can be written
 * back out the same two ways. Builder is the only way to make a new instance from a value, and it
 * enforces the same non-null rule. So a built or parsed instance always holds exactly one non-null
 * entry.
 */
package pl.garrofen.feature.confirmation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult;

public class ConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every entry added here passes a non-null check first.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmationFragmentArgs() {
  }

  private ConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConfirmationFragmentArgs fromBundle(Bundle bundle) {
    ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
    // Sets the class loader before reading so the Parcelable or Serializable UiOrderResult can be
    // unmarshalled with the app's own classes.
    bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("UiOrderResult")) {
      // Checks the type at run time: only Parcelable or Serializable values can have come through
      // a Bundle, otherwise this throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UiOrderResult.class) || Serializable.class.isAssignableFrom(UiOrderResult.class)) {
        UiOrderResult uiOrderResult = (UiOrderResult) bundle.get("UiOrderResult");
        if (uiOrderResult == null) {
          throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("UiOrderResult", uiOrderResult);
      } else {
        throw new UnsupportedOperationException(UiOrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a Bundle without the key is rejected rather than yielding
      // empty args.
      throw new IllegalArgumentException("Required argument \"UiOrderResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConfirmationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
    // A SavedStateHandle already holds live objects, so no class loader or Parcelable/Serializable
    // check is needed, only presence and non-null.
    if (savedStateHandle.contains("UiOrderResult")) {
      UiOrderResult uiOrderResult = (UiOrderResult) savedStateHandle.get("UiOrderResult");
      if (uiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("UiOrderResult", uiOrderResult);
    } else {
      throw new IllegalArgumentException("Required argument \"UiOrderResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UiOrderResult getUiOrderResult() {
    // Returns null only if the key is absent, which construction through fromBundle,
    // fromSavedStateHandle or Builder never allows.
    return (UiOrderResult) arguments.get("UiOrderResult");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("UiOrderResult")) {
      UiOrderResult uiOrderResult = (UiOrderResult) arguments.get("UiOrderResult");
      // A null value would also take the Parcelable branch, though the non-null checks on every
      // way in keep that case from arising; Parcelable is preferred over Serializable when both
      // apply.
      if (Parcelable.class.isAssignableFrom(UiOrderResult.class) || uiOrderResult == null) {
        __result.putParcelable("UiOrderResult", (Parcelable) Parcelable.class.cast(uiOrderResult));
      } else if (Serializable.class.isAssignableFrom(UiOrderResult.class)) {
        __result.putSerializable("UiOrderResult", (Serializable) Serializable.class.cast(uiOrderResult));
      } else {
        throw new UnsupportedOperationException(UiOrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, with the same Parcelable-first
    // choice.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("UiOrderResult")) {
      UiOrderResult uiOrderResult = (UiOrderResult) arguments.get("UiOrderResult");
      if (Parcelable.class.isAssignableFrom(UiOrderResult.class) || uiOrderResult == null) {
        __result.set("UiOrderResult", (Parcelable) Parcelable.class.cast(uiOrderResult));
      } else if (Serializable.class.isAssignableFrom(UiOrderResult.class)) {
        __result.set("UiOrderResult", (Serializable) Serializable.class.cast(uiOrderResult));
      } else {
        throw new UnsupportedOperationException(UiOrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ConfirmationFragmentArgs that = (ConfirmationFragmentArgs) object;
    // Both sides must agree on whether the key exists before their values are compared.
    if (arguments.containsKey("UiOrderResult") != that.arguments.containsKey("UiOrderResult")) {
      return false;
    }
    if (getUiOrderResult() != null ? !getUiOrderResult().equals(that.getUiOrderResult()) : that.getUiOrderResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A single field gives 31 * 1 + h; for example, a UiOrderResult hashing to 5 gives 36, and a
    // null gives 31.
    result = 31 * result + (getUiOrderResult() != null ? getUiOrderResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmationFragmentArgs{"
        + "UiOrderResult=" + getUiOrderResult()
        + "}";
  }

  /**
   * Collects the argument before building, from either an existing args object or a fresh value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ConfirmationFragmentArgs original) {
      // Copies the map entries, so later setter calls change only the builder and leave the
      // original args untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(UiOrderResult UiOrderResult) {
      if (UiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UiOrderResult", UiOrderResult);
    }

    public ConfirmationFragmentArgs build() {
      // The private constructor copies the map again, so changes to the builder after build() do
      // not reach the result.
      ConfirmationFragmentArgs result = new ConfirmationFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this for chaining; a null is rejected so the entry
     * stays non-null.
     */
    public Builder setUiOrderResult(UiOrderResult UiOrderResult) {
      if (UiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UiOrderResult", UiOrderResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiOrderResult getUiOrderResult() {
      return (UiOrderResult) arguments.get("UiOrderResult");
    }
  }
}
