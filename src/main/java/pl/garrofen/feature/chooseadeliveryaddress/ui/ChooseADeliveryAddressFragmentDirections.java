/*
 * Supplies the navigation actions that leave the delivery-address selection screen as
 * NavDirections values. Two actions carry no arguments and return a plain ActionOnlyNavDirections.
 * The other two return builder-style classes that keep their arguments in a private map, reject
 * null in constructors and setters, and turn that map into a Bundle in getArguments(). Those
 * classes base equals and hashCode on their arguments plus the action id, so two instances with
 * equal arguments compare equal.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode;

public class ChooseADeliveryAddressFragmentDirections {
  /**
   * The private constructor keeps the class uninstantiable, so callers go through the static
   * methods.
   */
  private ChooseADeliveryAddressFragmentDirections() {
  }

  public static NavDirections actionChooseADeliveryAddressFragmentToChooseADietFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseADeliveryAddressFragment_to_chooseADietFragment);
  }

  public static NavDirections actionChooseADeliveryAddressFragmentToDeliveryAddressDetailsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_chooseADeliveryAddressFragment_to_deliveryAddressDetailsFragment);
  }

  /**
   * Requires a non-null mode; a null value makes the action's constructor throw
   * IllegalArgumentException.
   */
  public static ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2 actionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2(
      DeliveryZonedAddressDetailsMode mode) {
    return new ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2(mode);
  }

  /**
   * Both strings must be non-null; the constructor checks note before openingHours, so when both
   * are null the exception message names note.
   */
  public static ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment actionChooseADeliveryAddressFragmentToPickupPointDetailsFragment(
      String note, String openingHours) {
    return new ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment(note, openingHours);
  }

  public static class ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2 implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts "mode" and setMode only replaces
     * it, so the containsKey checks below hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2(
        DeliveryZonedAddressDetailsMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    /**
     * Replaces the stored mode and returns this for chaining; a null argument throws before the
     * map is touched, so the old value stays.
     */
    public ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2 setMode(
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
        // Chooses how mode goes into the bundle: putParcelable if the type implements Parcelable,
        // otherwise putSerializable if it implements Serializable, otherwise an exception. Java
        // enums implement Serializable, so an enum type takes the second branch. The test is on
        // the class, so every mode value takes the same branch.
        if (Parcelable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          // Reached only when the type implements neither interface, and then on every call.
          throw new UnsupportedOperationException(DeliveryZonedAddressDetailsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseADeliveryAddressFragment_to_deliveryZonedAddressDetailsFragment2;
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
      ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2 that = (ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2) object;
      // Key presence is compared before the values, so an absent key and a key mapped to null are
      // not treated as equal.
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
      // Folds the mode hash (0 for null) and then the action id with multiplier 31, matching the
      // fields equals compares. For example, mode hash 7 and action id 100 give 31*(31*1+7)+100 =
      // 1278.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }

  public static class ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment implements NavDirections {
    /**
     * Holds "note" and "openingHours" as Strings; the constructor sets both and the setters only
     * replace them, so neither key is ever missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment(String note,
        String openingHours) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
      if (openingHours == null) {
        throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("openingHours", openingHours);
    }

    public ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment setNote(
        String note) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
      return this;
    }

    public ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment setOpeningHours(
        String openingHours) {
      if (openingHours == null) {
        throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("openingHours", openingHours);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("note")) {
        String note = (String) arguments.get("note");
        // Each string goes into the bundle under the same key it has in the map, so the receiving
        // screen reads it back with getString under that name.
        __result.putString("note", note);
      }
      if (arguments.containsKey("openingHours")) {
        String openingHours = (String) arguments.get("openingHours");
        __result.putString("openingHours", openingHours);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseADeliveryAddressFragment_to_pickupPointDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getNote() {
      return (String) arguments.get("note");
    }

    @SuppressWarnings("unchecked")
    public String getOpeningHours() {
      return (String) arguments.get("openingHours");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment that = (ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment) object;
      // Compares note, then openingHours, then the action id, each by key presence before value;
      // the first mismatch returns false.
      if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
        return false;
      }
      if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
        return false;
      }
      if (arguments.containsKey("openingHours") != that.arguments.containsKey("openingHours")) {
        return false;
      }
      if (getOpeningHours() != null ? !getOpeningHours().equals(that.getOpeningHours()) : that.getOpeningHours() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds note, openingHours and the action id in that order, with 0 for a null string. For
      // example, hashes 2 and 3 with action id 10 give ((31+2)*31+3)*31+10 = 31816.
      int result = 1;
      result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
      result = 31 * result + (getOpeningHours() != null ? getOpeningHours().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseADeliveryAddressFragmentToPickupPointDetailsFragment(actionId=" + getActionId() + "){"
          + "note=" + getNote()
          + ", openingHours=" + getOpeningHours()
          + "}";
    }
  }
}
