/*
 * Builds the navigation requests that leave the change-daily-delivery-address screen, each pairing
 * an action resource id with a Bundle of arguments. The static methods are the only entry point:
 * one returns an action with no arguments, two build the nested classes below, and four forward to
 * OrderDetailsDirections so global actions can be started from here with the same parameters. The
 * nested classes keep their arguments in a private map that the constructor and setters fill, and
 * both reject null. getArguments copies that map into a fresh Bundle when navigation asks for it,
 * and equality, hashing and text output use the same stored values plus the action id.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.OrderDetailsDirections;
import pl.garrofen.R;
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode;

public class ChangeDailyDeliveryAddressFragmentDirections {
    /**
     * Private so the class is used only through its static methods; it holds no state.
     */
    private ChangeDailyDeliveryAddressFragmentDirections() {
    }

    /**
     * No arguments travel with this action, so ActionOnlyNavDirections supplies an empty Bundle
     * and only the action id matters.
     */
    @NonNull
    public static NavDirections actionChangeDailyDeliveryAddressFragmentToDeliveryAddressDetailsFragment(
            ) {
        return new ActionOnlyNavDirections(R.id.action_changeDailyDeliveryAddressFragment_to_deliveryAddressDetailsFragment);
    }

    /**
     * The mode is required up front; a null throws IllegalArgumentException from the constructor
     * before any object is returned.
     */
    @NonNull
    public static ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment actionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment(
            @NonNull DeliveryZonedAddressDetailsMode mode) {
        return new ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment(mode);
    }

    /**
     * Both strings are required; the constructor checks note first, so a call with both null
     * reports note.
     */
    @NonNull
    public static ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment actionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment(
            @NonNull String note, @NonNull String openingHours) {
        return new ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment(note, openingHours);
    }

    /**
     * Forwards unchanged; the returned type belongs to OrderDetailsDirections, so this action's
     * arguments are defined there, not here.
     */
    @NonNull
    public static OrderDetailsDirections.ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
            long orderId, long deliveryId) {
        return OrderDetailsDirections.actionGlobalOrderDetailsFragment(orderId, deliveryId);
    }

    /**
     * Argument order must match the delegate's parameter order exactly: several adjacent long or
     * boolean values would still compile if swapped but would pass wrong values.
     */
    @NonNull
    public static OrderDetailsDirections.ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
            long orderId, long deliveryId, long dietId, boolean isDelivery, boolean isToChange,
            long orderDetailEntryId, boolean isDailyPickupPointChange) {
        return OrderDetailsDirections.actionGlobalCancelDeliveryFragment(orderId, deliveryId, dietId, isDelivery, isToChange, orderDetailEntryId, isDailyPickupPointChange);
    }

    @NonNull
    public static OrderDetailsDirections.ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(
            long orderId, long deliveryId, @NonNull String title, boolean isDragAndDrop,
            long orderDetailEntryId) {
        return OrderDetailsDirections.actionGlobalDietDetailsFragment(orderId, deliveryId, title, isDragAndDrop, orderDetailEntryId);
    }

    /**
     * Same forwarding as above; the parameter list mirrors OrderDetailsDirections one to one.
     */
    @NonNull
    public static OrderDetailsDirections.ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
            long orderId, long deliveryId, long deliveryAddressId, boolean isHomeDelivery,
            boolean isHomeDeliveryZoned, long orderDetailEntryId) {
        return OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(orderId, deliveryId, deliveryAddressId, isHomeDelivery, isHomeDeliveryZoned, orderDetailEntryId);
    }

    /**
     * Carries a single required mode argument to the zoned address details destination.
     */
    public static class ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment implements NavDirections {
        /**
         * Raw map from argument name to value; the names double as Bundle keys in getArguments and
         * as the presence tests in equals.
         */
        private final HashMap arguments = new HashMap();

        private ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment(
                @NonNull DeliveryZonedAddressDetailsMode mode) {
            // The @NonNull annotation is not checked at runtime, so the null check is explicit.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
        }

        @NonNull
        public ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment setMode(
                @NonNull DeliveryZonedAddressDetailsMode mode) {
            // Overwrites the stored mode and returns this so calls can be chained; it rejects null
            // like the constructor, which keeps the map value non-null.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("mode")) {
                DeliveryZonedAddressDetailsMode mode = (DeliveryZonedAddressDetailsMode) arguments.get("mode");
                // The branch depends on the declared class, not on the value: a Parcelable type is
                // written with putParcelable, otherwise a Serializable type with putSerializable.
                // Every Java enum is Serializable, so an enum type would take the second branch.
                if (Parcelable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class) || mode == null) {
                    __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(DeliveryZonedAddressDetailsMode.class)) {
                    __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    // Reached only when the type is neither, and then every call fails, not just
                    // calls with unusual values.
                    throw new UnsupportedOperationException(DeliveryZonedAddressDetailsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A new Bundle is built on each call, so changing it does not alter the stored
            // arguments.
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_changeDailyDeliveryAddressFragment_to_deliveryZonedAddressDetailsFragment;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DeliveryZonedAddressDetailsMode getMode() {
            // Cast from the raw map; the value is non-null because only checked values are ever
            // stored.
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
            ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment that = (ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment) object;
            // Checks key presence before values, so an absent key and a key mapped to null do not
            // compare equal.
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starts at 1 and folds in each field with 31: for mode hash h and action id a the
            // result is 31 * (31 + h) + a, that is 961 + 31h + a, wrapping on int overflow. It
            // uses the same fields as equals, so equal objects hash alike.
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Output shape: class name, then (actionId=<id>){mode=<mode>}, with mode printed
            // through its own toString.
            return "ActionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment(actionId=" + getActionId() + "){"
                    + "mode=" + getMode()
                    + "}";
        }
    }

    /**
     * Carries two required strings, note and openingHours, to the pickup point details
     * destination.
     */
    public static class ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment(
                @NonNull String note, @NonNull String openingHours) {
            if (note == null) {
                throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("note", note);
            // Runs after note is already stored, but a failure here throws out of the constructor,
            // so the half-filled object is never seen.
            if (openingHours == null) {
                throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("openingHours", openingHours);
        }

        @NonNull
        public ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment setNote(
                @NonNull String note) {
            // Replaces only note; openingHours keeps its value. Returns this for chaining.
            if (note == null) {
                throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("note", note);
            return this;
        }

        @NonNull
        public ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment setOpeningHours(
                @NonNull String openingHours) {
            if (openingHours == null) {
                throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("openingHours", openingHours);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both strings are written with putString under their own names; these presence checks
            // always pass because the constructor stores both.
            if (arguments.containsKey("note")) {
                String note = (String) arguments.get("note");
                __result.putString("note", note);
            }
            if (arguments.containsKey("openingHours")) {
                String openingHours = (String) arguments.get("openingHours");
                __result.putString("openingHours", openingHours);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_changeDailyDeliveryAddressFragment_to_pickupPointDetailsFragment;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getNote() {
            return (String) arguments.get("note");
        }

        @NonNull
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
            ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment that = (ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment) object;
            // Compares note, then openingHours, each by presence and then by value, and only then
            // the action id; the first difference ends the check.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With note hash n, openingHours hash o and action id a this gives 31 * (31 * (31 + n)
            // + o) + a, that is 29791 + 961n + 31o + a, modulo int overflow.
            result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
            result = 31 * result + (getOpeningHours() != null ? getOpeningHours().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints both strings in declaration order, as {note=<note>, openingHours=<hours>}
            // after the action id.
            return "ActionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment(actionId=" + getActionId() + "){"
                    + "note=" + getNote()
                    + ", openingHours=" + getOpeningHours()
                    + "}";
        }
    }
}
