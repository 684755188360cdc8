/*
 * Packages navigation requests for four order-related screens, each as an object that AndroidX
 * Navigation can act on through the NavDirections interface. A caller uses one of the outer
 * class's static factory methods to get an action object with the required values, may adjust it
 * with chained setters, and then passes it to navigation. Navigation reads the action id and the
 * Bundle from getArguments. Each action class keeps its values in its own private map keyed by
 * argument name, and its getters, equals, hashCode and toString all read from that map. The
 * order-details action alone has optional values, which fall back to -1.
 */
package pl.garrofen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factories and nested action types; the private constructor below keeps it from
 * being instantiated, so the factory methods are the only way in.
 */
public class OrderDetailsDirections {
    private OrderDetailsDirections() {
    }

    /**
     * Takes only the two ids the order-details action requires; selectedDayId and
     * selectedOrderDietId stay unset here and read as -1 until a setter stores them.
     */
    public static ActionGlobalOrderDetailsFragment actionGlobalOrderDetailsFragment(
            long orderId, long companyOrderId) {
        return new ActionGlobalOrderDetailsFragment(orderId, companyOrderId);
    }

    /**
     * All seven values are required, so every argument key is present in the returned object from
     * the start.
     */
    public static ActionGlobalCancelDeliveryFragment actionGlobalCancelDeliveryFragment(
            long orderId, long selectedOrderDietId, long selectedOrderDayId, boolean shouldNavigate,
            boolean isFromOrderDetails, long companyOrderId, boolean isFromMyDiet) {
        return new ActionGlobalCancelDeliveryFragment(orderId, selectedOrderDietId, selectedOrderDayId,
                shouldNavigate, isFromOrderDetails, companyOrderId, isFromMyDiet);
    }

    /**
     * Passing a null dietOwnerName makes the constructor throw IllegalArgumentException, so no
     * action object is returned in that case.
     */
    public static ActionGlobalDietDetailsFragment actionGlobalDietDetailsFragment(long orderId,
                                                                                  long selectedOrderDietId,
                                                                                  @NonNull String dietOwnerName,
                                                                                  boolean isFromOrderDetails,
                                                                                  long companyOrderId) {
        return new ActionGlobalDietDetailsFragment(orderId, selectedOrderDietId, dietOwnerName,
                isFromOrderDetails, companyOrderId);
    }

    /**
     * Takes the same values as the cancel-delivery factory except isFromMyDiet, and all six become
     * required entries.
     */
    public static ActionGlobalChangeDailyDeliveryAddressFragment actionGlobalChangeDailyDeliveryAddressFragment(
            long orderId, long selectedOrderDietId,
            long selectedOrderDayId,
            boolean shouldNavigate,
            boolean isFromOrderDetails,
            long companyOrderId) {
        return new ActionGlobalChangeDailyDeliveryAddressFragment(orderId, selectedOrderDietId,
                selectedOrderDayId, shouldNavigate, isFromOrderDetails, companyOrderId);
    }

    /**
     * Navigation request for the order-details screen, with two required ids and two optional ids
     * that default to -1 when never set.
     */
    public static class ActionGlobalOrderDetailsFragment implements NavDirections {
        /**
         * Maps each argument name to its autoboxed value (Long here); the map is raw-typed, so
         * every read casts the value back. Presence of a key, not just its value, is part of the
         * object's identity in equals.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Storing both required keys here is what lets getOrderId and getCompanyOrderId unbox
         * without a missing-key check.
         */
        private ActionGlobalOrderDetailsFragment(long orderId, long companyOrderId) {
            this.arguments.put("orderId", orderId);
            this.arguments.put("companyOrderId", companyOrderId);
        }

        /**
         * Each setter overwrites the entry under its key and returns this, so calls chain, e.g.
         * actionGlobalOrderDetailsFragment(5, 7).setSelectedDayId(3) yields an object with three
         * keys.
         */
        public ActionGlobalOrderDetailsFragment setOrderId(long orderId) {
            this.arguments.put("orderId", orderId);
            return this;
        }

        /**
         * After this call the key exists, so the Bundle carries the given value instead of the -1
         * default, and equals treats the object as different from one where the key was never set.
         */
        public ActionGlobalOrderDetailsFragment setSelectedDayId(long selectedDayId) {
            this.arguments.put("selectedDayId", selectedDayId);
            return this;
        }

        public ActionGlobalOrderDetailsFragment setSelectedOrderDietId(long selectedOrderDietId) {
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            return this;
        }

        public ActionGlobalOrderDetailsFragment setCompanyOrderId(long companyOrderId) {
            this.arguments.put("companyOrderId", companyOrderId);
            return this;
        }

        /**
         * Builds a new Bundle on every call by copying each entry with its typed put method.
         * Optional keys that were never set are still written, with -1L, so a reader of the Bundle
         * always finds all four keys.
         */
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The required keys are always present after construction, so these branches are
            // always taken.
            if (arguments.containsKey("orderId")) {
                __result.putLong("orderId", (Long) arguments.get("orderId"));
            }
            if (arguments.containsKey("selectedDayId")) {
                __result.putLong("selectedDayId", (Long) arguments.get("selectedDayId"));
            } else {
                // Example: after actionGlobalOrderDetailsFragment(5, 7) alone, the Bundle holds
                // orderId=5, selectedDayId=-1, selectedOrderDietId=-1 and companyOrderId=7.
                __result.putLong("selectedDayId", -1L);
            }
            if (arguments.containsKey("selectedOrderDietId")) {
                __result.putLong("selectedOrderDietId", (Long) arguments.get("selectedOrderDietId"));
            } else {
                __result.putLong("selectedOrderDietId", -1L);
            }
            if (arguments.containsKey("companyOrderId")) {
                __result.putLong("companyOrderId", (Long) arguments.get("companyOrderId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_orderDetailsFragment;
        }

        /**
         * Unboxes the stored Long; the constructor has always stored this key, so the map lookup
         * never returns null here.
         */
        public long getOrderId() {
            return (long) this.arguments.get("orderId");
        }

        /**
         * Returns the same -1L default that getArguments writes for an unset key, so the getter
         * and the Bundle agree.
         */
        public long getSelectedDayId() {
            return arguments.containsKey("selectedDayId") ? (long) this.arguments.get("selectedDayId") : -1L;
        }

        public long getSelectedOrderDietId() {
            return arguments.containsKey("selectedOrderDietId") ? (long) this.arguments.get("selectedOrderDietId") : -1L;
        }

        public long getCompanyOrderId() {
            return (long) this.arguments.get("companyOrderId");
        }

        /**
         * Two actions are equal only if they have the same class, the same set of present keys,
         * the same value under each key and the same action id; the checks run key by key and stop
         * at the first mismatch.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalOrderDetailsFragment that = (ActionGlobalOrderDetailsFragment) object;
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != that.getOrderId()) {
                return false;
            }
            // Checking presence before value separates an explicit setSelectedDayId(-1) from a
            // never-set key: both getters return -1, yet the objects are not equal.
            if (arguments.containsKey("selectedDayId") != that.arguments.containsKey("selectedDayId")) {
                return false;
            }
            if (getSelectedDayId() != that.getSelectedDayId()) {
                return false;
            }
            if (arguments.containsKey("selectedOrderDietId") != that.arguments.containsKey("selectedOrderDietId")) {
                return false;
            }
            if (getSelectedOrderDietId() != that.getSelectedOrderDietId()) {
                return false;
            }
            if (arguments.containsKey("companyOrderId") != that.arguments.containsKey("companyOrderId")) {
                return false;
            }
            if (getCompanyOrderId() != that.getCompanyOrderId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines each value with the usual multiply-by-31 scheme, folding each long into an int
         * by XOR-ing its high and low 32 bits; presence of keys is not hashed, which still agrees
         * with equals because equal objects have equal values.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Example: orderId 5 folds to 5 ^ 0 = 5, so result becomes 31 * 1 + 5 = 36; an unset
            // optional id of -1 folds to 0xFFFFFFFF00000000, whose low int is 0.
            result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
            result = 31 * result + (int) (getSelectedDayId() ^ (getSelectedDayId() >>> 32));
            result = 31 * result + (int) (getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
            result = 31 * result + (int) (getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Reads every value through the getters, so unset optional ids appear as -1 in the text.
         */
        @Override
        public String toString() {
            return "ActionGlobalOrderDetailsFragment(actionId="
                    + getActionId()
                    + "){"
                    + "orderId="
                    + getOrderId()
                    + ", "
                    + "selectedDayId="
                    + getSelectedDayId()
                    + ", "
                    + "selectedOrderDietId="
                    + getSelectedOrderDietId()
                    + ", "
                    + "companyOrderId="
                    + getCompanyOrderId()
                    + "}";
        }
    }

    /**
     * Navigation request for the cancel-delivery screen; all seven of its arguments are set by the
     * constructor, so none has a default.
     */
    public static class ActionGlobalCancelDeliveryFragment implements NavDirections {
        /**
         * Holds Long values for the ids and Boolean values for the three flags, each autoboxed on
         * put and cast back on read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Putting every key here means every getter below can unbox directly; setters only replace
         * values and never remove a key.
         */
        private ActionGlobalCancelDeliveryFragment(long orderId, long selectedOrderDietId,
                                                   long selectedOrderDayId, boolean shouldNavigate,
                                                   boolean isFromOrderDetails, long companyOrderId,
                                                   boolean isFromMyDiet) {
            this.arguments.put("orderId", orderId);
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            this.arguments.put("selectedOrderDayId", selectedOrderDayId);
            this.arguments.put("shouldNavigate", shouldNavigate);
            this.arguments.put("isFromOrderDetails", isFromOrderDetails);
            this.arguments.put("companyOrderId", companyOrderId);
            this.arguments.put("isFromMyDiet", isFromMyDiet);
        }

        public ActionGlobalCancelDeliveryFragment setOrderId(long orderId) {
            this.arguments.put("orderId", orderId);
            return this;
        }

        public ActionGlobalCancelDeliveryFragment setSelectedOrderDietId(long selectedOrderDietId) {
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            return this;
        }

        public ActionGlobalCancelDeliveryFragment setSelectedOrderDayId(long selectedOrderDayId) {
            this.arguments.put("selectedOrderDayId", selectedOrderDayId);
            return this;
        }

        public ActionGlobalCancelDeliveryFragment setShouldNavigate(boolean shouldNavigate) {
            this.arguments.put("shouldNavigate", shouldNavigate);
            return this;
        }

        public ActionGlobalCancelDeliveryFragment setIsFromOrderDetails(boolean isFromOrderDetails) {
            this.arguments.put("isFromOrderDetails", isFromOrderDetails);
            return this;
        }

        public ActionGlobalCancelDeliveryFragment setCompanyOrderId(long companyOrderId) {
            this.arguments.put("companyOrderId", companyOrderId);
            return this;
        }

        public ActionGlobalCancelDeliveryFragment setIsFromMyDiet(boolean isFromMyDiet) {
            this.arguments.put("isFromMyDiet", isFromMyDiet);
            return this;
        }

        /**
         * Writes ids with putLong and flags with putBoolean, matching the boxed type stored under
         * each key; since all keys are present, every branch runs and the Bundle always has seven
         * entries.
         */
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderId")) {
                __result.putLong("orderId", (Long) arguments.get("orderId"));
            }
            if (arguments.containsKey("selectedOrderDietId")) {
                __result.putLong("selectedOrderDietId", (Long) arguments.get("selectedOrderDietId"));
            }
            if (arguments.containsKey("selectedOrderDayId")) {
                __result.putLong("selectedOrderDayId", (Long) arguments.get("selectedOrderDayId"));
            }
            if (arguments.containsKey("shouldNavigate")) {
                __result.putBoolean("shouldNavigate", (Boolean) arguments.get("shouldNavigate"));
            }
            if (arguments.containsKey("isFromOrderDetails")) {
                __result.putBoolean("isFromOrderDetails", (Boolean) arguments.get("isFromOrderDetails"));
            }
            if (arguments.containsKey("companyOrderId")) {
                __result.putLong("companyOrderId", (Long) arguments.get("companyOrderId"));
            }
            if (arguments.containsKey("isFromMyDiet")) {
                __result.putBoolean("isFromMyDiet", (Boolean) arguments.get("isFromMyDiet"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_cancelDeliveryFragment;
        }

        public long getOrderId() {
            return (long) this.arguments.get("orderId");
        }

        public long getSelectedOrderDietId() {
            return (long) this.arguments.get("selectedOrderDietId");
        }

        public long getSelectedOrderDayId() {
            return (long) this.arguments.get("selectedOrderDayId");
        }

        /**
         * Unboxes the stored Boolean; the key is always present because the constructor stored it.
         */
        public boolean getShouldNavigate() {
            return (boolean) this.arguments.get("shouldNavigate");
        }

        public boolean getIsFromOrderDetails() {
            return (boolean) this.arguments.get("isFromOrderDetails");
        }

        public long getCompanyOrderId() {
            return (long) this.arguments.get("companyOrderId");
        }

        public boolean getIsFromMyDiet() {
            return (boolean) this.arguments.get("isFromMyDiet");
        }

        /**
         * Same scheme as the order-details equals: per key, presence first, then value, then the
         * action id. Here presence never differs between two instances, because both constructors
         * store every key.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalCancelDeliveryFragment that = (ActionGlobalCancelDeliveryFragment) object;
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != that.getOrderId()) {
                return false;
            }
            if (arguments.containsKey("selectedOrderDietId") != that.arguments.containsKey(
                    "selectedOrderDietId")) {
                return false;
            }
            if (getSelectedOrderDietId() != that.getSelectedOrderDietId()) {
                return false;
            }
            if (arguments.containsKey("selectedOrderDayId") != that.arguments.containsKey(
                    "selectedOrderDayId")) {
                return false;
            }
            if (getSelectedOrderDayId() != that.getSelectedOrderDayId()) {
                return false;
            }
            if (arguments.containsKey("shouldNavigate") != that.arguments.containsKey("shouldNavigate")) {
                return false;
            }
            if (getShouldNavigate() != that.getShouldNavigate()) {
                return false;
            }
            if (arguments.containsKey("isFromOrderDetails") != that.arguments.containsKey(
                    "isFromOrderDetails")) {
                return false;
            }
            if (getIsFromOrderDetails() != that.getIsFromOrderDetails()) {
                return false;
            }
            if (arguments.containsKey("companyOrderId") != that.arguments.containsKey("companyOrderId")) {
                return false;
            }
            if (getCompanyOrderId() != that.getCompanyOrderId()) {
                return false;
            }
            if (arguments.containsKey("isFromMyDiet") != that.arguments.containsKey("isFromMyDiet")) {
                return false;
            }
            if (getIsFromMyDiet() != that.getIsFromMyDiet()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Booleans contribute 1 for true and 0 for false, e.g. shouldNavigate true adds 1 after
         * the running result is multiplied by 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
            result = 31 * result + (int) (getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
            result = 31 * result + (int) (getSelectedOrderDayId() ^ (getSelectedOrderDayId() >>> 32));
            result = 31 * result + (getShouldNavigate() ? 1 : 0);
            result = 31 * result + (getIsFromOrderDetails() ? 1 : 0);
            result = 31 * result + (int) (getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
            result = 31 * result + (getIsFromMyDiet() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and all seven values in the same order as the constructor
         * parameters.
         */
        @Override
        public String toString() {
            return "ActionGlobalCancelDeliveryFragment(actionId="
                    + getActionId()
                    + "){"
                    + "orderId="
                    + getOrderId()
                    + ", "
                    + "selectedOrderDietId="
                    + getSelectedOrderDietId()
                    + ", "
                    + "selectedOrderDayId="
                    + getSelectedOrderDayId()
                    + ", "
                    + "shouldNavigate="
                    + getShouldNavigate()
                    + ", "
                    + "isFromOrderDetails="
                    + getIsFromOrderDetails()
                    + ", "
                    + "companyOrderId="
                    + getCompanyOrderId()
                    + ", "
                    + "isFromMyDiet="
                    + getIsFromMyDiet()
                    + "}";
        }
    }

    /**
     * Navigation request for the diet-details screen; besides ids and a flag it carries a non-null
     * text value, dietOwnerName.
     */
    public static class ActionGlobalDietDetailsFragment implements NavDirections {
        /**
         * Holds Long, String and Boolean values under their argument names.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalDietDetailsFragment(long orderId, long selectedOrderDietId,
                                                @NonNull String dietOwnerName,
                                                boolean isFromOrderDetails,
                                                long companyOrderId) {
            this.arguments.put("orderId", orderId);
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            // The check runs after the two ids are stored, but the throw abandons the object
            // before the caller can get it, so a partly filled instance never reaches anyone.
            if (dietOwnerName == null) {
                throw new IllegalArgumentException(
                        "Argument \"dietOwnerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dietOwnerName", dietOwnerName);
            this.arguments.put("isFromOrderDetails", isFromOrderDetails);
            this.arguments.put("companyOrderId", companyOrderId);
        }

        public ActionGlobalDietDetailsFragment setOrderId(long orderId) {
            this.arguments.put("orderId", orderId);
            return this;
        }

        public ActionGlobalDietDetailsFragment setSelectedOrderDietId(long selectedOrderDietId) {
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            return this;
        }

        /**
         * Throws before storing, so on null input the previously stored name remains and the
         * object is left unchanged.
         */
        public ActionGlobalDietDetailsFragment setDietOwnerName(@NonNull String dietOwnerName) {
            if (dietOwnerName == null) {
                throw new IllegalArgumentException(
                        "Argument \"dietOwnerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dietOwnerName", dietOwnerName);
            return this;
        }

        public ActionGlobalDietDetailsFragment setIsFromOrderDetails(boolean isFromOrderDetails) {
            this.arguments.put("isFromOrderDetails", isFromOrderDetails);
            return this;
        }

        public ActionGlobalDietDetailsFragment setCompanyOrderId(long companyOrderId) {
            this.arguments.put("companyOrderId", companyOrderId);
            return this;
        }

        /**
         * Copies each entry into a new Bundle, with the name written as a string; all five keys
         * are present after construction, so every branch runs.
         */
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderId")) {
                __result.putLong("orderId", (Long) arguments.get("orderId"));
            }
            if (arguments.containsKey("selectedOrderDietId")) {
                __result.putLong("selectedOrderDietId", (Long) arguments.get("selectedOrderDietId"));
            }
            if (arguments.containsKey("dietOwnerName")) {
                __result.putString("dietOwnerName", (String) arguments.get("dietOwnerName"));
            }
            if (arguments.containsKey("isFromOrderDetails")) {
                __result.putBoolean("isFromOrderDetails", (Boolean) arguments.get("isFromOrderDetails"));
            }
            if (arguments.containsKey("companyOrderId")) {
                __result.putLong("companyOrderId", (Long) arguments.get("companyOrderId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_dietDetailsFragment;
        }

        public long getOrderId() {
            return (long) this.arguments.get("orderId");
        }

        public long getSelectedOrderDietId() {
            return (long) this.arguments.get("selectedOrderDietId");
        }

        /**
         * Casts the stored value back to String; the constructor and setDietOwnerName both reject
         * null, so the map never holds null under this key.
         */
        @SuppressWarnings("unchecked")
        public String getDietOwnerName() {
            return (String) this.arguments.get("dietOwnerName");
        }

        public boolean getIsFromOrderDetails() {
            return (boolean) this.arguments.get("isFromOrderDetails");
        }

        public long getCompanyOrderId() {
            return (long) this.arguments.get("companyOrderId");
        }

        /**
         * Compares presence and value for each key in turn, then the action id; the name is
         * compared by content with String.equals, not by reference.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalDietDetailsFragment that = (ActionGlobalDietDetailsFragment) object;
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != that.getOrderId()) {
                return false;
            }
            if (arguments.containsKey("selectedOrderDietId") != that.arguments.containsKey(
                    "selectedOrderDietId")) {
                return false;
            }
            if (getSelectedOrderDietId() != that.getSelectedOrderDietId()) {
                return false;
            }
            if (arguments.containsKey("dietOwnerName") != that.arguments.containsKey("dietOwnerName")) {
                return false;
            }
            // Null-tolerant content comparison: a non-null name must equal the other by
            // String.equals, and a null name matches only another null.
            if (getDietOwnerName() != null
                    ? !getDietOwnerName().equals(that.getDietOwnerName())
                    : that.getDietOwnerName() != null) {
                return false;
            }
            if (arguments.containsKey("isFromOrderDetails") != that.arguments.containsKey(
                    "isFromOrderDetails")) {
                return false;
            }
            if (getIsFromOrderDetails() != that.getIsFromOrderDetails()) {
                return false;
            }
            if (arguments.containsKey("companyOrderId") != that.arguments.containsKey("companyOrderId")) {
                return false;
            }
            if (getCompanyOrderId() != that.getCompanyOrderId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses String.hashCode for the name so that names equal by content give equal hashes, in
         * line with the content comparison in equals.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
            result = 31 * result + (int) (getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
            result = 31 * result + (getDietOwnerName() != null ? getDietOwnerName().hashCode() : 0);
            result = 31 * result + (getIsFromOrderDetails() ? 1 : 0);
            result = 31 * result + (int) (getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the name as stored, with no quoting, between the id and flag fields.
         */
        @Override
        public String toString() {
            return "ActionGlobalDietDetailsFragment(actionId="
                    + getActionId()
                    + "){"
                    + "orderId="
                    + getOrderId()
                    + ", "
                    + "selectedOrderDietId="
                    + getSelectedOrderDietId()
                    + ", "
                    + "dietOwnerName="
                    + getDietOwnerName()
                    + ", "
                    + "isFromOrderDetails="
                    + getIsFromOrderDetails()
                    + ", "
                    + "companyOrderId="
                    + getCompanyOrderId()
                    + "}";
        }
    }

    /**
     * Navigation request for the change-daily-delivery-address screen; it has the same six
     * arguments as the cancel-delivery action, without isFromMyDiet.
     */
    public static class ActionGlobalChangeDailyDeliveryAddressFragment implements NavDirections {
        /**
         * Holds Long ids and Boolean flags keyed by argument name, all present from construction
         * on.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Stores all six keys so every getter can unbox without a presence check.
         */
        private ActionGlobalChangeDailyDeliveryAddressFragment(long orderId, long selectedOrderDietId,
                                                               long selectedOrderDayId,
                                                               boolean shouldNavigate,
                                                               boolean isFromOrderDetails,
                                                               long companyOrderId) {
            this.arguments.put("orderId", orderId);
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            this.arguments.put("selectedOrderDayId", selectedOrderDayId);
            this.arguments.put("shouldNavigate", shouldNavigate);
            this.arguments.put("isFromOrderDetails", isFromOrderDetails);
            this.arguments.put("companyOrderId", companyOrderId);
        }

        public ActionGlobalChangeDailyDeliveryAddressFragment setOrderId(long orderId) {
            this.arguments.put("orderId", orderId);
            return this;
        }

        public ActionGlobalChangeDailyDeliveryAddressFragment setSelectedOrderDietId(
                long selectedOrderDietId) {
            this.arguments.put("selectedOrderDietId", selectedOrderDietId);
            return this;
        }

        /**
         * Replaces the stored day id; like every setter here it returns this so several changes
         * can be chained before navigating.
         */
        public ActionGlobalChangeDailyDeliveryAddressFragment setSelectedOrderDayId(
                long selectedOrderDayId) {
            this.arguments.put("selectedOrderDayId", selectedOrderDayId);
            return this;
        }

        public ActionGlobalChangeDailyDeliveryAddressFragment setShouldNavigate(
                boolean shouldNavigate) {
            this.arguments.put("shouldNavigate", shouldNavigate);
            return this;
        }

        public ActionGlobalChangeDailyDeliveryAddressFragment setIsFromOrderDetails(
                boolean isFromOrderDetails) {
            this.arguments.put("isFromOrderDetails", isFromOrderDetails);
            return this;
        }

        public ActionGlobalChangeDailyDeliveryAddressFragment setCompanyOrderId(long companyOrderId) {
            this.arguments.put("companyOrderId", companyOrderId);
            return this;
        }

        /**
         * Copies all six entries into a new Bundle on each call, so changing the action afterwards
         * does not alter a Bundle already handed out.
         */
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderId")) {
                __result.putLong("orderId", (Long) arguments.get("orderId"));
            }
            if (arguments.containsKey("selectedOrderDietId")) {
                __result.putLong("selectedOrderDietId", (Long) arguments.get("selectedOrderDietId"));
            }
            if (arguments.containsKey("selectedOrderDayId")) {
                __result.putLong("selectedOrderDayId", (Long) arguments.get("selectedOrderDayId"));
            }
            if (arguments.containsKey("shouldNavigate")) {
                __result.putBoolean("shouldNavigate", (Boolean) arguments.get("shouldNavigate"));
            }
            if (arguments.containsKey("isFromOrderDetails")) {
                __result.putBoolean("isFromOrderDetails", (Boolean) arguments.get("isFromOrderDetails"));
            }
            if (arguments.containsKey("companyOrderId")) {
                __result.putLong("companyOrderId", (Long) arguments.get("companyOrderId"));
            }
            return __result;
        }

        /**
         * The id navigation uses to pick this action; equals and hashCode also include it.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_changeDailyDeliveryAddressFragment;
        }

        public long getOrderId() {
            return (long) this.arguments.get("orderId");
        }

        public long getSelectedOrderDietId() {
            return (long) this.arguments.get("selectedOrderDietId");
        }

        public long getSelectedOrderDayId() {
            return (long) this.arguments.get("selectedOrderDayId");
        }

        public boolean getShouldNavigate() {
            return (boolean) this.arguments.get("shouldNavigate");
        }

        public boolean getIsFromOrderDetails() {
            return (boolean) this.arguments.get("isFromOrderDetails");
        }

        public long getCompanyOrderId() {
            return (long) this.arguments.get("companyOrderId");
        }

        /**
         * Key-by-key presence and value comparison, ending with the action id; presence never
         * differs, since both instances hold all six keys.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalChangeDailyDeliveryAddressFragment that = (ActionGlobalChangeDailyDeliveryAddressFragment) object;
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != that.getOrderId()) {
                return false;
            }
            if (arguments.containsKey("selectedOrderDietId") != that.arguments.containsKey(
                    "selectedOrderDietId")) {
                return false;
            }
            if (getSelectedOrderDietId() != that.getSelectedOrderDietId()) {
                return false;
            }
            if (arguments.containsKey("selectedOrderDayId") != that.arguments.containsKey(
                    "selectedOrderDayId")) {
                return false;
            }
            if (getSelectedOrderDayId() != that.getSelectedOrderDayId()) {
                return false;
            }
            if (arguments.containsKey("shouldNavigate") != that.arguments.containsKey("shouldNavigate")) {
                return false;
            }
            if (getShouldNavigate() != that.getShouldNavigate()) {
                return false;
            }
            if (arguments.containsKey("isFromOrderDetails") != that.arguments.containsKey(
                    "isFromOrderDetails")) {
                return false;
            }
            if (getIsFromOrderDetails() != that.getIsFromOrderDetails()) {
                return false;
            }
            if (arguments.containsKey("companyOrderId") != that.arguments.containsKey("companyOrderId")) {
                return false;
            }
            if (getCompanyOrderId() != that.getCompanyOrderId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the same six values as equals plus the action id, with longs folded by XOR of
         * their halves and flags as 1 or 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
            result = 31 * result + (int) (getSelectedOrderDietId() ^ (getSelectedOrderDietId() >>> 32));
            result = 31 * result + (int) (getSelectedOrderDayId() ^ (getSelectedOrderDayId() >>> 32));
            result = 31 * result + (getShouldNavigate() ? 1 : 0);
            result = 31 * result + (getIsFromOrderDetails() ? 1 : 0);
            result = 31 * result + (int) (getCompanyOrderId() ^ (getCompanyOrderId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and all six values, in the order the constructor takes them.
         */
        @Override
        public String toString() {
            return "ActionGlobalChangeDailyDeliveryAddressFragment(actionId="
                    + getActionId()
                    + "){"
                    + "orderId="
                    + getOrderId()
                    + ", "
                    + "selectedOrderDietId="
                    + getSelectedOrderDietId()
                    + ", "
                    + "selectedOrderDayId="
                    + getSelectedOrderDayId()
                    + ", "
                    + "shouldNavigate="
                    + getShouldNavigate()
                    + ", "
                    + "isFromOrderDetails="
                    + getIsFromOrderDetails()
                    + ", "
                    + "companyOrderId="
                    + getCompanyOrderId()
                    + "}";
        }
    }
}
