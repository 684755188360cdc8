/*
 * Builds the NavDirections objects that the delivery address list uses to open either the plain or
 * the zoned address details screen. Each static method returns a small action object that keeps
 * its arguments in a private HashMap keyed by argument name. Setters write into that map, and
 * getArguments turns it into a Bundle for the navigation framework, paired with the destination id
 * from getActionId. The plain action's address is optional and may be null, while the zoned action
 * requires a non-null mode from construction onward.
 */
package pl.garrofen.feature.deliveryaddress.ui.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress;
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode;

public class DeliveryAddressListFragmentDirections {
  /**
   * The class holds only static methods, so it cannot be instantiated.
   */
  private DeliveryAddressListFragmentDirections() {
  }

  /**
   * Returns an action with no address set; callers may chain setSelectedDeliveryAddress before
   * navigating.
   */
  public static ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment actionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment(
      ) {
    return new ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment();
  }

  /**
   * The action's constructor checks mode, so passing null throws IllegalArgumentException here.
   */
  public static ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment actionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment(
      DeliveryZonedAddressDetailsMode mode) {
    return new ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment(mode);
  }

  public static class ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment implements NavDirections {
    /**
     * Maps argument names to values; whether a key is present matters to getArguments and equals,
     * not just the stored value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment() {
    }

    /**
     * Accepts null and returns this for chaining; a later call replaces the earlier value under
     * the same key.
     */
    public ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment setSelectedDeliveryAddress(
        UiDeliveryAddress selectedDeliveryAddress) {
      this.arguments.put("selectedDeliveryAddress", selectedDeliveryAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedDeliveryAddress")) {
        UiDeliveryAddress selectedDeliveryAddress = (UiDeliveryAddress) arguments.get("selectedDeliveryAddress");
        // The Parcelable branch is also taken for a null value, since null fits either put call.
        // Otherwise the interfaces UiDeliveryAddress implements pick the branch, and a type with
        // neither throws only when the Bundle is built, not when the value is set.
        if (Parcelable.class.isAssignableFrom(UiDeliveryAddress.class) || selectedDeliveryAddress == null) {
          __result.putParcelable("selectedDeliveryAddress", Parcelable.class.cast(selectedDeliveryAddress));
        } else if (Serializable.class.isAssignableFrom(UiDeliveryAddress.class)) {
          __result.putSerializable("selectedDeliveryAddress", Serializable.class.cast(selectedDeliveryAddress));
        } else {
          throw new UnsupportedOperationException(UiDeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no address was set, the key is still written with null, so the receiving screen
        // finds the key either way.
        __result.putSerializable("selectedDeliveryAddress", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this navigation action in the app's resources; equals and hashCode both include
      // it.
      return R.id.action_deliveryAddressListFragment_to_deliveryAddressDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public UiDeliveryAddress getSelectedDeliveryAddress() {
      // Returns null both when nothing was set and when null was set; only equals tells those
      // cases apart.
      return (UiDeliveryAddress) arguments.get("selectedDeliveryAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment that = (ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment) object;
      // An unset address and an explicitly null one compare unequal here, even though both end as
      // a null entry in the Bundle.
      if (arguments.containsKey("selectedDeliveryAddress") != that.arguments.containsKey("selectedDeliveryAddress")) {
        return false;
      }
      if (getSelectedDeliveryAddress() != null ? !getSelectedDeliveryAddress().equals(that.getSelectedDeliveryAddress()) : that.getSelectedDeliveryAddress() != null) {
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
      // Uses the usual 31 multiplier. For example, a null address and an action id of 5 give 31 *
      // (31 * 1 + 0) + 5 = 966. Key presence is ignored, so the two unequal null cases share a
      // hash, which the hashCode contract permits.
      result = 31 * result + (getSelectedDeliveryAddress() != null ? getSelectedDeliveryAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment(actionId=" + getActionId() + "){"
          + "selectedDeliveryAddress=" + getSelectedDeliveryAddress()
          + "}";
    }
  }

  public static class ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here and in setMode means the mode key is present in every instance.
     */
    private ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment(
        DeliveryZonedAddressDetailsMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    /**
     * Applies the same null check as the constructor, replaces the stored mode and returns this
     * for chaining.
     */
    public ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment setMode(
        DeliveryZonedAddressDetailsMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        DeliveryZonedAddressDetailsMode mode = (DeliveryZonedAddressDetailsMode) arguments.get("mode");
        // The interfaces DeliveryZonedAddressDetailsMode implements choose the put call; a type
        // with neither fails only here, when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DeliveryZonedAddressDetailsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination id must match the zoned details action in the app's resources.
      return R.id.action_deliveryAddressListFragment_to_deliveryZonedAddressDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public DeliveryZonedAddressDetailsMode getMode() {
      return (DeliveryZonedAddressDetailsMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment that = (ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment) object;
      // Checks key presence, then the mode value, then the action id, in the same order as the
      // plain action's equals.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // Combines the mode hash and the action id with the same scheme as the plain action's
      // hashCode.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
