/*
 * Describes the navigation step from the autopay fragment to its transaction fragment, carrying a
 * UiPaymentResult, an AutoPayData and an AutoPayPaymentMethod. The static factory method is the
 * only way to create the action. It and each setter reject null, so all three keys always hold
 * non-null values. getArguments writes the map into a Bundle under the keys "paymentResult",
 * "autoPayData" and "autoPayPaymentMethod", which the receiving side must read under those same
 * names. getActionId supplies the navigation action id. equals and hashCode cover the three values
 * plus that id.
 */
package pl.garrofen.feature.autopay.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.autopay.ui.model.AutoPayData;
import pl.garrofen.feature.autopay.ui.model.UiPaymentResult;

public class AutoPayFragmentDirections {
  /**
   * Private so the class is used only as a holder for the static factory method and the nested
   * action type.
   */
  private AutoPayFragmentDirections() {
  }

  public static ActionAutoPayFragmentToAutoPayTransactionFragment actionAutoPayFragmentToAutoPayTransactionFragment(
      UiPaymentResult paymentResult, AutoPayData autoPayData,
      AutoPayPaymentMethod autoPayPaymentMethod) {
    // The nested class's constructor is private, so this method is the entry point callers use to
    // create the action.
    return new ActionAutoPayFragmentToAutoPayTransactionFragment(paymentResult, autoPayData, autoPayPaymentMethod);
  }

  public static class ActionAutoPayFragmentToAutoPayTransactionFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Every getter, setter, the constructor and getArguments
     * repeat the same literal key strings, so renaming a key means changing every use of it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAutoPayFragmentToAutoPayTransactionFragment(
        UiPaymentResult paymentResult, AutoPayData autoPayData,
        AutoPayPaymentMethod autoPayPaymentMethod) {
      // Each check runs before its put, so a null argument throws before its own entry is stored.
      // The half-filled object is never returned.
      if (paymentResult == null) {
        throw new IllegalArgumentException("Argument \"paymentResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentResult", paymentResult);
      if (autoPayData == null) {
        throw new IllegalArgumentException("Argument \"autoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayData", autoPayData);
      if (autoPayPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"autoPayPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayPaymentMethod", autoPayPaymentMethod);
    }

    @SuppressWarnings("unchecked")
    public ActionAutoPayFragmentToAutoPayTransactionFragment setPaymentResult(
        UiPaymentResult paymentResult) {
      if (paymentResult == null) {
        throw new IllegalArgumentException("Argument \"paymentResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentResult", paymentResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAutoPayFragmentToAutoPayTransactionFragment setAutoPayData(
        AutoPayData autoPayData) {
      if (autoPayData == null) {
        throw new IllegalArgumentException("Argument \"autoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayData", autoPayData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAutoPayFragmentToAutoPayTransactionFragment setAutoPayPaymentMethod(
        AutoPayPaymentMethod autoPayPaymentMethod) {
      if (autoPayPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"autoPayPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayPaymentMethod", autoPayPaymentMethod);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentResult")) {
        UiPaymentResult paymentResult = (UiPaymentResult) arguments.get("paymentResult");
        // Each argument tries Parcelable before Serializable. A null value would go through
        // putParcelable, but the constructor and setters forbid null, so that path is not reached
        // through them.
        if (Parcelable.class.isAssignableFrom(UiPaymentResult.class) || paymentResult == null) {
          __result.putParcelable("paymentResult", (Parcelable) Parcelable.class.cast(paymentResult));
        } else if (Serializable.class.isAssignableFrom(UiPaymentResult.class)) {
          __result.putSerializable("paymentResult", (Serializable) Serializable.class.cast(paymentResult));
        } else {
          throw new UnsupportedOperationException(UiPaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("autoPayData")) {
        AutoPayData autoPayData = (AutoPayData) arguments.get("autoPayData");
        if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
          __result.putParcelable("autoPayData", (Parcelable) Parcelable.class.cast(autoPayData));
        } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
          __result.putSerializable("autoPayData", (Serializable) Serializable.class.cast(autoPayData));
        } else {
          throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("autoPayPaymentMethod")) {
        AutoPayPaymentMethod autoPayPaymentMethod = (AutoPayPaymentMethod) arguments.get("autoPayPaymentMethod");
        if (Parcelable.class.isAssignableFrom(AutoPayPaymentMethod.class) || autoPayPaymentMethod == null) {
          __result.putParcelable("autoPayPaymentMethod", (Parcelable) Parcelable.class.cast(autoPayPaymentMethod));
        } else if (Serializable.class.isAssignableFrom(AutoPayPaymentMethod.class)) {
          __result.putSerializable("autoPayPaymentMethod", (Serializable) Serializable.class.cast(autoPayPaymentMethod));
        } else {
          throw new UnsupportedOperationException(AutoPayPaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController uses this resource id to find the destination, so it must exist in the
      // navigation graph that hosts the fragment.
      return R.id.action_autoPayFragment_to_autoPayTransactionFragment;
    }

    @SuppressWarnings("unchecked")
    public UiPaymentResult getPaymentResult() {
      return (UiPaymentResult) arguments.get("paymentResult");
    }

    @SuppressWarnings("unchecked")
    public AutoPayData getAutoPayData() {
      return (AutoPayData) arguments.get("autoPayData");
    }

    @SuppressWarnings("unchecked")
    public AutoPayPaymentMethod getAutoPayPaymentMethod() {
      return (AutoPayPaymentMethod) arguments.get("autoPayPaymentMethod");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoPayFragmentToAutoPayTransactionFragment that = (ActionAutoPayFragmentToAutoPayTransactionFragment) object;
      // As in the args class, key presence is compared before each value so that a missing key and
      // a stored null stay distinct.
      if (arguments.containsKey("paymentResult") != that.arguments.containsKey("paymentResult")) {
        return false;
      }
      if (getPaymentResult() != null ? !getPaymentResult().equals(that.getPaymentResult()) : that.getPaymentResult() != null) {
        return false;
      }
      if (arguments.containsKey("autoPayData") != that.arguments.containsKey("autoPayData")) {
        return false;
      }
      if (getAutoPayData() != null ? !getAutoPayData().equals(that.getAutoPayData()) : that.getAutoPayData() != null) {
        return false;
      }
      if (arguments.containsKey("autoPayPaymentMethod") != that.arguments.containsKey("autoPayPaymentMethod")) {
        return false;
      }
      if (getAutoPayPaymentMethod() != null ? !getAutoPayPaymentMethod().equals(that.getAutoPayPaymentMethod()) : that.getAutoPayPaymentMethod() != null) {
        return false;
      }
      // The action id is included so that equality stays consistent with hashCode, which also
      // folds in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The three values are folded in a fixed order with the 31 multiplier, then the action id.
      // With all values null the result is 31^4 + id = 923521 + id.
      result = 31 * result + (getPaymentResult() != null ? getPaymentResult().hashCode() : 0);
      result = 31 * result + (getAutoPayData() != null ? getAutoPayData().hashCode() : 0);
      result = 31 * result + (getAutoPayPaymentMethod() != null ? getAutoPayPaymentMethod().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and all three values, each formatted by its own toString.
      return "ActionAutoPayFragmentToAutoPayTransactionFragment(actionId=" + getActionId() + "){"
          + "paymentResult=" + getPaymentResult()
          + ", autoPayData=" + getAutoPayData()
          + ", autoPayPaymentMethod=" + getAutoPayPaymentMethod()
          + "}";
    }
  }
}
