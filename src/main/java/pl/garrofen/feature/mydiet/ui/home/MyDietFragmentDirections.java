/*
 * Offers one factory method per navigation action leaving the my-diet fragment; each returns
 * NavDirections whose action id comes from R.id. Actions without arguments use
 * ActionOnlyNavDirections. Three actions take arguments through nested classes that keep values in
 * a HashMap and build a Bundle in getArguments. Order details carries an optional
 * OrderDetailsActivityOrderIds. Loyalty program carries a non-null
 * LoyaltyProgramActivityStartDestination that falls back to LOYALTY_PROGRAM. Discounts carries a
 * long newsId fixed at creation.
 */
package pl.garrofen.feature.mydiet.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.loyaltyprogram.ui.model.LoyaltyProgramActivityStartDestination;
import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds;

public class MyDietFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; only its static factory methods
   * are used.
   */
  private MyDietFragmentDirections() {
  }

  public static NavDirections actionMyDietFragmentToOrderActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_orderActivity);
  }

  public static NavDirections actionMyDietFragmentToDeliveryAddressActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_deliveryAddressActivity);
  }

  public static NavDirections actionMyDietFragmentToStartActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_startActivity);
  }

  public static NavDirections actionMyDietFragmentToUserDataActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_userDataActivity);
  }

  public static NavDirections actionMyDietFragmentToExclusionsActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_exclusionsActivity);
  }

  public static NavDirections actionMyDietFragmentToContactActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_contactActivity);
  }

  public static NavDirections actionMyDietFragmentToDummyFragment2() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_dummyFragment2);
  }

  /**
   * Returns an action with no order ids set. getArguments then writes the key mapped to null, so
   * the target receives an explicit null unless setOrderIds is called first.
   */
  public static ActionMyDietFragmentToOrderDetailsActivity actionMyDietFragmentToOrderDetailsActivity(
      ) {
    return new ActionMyDietFragmentToOrderDetailsActivity();
  }

  /**
   * newsId has to be given up front. The constructor stores it, so the key is present from the
   * start and getNewsId can always unbox it.
   */
  public static ActionMyDietFragmentToDiscountsActivity actionMyDietFragmentToDiscountsActivity(
      long newsId) {
    return new ActionMyDietFragmentToDiscountsActivity(newsId);
  }

  public static NavDirections actionMyDietFragmentToChangePasswordActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_changePasswordActivity);
  }

  /**
   * Starts with no start destination set; getArguments then substitutes LOYALTY_PROGRAM.
   */
  public static ActionMyDietFragmentToLoyaltyProgramActivity actionMyDietFragmentToLoyaltyProgramActivity(
      ) {
    return new ActionMyDietFragmentToLoyaltyProgramActivity();
  }

  public static NavDirections actionMyDietFragmentToStripePaymentMethodsActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_stripePaymentMethodsActivity);
  }

  public static NavDirections actionMyDietFragmentToOrdersActivity() {
    return new ActionOnlyNavDirections(R.id.action_myDietFragment_to_ordersActivity);
  }

  public static class ActionMyDietFragmentToOrderDetailsActivity implements NavDirections {
    /**
     * Holds at most the single "orderIds" entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyDietFragmentToOrderDetailsActivity() {
    }

    @SuppressWarnings("unchecked")
    public ActionMyDietFragmentToOrderDetailsActivity setOrderIds(
        OrderDetailsActivityOrderIds orderIds) {
      // Accepts null, which is stored as a present key with a null value.
      this.arguments.put("orderIds", orderIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderIds")) {
        OrderDetailsActivityOrderIds orderIds = (OrderDetailsActivityOrderIds) arguments.get("orderIds");
        // A null value goes through putParcelable whatever the declared type, since Class.cast
        // passes null through. The Parcelable-or-Serializable choice is made on the declared class
        // only, never on the value.
        if (Parcelable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class) || orderIds == null) {
          __result.putParcelable("orderIds", (Parcelable) Parcelable.class.cast(orderIds));
        } else if (Serializable.class.isAssignableFrom(OrderDetailsActivityOrderIds.class)) {
          __result.putSerializable("orderIds", (Serializable) Serializable.class.cast(orderIds));
        } else {
          throw new UnsupportedOperationException(OrderDetailsActivityOrderIds.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent id and a null id produce the same Bundle: the key mapped to null.
        __result.putSerializable("orderIds", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myDietFragment_to_orderDetailsActivity;
    }

    @SuppressWarnings("unchecked")
    public OrderDetailsActivityOrderIds getOrderIds() {
      return (OrderDetailsActivityOrderIds) arguments.get("orderIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyDietFragmentToOrderDetailsActivity that = (ActionMyDietFragmentToOrderDetailsActivity) object;
      // Presence is compared before value, so an action after setOrderIds(null) is unequal to a
      // fresh one, even though both hash the same.
      if (arguments.containsKey("orderIds") != that.arguments.containsKey("orderIds")) {
        return false;
      }
      if (getOrderIds() != null ? !getOrderIds().equals(that.getOrderIds()) : that.getOrderIds() != null) {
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
      result = 31 * result + (getOrderIds() != null ? getOrderIds().hashCode() : 0);
      // Worked example: with null ids the result is 31*1+0 = 31 after the first step, then 31*31 +
      // actionId, that is 961 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyDietFragmentToOrderDetailsActivity(actionId=" + getActionId() + "){"
          + "orderIds=" + getOrderIds()
          + "}";
    }
  }

  public static class ActionMyDietFragmentToLoyaltyProgramActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMyDietFragmentToLoyaltyProgramActivity() {
    }

    @SuppressWarnings("unchecked")
    public ActionMyDietFragmentToLoyaltyProgramActivity setStartDestination(
        LoyaltyProgramActivityStartDestination startDestination) {
      // Null is rejected at once with IllegalArgumentException rather than when navigating, so any
      // value stored through this setter is non-null.
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDestination", startDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startDestination")) {
        LoyaltyProgramActivityStartDestination startDestination = (LoyaltyProgramActivityStartDestination) arguments.get("startDestination");
        if (Parcelable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class) || startDestination == null) {
          __result.putParcelable("startDestination", (Parcelable) Parcelable.class.cast(startDestination));
        } else if (Serializable.class.isAssignableFrom(LoyaltyProgramActivityStartDestination.class)) {
          __result.putSerializable("startDestination", (Serializable) Serializable.class.cast(startDestination));
        } else {
          throw new UnsupportedOperationException(LoyaltyProgramActivityStartDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no destination was set, the default LOYALTY_PROGRAM is written through
        // putSerializable, unlike a set value, which takes the branch chosen above.
        __result.putSerializable("startDestination", LoyaltyProgramActivityStartDestination.LOYALTY_PROGRAM);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myDietFragment_to_loyaltyProgramActivity;
    }

    @SuppressWarnings("unchecked")
    public LoyaltyProgramActivityStartDestination getStartDestination() {
      // Returns null when no destination was set, even though getArguments sends LOYALTY_PROGRAM.
      // Code that needs the effective value must read the Bundle, not this getter.
      return (LoyaltyProgramActivityStartDestination) arguments.get("startDestination");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyDietFragmentToLoyaltyProgramActivity that = (ActionMyDietFragmentToLoyaltyProgramActivity) object;
      if (arguments.containsKey("startDestination") != that.arguments.containsKey("startDestination")) {
        return false;
      }
      if (getStartDestination() != null ? !getStartDestination().equals(that.getStartDestination()) : that.getStartDestination() != null) {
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
      result = 31 * result + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyDietFragmentToLoyaltyProgramActivity(actionId=" + getActionId() + "){"
          + "startDestination=" + getStartDestination()
          + "}";
    }
  }

  public static class ActionMyDietFragmentToDiscountsActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMyDietFragmentToDiscountsActivity(long newsId) {
      // The long is boxed to a Long in the raw map. Because the only constructor stores it, the
      // key is present for every instance.
      this.arguments.put("newsId", newsId);
    }

    @SuppressWarnings("unchecked")
    public ActionMyDietFragmentToDiscountsActivity setNewsId(long newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch is always taken, since the constructor puts the key. The cast unboxes the
      // stored Long, and putLong makes the receiver read a primitive long.
      if (arguments.containsKey("newsId")) {
        long newsId = (long) arguments.get("newsId");
        __result.putLong("newsId", newsId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myDietFragment_to_discountsActivity;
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
      ActionMyDietFragmentToDiscountsActivity that = (ActionMyDietFragmentToDiscountsActivity) object;
      if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
        return false;
      }
      // Compares the unboxed longs by value, so two actions built with the same id are equal.
      if (getNewsId() != that.getNewsId()) {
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
      // Folds the 64-bit id into 32 bits as Long.hashCode does. For newsId 5, 5 ^ 0 is 5, so the
      // result is 31 + 5 = 36, then 31*36 + actionId = 1116 + actionId on the next line.
      result = 31 * result + (int) (getNewsId() ^ (getNewsId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyDietFragmentToDiscountsActivity(actionId=" + getActionId() + "){"
          + "newsId=" + getNewsId()
          + "}";
    }
  }
}
