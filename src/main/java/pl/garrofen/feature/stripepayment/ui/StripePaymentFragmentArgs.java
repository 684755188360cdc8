/*
 * Carries the single required StripeData navigation argument for the Stripe payment screen and
 * converts it between a Bundle, a SavedStateHandle and a typed object. Both static readers fill a
 * private map under the key "StripeData" and reject a missing or null value, so any instance they
 * return holds a non-null StripeData. toBundle and toSavedStateHandle write that map back out,
 * trying Parcelable storage before Serializable. The nested Builder starts from either a
 * StripeData or an existing instance and copies its own map into a new instance on build.
 */
package pl.garrofen.feature.stripepayment.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.stripepayment.model.StripeData;

public class StripePaymentFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the only key ever put is "StripeData", and because the map is raw
     * every read casts the value back to StripeData.
     */
    private final HashMap arguments = new HashMap();

    private StripePaymentFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so later changes made through a
     * Builder do not alter an instance already built.
     */
    private StripePaymentFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static StripePaymentFragmentArgs fromBundle(Bundle bundle) {
        StripePaymentFragmentArgs __result = new StripePaymentFragmentArgs();
        // Set before reading so that a Parcelable or Serializable StripeData stored in the Bundle
        // can be resolved with this class's class loader.
        bundle.setClassLoader(StripePaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("StripeData")) {
            // The check is on the class, not the value: if StripeData were neither Parcelable nor
            // Serializable, reading would fail with UnsupportedOperationException even though the
            // key is present.
            if (Parcelable.class.isAssignableFrom(StripeData.class) || Serializable.class.isAssignableFrom(StripeData.class))  {
                StripeData stripeData = (StripeData) bundle.get("StripeData");
                if (stripeData == null) {
                    throw new IllegalArgumentException("Argument \"StripeData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("StripeData", stripeData);
            } else {
                throw new UnsupportedOperationException(StripeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"StripeData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static StripePaymentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        StripePaymentFragmentArgs __result = new StripePaymentFragmentArgs();
        // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is
        // made; the stored value is simply cast to StripeData on assignment.
        if (savedStateHandle.contains("StripeData")) {
            StripeData stripeData = savedStateHandle.get("StripeData");
            if (stripeData == null) {
                throw new IllegalArgumentException("Argument \"StripeData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("StripeData", stripeData);
        } else {
            throw new IllegalArgumentException("Required argument \"StripeData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
	@NonNull
    public StripeData getStripeData() {
        // Returns null only for an instance with no entry, which neither static reader nor a
        // Builder started from a StripeData can produce.
        return (StripeData) arguments.get("StripeData");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no entry present the Bundle is returned empty rather than throwing.
        if (arguments.containsKey("StripeData")) {
            StripeData stripeData = (StripeData) arguments.get("StripeData");
            // A null value is sent to putParcelable because casting null succeeds for either type;
            // Parcelable is checked first, so a StripeData implementing both interfaces is stored
            // as Parcelable.
            if (Parcelable.class.isAssignableFrom(StripeData.class) || stripeData == null) {
                __result.putParcelable("StripeData", Parcelable.class.cast(stripeData));
            } else if (Serializable.class.isAssignableFrom(StripeData.class)) {
                __result.putSerializable("StripeData", Serializable.class.cast(stripeData));
            } else {
                throw new UnsupportedOperationException(StripeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("StripeData")) {
            StripeData stripeData = (StripeData) arguments.get("StripeData");
            // Same order of checks as toBundle, so a value read back by fromSavedStateHandle has
            // the type that was stored here.
            if (Parcelable.class.isAssignableFrom(StripeData.class) || stripeData == null) {
                __result.set("StripeData", Parcelable.class.cast(stripeData));
            } else if (Serializable.class.isAssignableFrom(StripeData.class)) {
                __result.set("StripeData", Serializable.class.cast(stripeData));
            } else {
                throw new UnsupportedOperationException(StripeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StripePaymentFragmentArgs that = (StripePaymentFragmentArgs) object;
        // Key presence is compared first; values are then compared with StripeData.equals, and two
        // null values count as equal.
        if (arguments.containsKey("StripeData") != that.arguments.containsKey("StripeData")) {
            return false;
        }
        if (getStripeData() != null ? !getStripeData().equals(that.getStripeData()) : that.getStripeData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the multiply-by-31 scheme starting at 1, so an instance without a StripeData hashes
        // to 31 * 1 + 0 = 31, and equal instances always hash alike.
        result = 31 * result + (getStripeData() != null ? getStripeData().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "StripePaymentFragmentArgs{"
            + "StripeData=" + getStripeData()
            + "}";
    }

    /**
     * Holds its own map; build copies it, so one Builder can produce several independent instances
     * and keep being changed afterwards.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(StripeData stripeData) {
            if (stripeData == null) {
                throw new IllegalArgumentException("Argument \"StripeData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("StripeData", stripeData);
        }

        /**
         * Copies the original's entries without a null check, relying on the original already
         * holding a valid StripeData.
         */
        public Builder(StripePaymentFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public StripePaymentFragmentArgs build() {
            StripePaymentFragmentArgs result = new StripePaymentFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStripeData(@NonNull StripeData stripeData) {
            // Checked at run time as well, since @NonNull is only an annotation and does not stop
            // a Java caller from passing null.
            if (stripeData == null) {
                throw new IllegalArgumentException("Argument \"StripeData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("StripeData", stripeData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StripeData getStripeData() {
            return (StripeData) arguments.get("StripeData");
        }
    }
}
