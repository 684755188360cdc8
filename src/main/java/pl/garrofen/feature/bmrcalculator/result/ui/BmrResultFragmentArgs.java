/*
 * Carries the one required navigation argument of the BMR result screen, a UiBmrRequestForm stored
 * under the key formData. Values come in from a Bundle or a SavedStateHandle through the static
 * from methods, or through the Builder, and are kept in one untyped HashMap. toBundle and
 * toSavedStateHandle write them back out under the same key. Every entry path rejects a missing or
 * null form, so an instance obtained from them holds a non-null form.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm;

@SuppressWarnings("unchecked")
public class BmrResultFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; formData is the only key used, and every read casts the value
   * back to UiBmrRequestForm.
   */
  private final HashMap arguments = new HashMap();

  private BmrResultFragmentArgs() {
  }

  private BmrResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BmrResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BmrResultFragmentArgs __result = new BmrResultFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal the app's own UiBmrRequestForm
    // class when the value is read.
    bundle.setClassLoader(BmrResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formData")) {
      // Chooses the read path from the form class's type: a Parcelable or Serializable form is
      // read with bundle.get, and any other type throws.
      if (Parcelable.class.isAssignableFrom(UiBmrRequestForm.class) || Serializable.class.isAssignableFrom(UiBmrRequestForm.class)) {
        UiBmrRequestForm formData = (UiBmrRequestForm) bundle.get("formData");
        if (formData == null) {
          throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("formData", formData);
      } else {
        throw new UnsupportedOperationException(UiBmrRequestForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BmrResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BmrResultFragmentArgs __result = new BmrResultFragmentArgs();
    // The handle returns stored objects as they are, so only presence and null are checked here,
    // with no type test or class loader.
    if (savedStateHandle.contains("formData")) {
      UiBmrRequestForm formData = savedStateHandle.get("formData");
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UiBmrRequestForm getFormData() {
    return (UiBmrRequestForm) arguments.get("formData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formData")) {
      UiBmrRequestForm formData = (UiBmrRequestForm) arguments.get("formData");
      // A null value also takes the Parcelable branch, where casting null succeeds and null is
      // stored. Otherwise a Serializable form is written with putSerializable.
      if (Parcelable.class.isAssignableFrom(UiBmrRequestForm.class) || formData == null) {
        __result.putParcelable("formData", Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(UiBmrRequestForm.class)) {
        __result.putSerializable("formData", Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(UiBmrRequestForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formData")) {
      UiBmrRequestForm formData = (UiBmrRequestForm) arguments.get("formData");
      if (Parcelable.class.isAssignableFrom(UiBmrRequestForm.class) || formData == null) {
        __result.set("formData", Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(UiBmrRequestForm.class)) {
        __result.set("formData", Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(UiBmrRequestForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BmrResultFragmentArgs that = (BmrResultFragmentArgs) object;
    // Both maps must agree on whether formData is present, and then the forms are compared with
    // equals; two null forms count as equal.
    if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
      return false;
    }
    if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the form's hash with the factor 31. A form whose hashCode is 5 gives 31
    // + 5 = 36, and no form gives 31. The result matches equals, because both depend only on
    // formData.
    result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BmrResultFragmentArgs{"
        + "formData=" + getFormData()
        + "}";
  }

  /**
   * Each constructor fills formData before build, either from a non-null form or by copying an
   * existing instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UiBmrRequestForm formData) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
    }

    public Builder(@NonNull BmrResultFragmentArgs original) {
      // Copies only the entries, so later setFormData calls on this builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BmrResultFragmentArgs build() {
      // The private constructor copies the builder's map, so changing the builder after build does
      // not affect the returned arguments.
      BmrResultFragmentArgs result = new BmrResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFormData(@NonNull UiBmrRequestForm formData) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiBmrRequestForm getFormData() {
      return (UiBmrRequestForm) arguments.get("formData");
    }
  }
}
