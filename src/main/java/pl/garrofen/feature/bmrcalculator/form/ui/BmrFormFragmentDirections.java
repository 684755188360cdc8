/*
 * Builds the navigation action that carries a non-null UiBmrRequestForm from the form screen to
 * the result screen. The static factory creates the action, and its arguments map holds the form
 * under the key formData. getArguments copies that entry into a Bundle as a Parcelable or a
 * Serializable, and getActionId supplies the destination action, so the navigation library gets
 * both from one object.
 */
package pl.garrofen.feature.bmrcalculator.form.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm;

public class BmrFormFragmentDirections {
  private BmrFormFragmentDirections() {
  }

  public static ActionBmrFormFragmentToBmrResultFragment actionBmrFormFragmentToBmrResultFragment(
      UiBmrRequestForm formData) {
    return new ActionBmrFormFragmentToBmrResultFragment(formData);
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionBmrFormFragmentToBmrResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBmrFormFragmentToBmrResultFragment(UiBmrRequestForm formData) {
      // Null is rejected here, and setFormData rejects it too, so after construction the formData
      // entry is always present and non-null.
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
    }

    /**
     * Replaces the stored form and returns this so calls can be chained.
     */
    public ActionBmrFormFragmentToBmrResultFragment setFormData(UiBmrRequestForm formData) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("formData")) {
        UiBmrRequestForm formData = (UiBmrRequestForm) arguments.get("formData");
        // The branch depends on the class, not on the instance, so Parcelable wins whenever
        // UiBmrRequestForm implements it; a null value would also take this branch.
        if (Parcelable.class.isAssignableFrom(UiBmrRequestForm.class) || formData == null) {
          __result.putParcelable("formData", Parcelable.class.cast(formData));
        } else if (Serializable.class.isAssignableFrom(UiBmrRequestForm.class)) {
          __result.putSerializable("formData", Serializable.class.cast(formData));
        } else {
          // Reached only when UiBmrRequestForm implements neither interface, in which case every
          // call fails, not just some forms.
          throw new UnsupportedOperationException(UiBmrRequestForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bmrFormFragment_to_bmrResultFragment;
    }

    @SuppressWarnings("unchecked")
    public UiBmrRequestForm getFormData() {
      return (UiBmrRequestForm) arguments.get("formData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBmrFormFragmentToBmrResultFragment that = (ActionBmrFormFragmentToBmrResultFragment) object;
      // Equality checks key presence, then the form through its own equals, then the action id;
      // hashCode mixes the same form and id, so equal actions hash alike.
      if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
        return false;
      }
      if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With form hash h and action id a, the result is 31 * (31 * 1 + h) + a, that is 961 + 31h +
      // a, wrapping on int overflow.
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBmrFormFragmentToBmrResultFragment(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + "}";
    }
  }
}
