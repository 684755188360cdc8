/*
 * Builds the navigation directions that leave the order screen. Three destinations need no
 * arguments, so they return an ActionOnlyNavDirections carrying only a fixed action id. The
 * discounts destination takes a long newsId, held in a NavDirections subclass. That subclass keeps
 * the value in a map and copies it into a Bundle when the navigation library calls getArguments.
 * It also compares, hashes and prints itself by that value and its action id.
 */
package pl.garrofen.feature.order.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class OrderFragmentDirections {
    /**
     * The constructor is private so no instance can be created; callers use only the static
     * methods.
     */
    private OrderFragmentDirections() {
    }

    public static NavDirections actionOrderFragmentToSelectDeliveryDaysFragment() {
        return new ActionOnlyNavDirections(R.id.action_orderFragment_to_selectDeliveryDaysFragment);
    }

    public static NavDirections actionOrderFragmentToChooseADeliveryAddressFragment() {
        return new ActionOnlyNavDirections(R.id.action_orderFragment_to_chooseADeliveryAddressFragment);
    }

    public static NavDirections actionOrderFragmentToOrderSummaryFragment() {
        return new ActionOnlyNavDirections(R.id.action_orderFragment_to_orderSummaryFragment);
    }

    /**
     * The newsId is required here, so every instance built through this method has the key set
     * before it is used; setNewsId can replace it later.
     */
    public static ActionOrderFragmentToDiscountsActivity actionOrderFragmentToDiscountsActivity(
            long newsId) {
        return new ActionOrderFragmentToDiscountsActivity(newsId);
    }

    public static class ActionOrderFragmentToDiscountsActivity implements NavDirections {
        /**
         * A raw map keyed by argument name holds the value as a boxed Long, which is why every
         * read casts it back to long.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionOrderFragmentToDiscountsActivity(long newsId) {
            arguments.put("newsId", newsId);
        }

        @SuppressWarnings("unchecked")
        public ActionOrderFragmentToDiscountsActivity setNewsId(long newsId) {
            // Overwrites the value stored by the constructor and returns this, so calls can be
            // chained before navigating.
            this.arguments.put("newsId", newsId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only keys that are present are copied, under the same name "newsId", so the
            // destination reads the value with getLong("newsId").
            if (arguments.containsKey("newsId")) {
                long newsId = (long) arguments.get("newsId");
                __result.putLong("newsId", newsId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_orderFragment_to_discountsActivity;
        }

        @SuppressWarnings("unchecked")
        public long getNewsId() {
            return (long) arguments.get("newsId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderFragmentToDiscountsActivity that = (ActionOrderFragmentToDiscountsActivity) object;
            // Two instances are equal only when both have or both lack newsId, their values match
            // and their action ids match.
            return arguments.containsKey("newsId") == that.arguments.containsKey("newsId")
                    && getNewsId() == that.getNewsId()
                    && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit newsId into an int by XOR of its high and low halves; for example,
            // newsId (1L << 32) | 5 gives 1 ^ 5 = 4, which is then mixed with the action id using
            // the multiplier 31.
            result = 31 * result + (int) (getNewsId() ^ (getNewsId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionOrderFragmentToDiscountsActivity(actionId=" + getActionId() + "){"
                    + "newsId=" + getNewsId()
                    + "}";
        }
    }
}
