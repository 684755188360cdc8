/*
 * Builds the three navigation actions that leave the e-mail reset screen. The catering selection
 * action carries the mode, an account array and deep link data; the confirmation action carries
 * the mode and deep link data; the phone reset action carries deep link data only. Each action
 * keeps its arguments in a private map, rejects a null required argument in its constructor and
 * setters, and builds a Bundle only when getArguments is called. equals and hashCode cover both
 * the arguments and the action id.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode;
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering;

/**
 * Holds one factory per outgoing navigation action from the e-mail reset screen; each returns a
 * NavDirections whose argument keys must match the names the destination reads back.
 */
public class ResetPasswordViaEmailFragmentDirections {
  /**
   * Not instantiable; callers use only the static factory methods.
   */
  private ResetPasswordViaEmailFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException when mode or userCaterings is null; deepLinkData may be null
   * and is passed on as it is.
   */
  public static ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment actionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment(
      ResetPasswordMode mode, UiUserCatering[] userCaterings,
      DeepLinkData deepLinkData) {
    return new ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment(mode, userCaterings, deepLinkData);
  }

  /**
   * Throws IllegalArgumentException when mode is null; deepLinkData may be null.
   */
  public static ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment actionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment(
      ResetPasswordMode mode, DeepLinkData deepLinkData) {
    return new ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment(mode, deepLinkData);
  }

  /**
   * Accepts any deepLinkData, null included, so this factory never throws.
   */
  public static ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment actionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment(
      DeepLinkData deepLinkData) {
    return new ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment(deepLinkData);
  }

  /**
   * Action to the catering selection screen, carrying the reset mode, the catering accounts as an
   * array and the deep link data.
   */
  public static class ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment implements NavDirections {
    /**
     * Argument values by key. Setters overwrite an entry and return this, so one action object can
     * be changed step by step before navigating.
     */
    private final HashMap arguments = new HashMap();

    private ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment(
        ResetPasswordMode mode, UiUserCatering[] userCaterings,
        DeepLinkData deepLinkData) {
      // A null required argument fails here, at construction, instead of when the destination
      // later reads its arguments.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      // Stored even when null, so the key is always present and getArguments always writes it.
      this.arguments.put("deepLinkData", deepLinkData);
    }

    /**
     * Same null rule as the constructor; returns this for chaining.
     */
    public ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment setMode(
        ResetPasswordMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    public ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment setUserCaterings(
        UiUserCatering[] userCaterings) {
      // An empty array passes this check and is sent as it is; only null is refused.
      if (userCaterings == null) {
        throw new IllegalArgumentException("Argument \"userCaterings\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userCaterings", userCaterings);
      return this;
    }

    /**
     * No null check: deepLinkData is optional, and a null replaces any value set before.
     */
    public ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment setDeepLinkData(
        DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so changes made through the setters
     * after one call appear in the next.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ResetPasswordMode mode = (ResetPasswordMode) arguments.get("mode");
        // mode cannot be null here because the constructor and setMode reject it.
        // ResetPasswordMode is an enum and therefore Serializable; it goes in with putParcelable
        // only if it is also Parcelable, which is checked first.
        if (Parcelable.class.isAssignableFrom(ResetPasswordMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("userCaterings")) {
        UiUserCatering[] userCaterings = (UiUserCatering[]) arguments.get("userCaterings");
        // putParcelableArray accepts this array only because UiUserCatering is Parcelable, so no
        // run-time type check is needed here, unlike for mode and deepLinkData.
        __result.putParcelableArray("userCaterings", userCaterings);
      }
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        // A null deepLinkData is written with putParcelable, so the bundle still holds the key
        // with a null value.
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __result.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __result.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation graph action id that NavController uses to pick the destination; it also takes
      // part in equals and hashCode.
      return R.id.action_resetPasswordViaEmailFragment_to_resetPasswordSelectCateringFragment;
    }

    /**
     * Reads the map directly; after construction this is never null, because every write to the
     * mode entry is checked.
     */
    public ResetPasswordMode getMode() {
      return (ResetPasswordMode) arguments.get("mode");
    }

    /**
     * Returns the stored array itself, so changes to its elements show in this action's arguments
     * too.
     */
    public UiUserCatering[] getUserCaterings() {
      return (UiUserCatering[]) arguments.get("userCaterings");
    }

    /**
     * May return null. A null value and a missing key both give null here, which is why equals
     * also compares presence.
     */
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
      ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment that = (ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment) object;
      // Each argument is compared by presence and then by value, in declaration order, with the
      // action id last; the first difference returns false.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("userCaterings") != that.arguments.containsKey("userCaterings")) {
        return false;
      }
      if (getUserCaterings() != null ? !getUserCaterings().equals(that.getUserCaterings()) : that.getUserCaterings() != null) {
        return false;
      }
      if (arguments.containsKey("deepLinkData") != that.arguments.containsKey("deepLinkData")) {
        return false;
      }
      // The value check is null-safe: two null values match, while a null and a non-null value do
      // not.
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
      // A 31-based hash seeded with 1, built in the same order as equals; Arrays.hashCode mixes
      // the array by its elements and gives 0 for a null array.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getUserCaterings());
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", userCaterings=" + getUserCaterings()
          + ", deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }

  /**
   * Action to the confirmation screen: mode is required and deepLinkData optional, with the same
   * null checks, Bundle rules and equality as the catering action.
   */
  public static class ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment(
        ResetPasswordMode mode, DeepLinkData deepLinkData) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      this.arguments.put("deepLinkData", deepLinkData);
    }

    public ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment setMode(
        ResetPasswordMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    public ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment setDeepLinkData(
        DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Same Bundle conversion as the catering action, minus the account array.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ResetPasswordMode mode = (ResetPasswordMode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(ResetPasswordMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ResetPasswordMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ResetPasswordMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __result.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __result.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_resetPasswordViaEmailFragment_to_resetPasswordConfirmationFragment;
    }

    public ResetPasswordMode getMode() {
      // Never null after construction, as in the catering action.
      return (ResetPasswordMode) arguments.get("mode");
    }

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
      ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment that = (ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment) object;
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
      // Worked case: with deepLinkData null the result is (31 + mode hash) × 961 + action id,
      // since each step multiplies by 31.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }

  /**
   * Action to the phone reset screen. Its only argument, deepLinkData, is optional, and neither
   * the constructor nor the setter rejects null.
   */
  public static class ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment(
        DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
    }

    public ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment setDeepLinkData(
        DeepLinkData deepLinkData) {
      this.arguments.put("deepLinkData", deepLinkData);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the key is always present after construction, the bundle always holds
      // deepLinkData, possibly as a null Parcelable.
      if (arguments.containsKey("deepLinkData")) {
        DeepLinkData deepLinkData = (DeepLinkData) arguments.get("deepLinkData");
        if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deepLinkData == null) {
          __result.putParcelable("deepLinkData", Parcelable.class.cast(deepLinkData));
        } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
          __result.putSerializable("deepLinkData", Serializable.class.cast(deepLinkData));
        } else {
          throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_resetPasswordViaEmailFragment_to_resetPasswordViaPhoneFragment;
    }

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
      ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment that = (ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment) object;
      if (arguments.containsKey("deepLinkData") != that.arguments.containsKey("deepLinkData")) {
        return false;
      }
      if (getDeepLinkData() != null ? !getDeepLinkData().equals(that.getDeepLinkData()) : that.getDeepLinkData() != null) {
        return false;
      }
      // Returns the action id comparison directly, which has the same effect as the explicit check
      // followed by return true in the other two actions.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Worked case: with deepLinkData null, result becomes 31 × 1 + 0 = 31, then 31 × 31 + action
      // id = 961 + action id.
      int result = 1;
      result = 31 * result + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id before the arguments; with null deep link data the text ends in
      // {deepLinkData=null}.
      return "ActionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment(actionId=" + getActionId() + "){"
          + "deepLinkData=" + getDeepLinkData()
          + "}";
    }
  }
}
