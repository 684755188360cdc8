/*
 * Builds the two navigation actions that leave the confirmation screen, one to auto-pay and one to
 * Stripe payment. Each action carries its own required, non-null data object and a fixed action id
 * from R.id. When the Navigation component navigates, it takes getArguments() to build the
 * destination's Bundle, and getActionId() to pick the route.
 */
package pl.garrofen.feature.confirmation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.autopay.ui.model.AutoPayData;
import pl.garrofen.feature.stripepayment.model.StripeData;

/**
 * Only holds static factories, so it has a private constructor and is never instantiated.
 */
public class ConfirmationFragmentDirections {
  private ConfirmationFragmentDirections() {
  }

  /**
   * Passes the data to the action's constructor, which throws IllegalArgumentException on null.
   */
  public static ActionConfirmationFragmentToAutoPayFragment actionConfirmationFragmentToAutoPayFragment(
      AutoPayData AutoPayData) {
    return new ActionConfirmationFragmentToAutoPayFragment(AutoPayData);
  }

  public static ActionConfirmationFragmentToStripePaymentFragment actionConfirmationFragmentToStripePaymentFragment(
      StripeData StripeData) {
    return new ActionConfirmationFragmentToStripePaymentFragment(StripeData);
  }

  /**
   * Navigation action to the auto-pay screen, with its AutoPayData kept in a map under the key
   * "AutoPayData".
   */
  public static class ActionConfirmationFragmentToAutoPayFragment implements NavDirections {
    /**
     * Always holds a non-null "AutoPayData" entry, because the constructor and the setter both
     * reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfirmationFragmentToAutoPayFragment(AutoPayData AutoPayData) {
      if (AutoPayData == null) {
        throw new IllegalArgumentException("Argument \"AutoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("AutoPayData", AutoPayData);
    }

    /**
     * Replaces the data and returns this so calls can be chained before navigating.
     */
    public ActionConfirmationFragmentToAutoPayFragment setAutoPayData(
        AutoPayData AutoPayData) {
      if (AutoPayData == null) {
        throw new IllegalArgumentException("Argument \"AutoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("AutoPayData", AutoPayData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not affect the stored argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("AutoPayData")) {
        AutoPayData AutoPayData = (AutoPayData) arguments.get("AutoPayData");
        // Writes the value as Parcelable if its class implements Parcelable, otherwise as
        // Serializable, and throws if it is neither.
        if (Parcelable.class.isAssignableFrom(AutoPayData.class) || AutoPayData == null) {
          __result.putParcelable("AutoPayData", (Parcelable) Parcelable.class.cast(AutoPayData));
        } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
          __result.putSerializable("AutoPayData", (Serializable) Serializable.class.cast(AutoPayData));
        } else {
          throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed id, so two actions of this class differ only in their data.
      return R.id.action_confirmationFragment_to_autoPayFragment;
    }

    @SuppressWarnings("unchecked")
    public AutoPayData getAutoPayData() {
      return (AutoPayData) arguments.get("AutoPayData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfirmationFragmentToAutoPayFragment that = (ActionConfirmationFragmentToAutoPayFragment) object;
      // Compares whether the key is present, then compares the values with null-safe equals, then
      // compares the action ids.
      if (arguments.containsKey("AutoPayData") != that.arguments.containsKey("AutoPayData")) {
        return false;
      }
      if (getAutoPayData() != null ? !getAutoPayData().equals(that.getAutoPayData()) : that.getAutoPayData() != null) {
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
      result = 31 * result + (getAutoPayData() != null ? getAutoPayData().hashCode() : 0);
      // The action id is folded in after the data; for example, data hashing to 2 with id 10 gives
      // (31 * 1 + 2) * 31 + 10 = 1033.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmationFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
          + "AutoPayData=" + getAutoPayData()
          + "}";
    }
  }

  /**
   * Navigation action to the Stripe payment screen; it follows the same pattern with StripeData
   * under the key "StripeData".
   */
  public static class ActionConfirmationFragmentToStripePaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConfirmationFragmentToStripePaymentFragment(
        StripeData StripeData) {
      if (StripeData == null) {
        throw new IllegalArgumentException("Argument \"StripeData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StripeData", StripeData);
    }

    /**
     * The same null rule as the constructor applies, so the map never holds a null value.
     */
    public ActionConfirmationFragmentToStripePaymentFragment setStripeData(
        StripeData StripeData) {
      if (StripeData == null) {
        throw new IllegalArgumentException("Argument \"StripeData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StripeData", StripeData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("StripeData")) {
        StripeData StripeData = (StripeData) arguments.get("StripeData");
        // Parcelable is tried first, then Serializable; a type that is neither makes
        // getArguments() throw.
        if (Parcelable.class.isAssignableFrom(StripeData.class) || StripeData == null) {
          __result.putParcelable("StripeData", (Parcelable) Parcelable.class.cast(StripeData));
        } else if (Serializable.class.isAssignableFrom(StripeData.class)) {
          __result.putSerializable("StripeData", (Serializable) Serializable.class.cast(StripeData));
        } else {
          throw new UnsupportedOperationException(StripeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_confirmationFragment_to_stripePaymentFragment;
    }

    @SuppressWarnings("unchecked")
    public StripeData getStripeData() {
      return (StripeData) arguments.get("StripeData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfirmationFragmentToStripePaymentFragment that = (ActionConfirmationFragmentToStripePaymentFragment) object;
      // The equality checks go key presence, then data, then action id, like the auto-pay action.
      if (arguments.containsKey("StripeData") != that.arguments.containsKey("StripeData")) {
        return false;
      }
      if (getStripeData() != null ? !getStripeData().equals(that.getStripeData()) : that.getStripeData() != null) {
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
      // Hashing matches equals: the data hash, then the action id, each step multiplying by 31.
      result = 31 * result + (getStripeData() != null ? getStripeData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmationFragmentToStripePaymentFragment(actionId=" + getActionId() + "){"
          + "StripeData=" + getStripeData()
          + "}";
    }
  }
}
