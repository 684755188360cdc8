/*
 * Builds the navigation actions that leave the diet configuration screen. Each static factory
 * returns a NavDirections that pairs one R.id action with the arguments that action needs. Actions
 * with no arguments use ActionOnlyNavDirections. The three actions that carry data get a nested
 * class that keeps its values in a private HashMap keyed by argument name. A caller takes an
 * object from a factory, may chain setters to replace values, and passes it to the navigation
 * controller, which reads getActionId and getArguments.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.adddietowner.ui.model.AddDietOwnerArgs;
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails;

public class DietConfigurationFragmentDirections {
  /**
   * Private, so the class is used only through its static factories and nested types.
   */
  private DietConfigurationFragmentDirections() {
  }

  /**
   * An action with no arguments, so the destination gets no extras from it; the next three
   * no-argument factories and the one at 49 work the same way.
   */
  public static NavDirections actionDietConfigurationFragmentToBmrCalculatorActivity() {
    return new ActionOnlyNavDirections(R.id.action_dietConfigurationFragment_to_bmrCalculatorActivity);
  }

  public static NavDirections actionDietConfigurationFragmentToChooseAdditionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_dietConfigurationFragment_to_chooseAdditionsFragment);
  }

  public static NavDirections actionDietConfigurationFragmentToSelectDeliveryMealsFragment() {
    return new ActionOnlyNavDirections(R.id.action_dietConfigurationFragment_to_selectDeliveryMealsFragment);
  }

  public static NavDirections actionDietConfigurationFragmentToOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_dietConfigurationFragment_to_orderSummaryFragment);
  }

  /**
   * The long is boxed to Long when stored; no range check is made, so zero or negative IDs pass
   * through unchanged.
   */
  public static ActionDietConfigurationFragmentToAddToCartConfirmationFragment actionDietConfigurationFragmentToAddToCartConfirmationFragment(
      long orderDietId) {
    return new ActionDietConfigurationFragmentToAddToCartConfirmationFragment(orderDietId);
  }

  /**
   * A null configDetails is rejected by the nested constructor with IllegalArgumentException, not
   * at navigation time.
   */
  public static ActionDietConfigurationFragmentToDietConfigurationDetailsFragment actionDietConfigurationFragmentToDietConfigurationDetailsFragment(
      @NonNull DietConfigDetails configDetails) {
    return new ActionDietConfigurationFragmentToDietConfigurationDetailsFragment(configDetails);
  }

  public static NavDirections actionDietConfigurationFragmentToChooseADeliveryAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_dietConfigurationFragment_to_chooseADeliveryAddressFragment);
  }

  /**
   * A null existingDietOwnersList is rejected by the constructor with IllegalArgumentException;
   * addViaApi is stored as a boxed Boolean.
   */
  public static ActionDietConfigurationFragmentToAddDietOwnerFragment actionDietConfigurationFragmentToAddDietOwnerFragment(
      boolean addViaApi, @NonNull AddDietOwnerArgs existingDietOwnersList) {
    return new ActionDietConfigurationFragmentToAddDietOwnerFragment(addViaApi, existingDietOwnersList);
  }

  public static class ActionDietConfigurationFragmentToAddToCartConfirmationFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the key string must match across the constructor,
     * setter, getArguments, getter and equals, and must be the key the destination reads from its
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionDietConfigurationFragmentToAddToCartConfirmationFragment(long orderDietId) {
        // Stored at construction, so the key is always present and the unboxing in getOrderDietId
        // never meets null.
        this.arguments.put("orderDietId", orderDietId);
    }

    @NonNull
    public ActionDietConfigurationFragmentToAddToCartConfirmationFragment setOrderDietId(
        long orderDietId) {
      // Overwrites the earlier value under the same key and returns this so calls can be chained.
      this.arguments.put("orderDietId", orderDietId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later edits to a returned Bundle do not reach the
      // stored map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("orderDietId")) {
        long orderDietId = (long) arguments.get("orderDietId");
        __outBundle.putLong("orderDietId", orderDietId);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dietConfigurationFragment_to_addToCartConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public long getOrderDietId() {
      // Unboxing would throw NullPointerException if the key were absent, but the only constructor
      // always stores it.
      return (long) arguments.get("orderDietId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDietConfigurationFragmentToAddToCartConfirmationFragment that = (ActionDietConfigurationFragmentToAddToCartConfirmationFragment) object;
      // Key presence is compared before the values, so an action without the key differs from one
      // that holds it; with this constructor both always hold it.
      if (arguments.containsKey("orderDietId") != that.arguments.containsKey("orderDietId")) {
        return false;
      }
      if (getOrderDietId() != that.getOrderDietId()) {
        return false;
      }
      // The action ID is a constant for this class, so once getClass has matched, this check
      // cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit ID into 32 bits as high word XOR low word; for orderDietId 5 the term is
      // 5, so result becomes 31 * 1 + 5 = 36 before the action ID is mixed in.
      result = 31 * result + (int)(getOrderDietId() ^ (getOrderDietId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietConfigurationFragmentToAddToCartConfirmationFragment(actionId=" + getActionId() + "){"
          + "orderDietId=" + getOrderDietId()
          + "}";
    }
  }

  public static class ActionDietConfigurationFragmentToDietConfigurationDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDietConfigurationFragmentToDietConfigurationDetailsFragment(
        @NonNull DietConfigDetails configDetails) {
      // A runtime check, because @NonNull is only an annotation and does not stop Java callers
      // from passing null.
      if (configDetails == null) {
        throw new IllegalArgumentException("Argument \"configDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configDetails", configDetails);
    }

    @NonNull
    public ActionDietConfigurationFragmentToDietConfigurationDetailsFragment setConfigDetails(
        @NonNull DietConfigDetails configDetails) {
      if (configDetails == null) {
        throw new IllegalArgumentException("Argument \"configDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configDetails", configDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("configDetails")) {
        DietConfigDetails configDetails = (DietConfigDetails) arguments.get("configDetails");
        // The Bundle method is chosen by the declared type DietConfigDetails, not by the runtime
        // object, and Parcelable is checked first, so it wins if the class implements both
        // interfaces. Because the constructor and setter reject null, the null test here has no
        // effect.
        if (Parcelable.class.isAssignableFrom(DietConfigDetails.class) || configDetails == null) {
          __outBundle.putParcelable("configDetails", Parcelable.class.cast(configDetails));
        } else if (Serializable.class.isAssignableFrom(DietConfigDetails.class)) {
          __outBundle.putSerializable("configDetails", Serializable.class.cast(configDetails));
        } else {
          // Reached only if DietConfigDetails implements neither Parcelable nor Serializable;
          // building the arguments then throws.
          throw new UnsupportedOperationException(DietConfigDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dietConfigurationFragment_to_dietConfigurationDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DietConfigDetails getConfigDetails() {
      // Returns the same object that was passed to the constructor or setter, not a copy.
      return (DietConfigDetails) arguments.get("configDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDietConfigurationFragmentToDietConfigurationDetailsFragment that = (ActionDietConfigurationFragmentToDietConfigurationDetailsFragment) object;
      if (arguments.containsKey("configDetails") != that.arguments.containsKey("configDetails")) {
        return false;
      }
      // Null-safe comparison that delegates to DietConfigDetails.equals, so equality depends on
      // how that class defines it.
      if (getConfigDetails() != null ? !getConfigDetails().equals(that.getConfigDetails()) : that.getConfigDetails() != null) {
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
      // Uses DietConfigDetails.hashCode, so equal details give equal hashes, in line with equals;
      // null would add 0.
      result = 31 * result + (getConfigDetails() != null ? getConfigDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietConfigurationFragmentToDietConfigurationDetailsFragment(actionId=" + getActionId() + "){"
          + "configDetails=" + getConfigDetails()
          + "}";
    }
  }

  public static class ActionDietConfigurationFragmentToAddDietOwnerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * addViaApi is stored before the null check, but if the check throws, the half-built object is
     * never returned.
     */
    private ActionDietConfigurationFragmentToAddDietOwnerFragment(boolean addViaApi,
        @NonNull AddDietOwnerArgs existingDietOwnersList) {
        this.arguments.put("addViaApi", addViaApi);
      if (existingDietOwnersList == null) {
        throw new IllegalArgumentException("Argument \"existingDietOwnersList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingDietOwnersList", existingDietOwnersList);
    }

    @NonNull
    public ActionDietConfigurationFragmentToAddDietOwnerFragment setAddViaApi(boolean addViaApi) {
      this.arguments.put("addViaApi", addViaApi);
      return this;
    }

    @NonNull
    public ActionDietConfigurationFragmentToAddDietOwnerFragment setExistingDietOwnersList(
        @NonNull AddDietOwnerArgs existingDietOwnersList) {
      if (existingDietOwnersList == null) {
        throw new IllegalArgumentException("Argument \"existingDietOwnersList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingDietOwnersList", existingDietOwnersList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("addViaApi")) {
        // Unboxes the Boolean stored by the constructor or by setAddViaApi.
        boolean addViaApi = (boolean) arguments.get("addViaApi");
        __outBundle.putBoolean("addViaApi", addViaApi);
      }
      if (arguments.containsKey("existingDietOwnersList")) {
        AddDietOwnerArgs existingDietOwnersList = (AddDietOwnerArgs) arguments.get("existingDietOwnersList");
        // Same declared-type dispatch as for configDetails: Parcelable is tried before
        // Serializable, and an unsupported type throws.
        if (Parcelable.class.isAssignableFrom(AddDietOwnerArgs.class) || existingDietOwnersList == null) {
          __outBundle.putParcelable("existingDietOwnersList", Parcelable.class.cast(existingDietOwnersList));
        } else if (Serializable.class.isAssignableFrom(AddDietOwnerArgs.class)) {
          __outBundle.putSerializable("existingDietOwnersList", Serializable.class.cast(existingDietOwnersList));
        } else {
          throw new UnsupportedOperationException(AddDietOwnerArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dietConfigurationFragment_to_addDietOwnerFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getAddViaApi() {
      return (boolean) arguments.get("addViaApi");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddDietOwnerArgs getExistingDietOwnersList() {
      return (AddDietOwnerArgs) arguments.get("existingDietOwnersList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDietConfigurationFragmentToAddDietOwnerFragment that = (ActionDietConfigurationFragmentToAddDietOwnerFragment) object;
      // Each argument is compared in turn, presence first and then value, and the action ID last;
      // the first mismatch returns false.
      if (arguments.containsKey("addViaApi") != that.arguments.containsKey("addViaApi")) {
        return false;
      }
      if (getAddViaApi() != that.getAddViaApi()) {
        return false;
      }
      if (arguments.containsKey("existingDietOwnersList") != that.arguments.containsKey("existingDietOwnersList")) {
        return false;
      }
      if (getExistingDietOwnersList() != null ? !getExistingDietOwnersList().equals(that.getExistingDietOwnersList()) : that.getExistingDietOwnersList() != null) {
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
      // true adds 1 and false adds 0; for true, an owners-list hash of 7 and action ID A, the
      // terms run 31 + 1 = 32, then 31 * 32 + 7 = 999, then 31 * 999 + A = 30969 + A.
      result = 31 * result + (getAddViaApi() ? 1 : 0);
      result = 31 * result + (getExistingDietOwnersList() != null ? getExistingDietOwnersList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietConfigurationFragmentToAddDietOwnerFragment(actionId=" + getActionId() + "){"
          + "addViaApi=" + getAddViaApi()
          + ", existingDietOwnersList=" + getExistingDietOwnersList()
          + "}";
    }
  }
}
