/*
 * Defines the single navigation action from the catering selection screen to the reset
 * confirmation screen, carrying a reset mode and deep-link data but not the caterings array. The
 * static factory creates the action object, which keeps both arguments in a map. The navigation
 * layer reads getActionId for the destination and getArguments for the Bundle it passes on.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode;

public class ResetPasswordSelectCateringFragmentDirections {
  /**
   * Never instantiated; only the static factory method is used.
   */
  private ResetPasswordSelectCateringFragmentDirections() {
  }

  /**
   * mode must be non-null, or the constructor throws IllegalArgumentException; deepLinkData may be
   * null.
   */
  public static ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment actionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment(
      ResetPasswordMode mode, DeepLinkData deepLinkData) {
    return new ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment(mode, deepLinkData);
  }

  public static class ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment implements NavDirections {
    /**
     * Both keys are always present, because the constructor puts both, even when deepLinkData is
     * null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment(
        ResetPasswordMode mode, DeepLinkData deepLinkData) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Changes this action in place and returns it, so chained calls configure one object instead
     * of copying it.
     */
    @SuppressWarnings("unchecked")
    public ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment setMode(
        ResetPasswordMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment setDeepLinkData(
        DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ResetPasswordMode mode = (ResetPasswordMode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(ResetPasswordMode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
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

    @Override
    public int getActionId() {
      // A fixed resource id, the same for every instance of this action.
      return R.id.action_resetPasswordSelectCateringFragment_to_resetPasswordConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public ResetPasswordMode getMode() {
      return (ResetPasswordMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeepLinkData() {
      return (DeepLinkData) arguments.get("deepLinkData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment that = (ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("deepLinkData") != that.arguments.containsKey("deepLinkData")) {
        return false;
      }
      if (getDeepLinkData() != null ? !getDeepLinkData().equals(that.getDeepLinkData()) : that.getDeepLinkData() != null) {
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
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }
}
