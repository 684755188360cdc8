/*
 * Describes the four navigation actions out of AlaCarteSelectionFragment as NavDirections objects.
 * Two actions carry no arguments and reuse ActionOnlyNavDirections. The other two have nested
 * classes that keep their arguments in a HashMap keyed by the destination's argument names and
 * copy them into a Bundle when getArguments is called. Every constructor is private, so callers
 * obtain these objects only through the static methods.
 */
package pl.garrofen.feature.alacarte.selection.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class AlaCarteSelectionFragmentDirections {
  /**
   * Private so that the class serves only as a holder of static factory methods.
   */
  private AlaCarteSelectionFragmentDirections() {
  }

  public static NavDirections actionAlaCarteSelectionFragmentToOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_alaCarteSelectionFragment_to_orderSummaryFragment);
  }

  /**
   * Returns the concrete type rather than NavDirections, so a caller can still change orderDietId
   * through its setter.
   */
  public static ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment actionAlaCarteSelectionFragmentToAddToCartConfirmationFragment(
      long orderDietId) {
    return new ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment(orderDietId);
  }

  public static ActionAlaCarteSelectionFragmentToInformationClauseFragment actionAlaCarteSelectionFragmentToInformationClauseFragment(
      String url, boolean isPdf) {
    return new ActionAlaCarteSelectionFragmentToInformationClauseFragment(url, isPdf);
  }

  public static NavDirections actionAlaCarteSelectionFragmentToChooseADeliveryAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_alaCarteSelectionFragment_to_chooseADeliveryAddressFragment);
  }

  public static class ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the keys double as the Bundle keys, so they must
     * match the argument names the destination reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment(long orderDietId) {
      // The constructor always stores the id, so the unboxing casts in getArguments and
      // getOrderDietId always find the key.
      this.arguments.put("orderDietId", orderDietId);
    }

    public ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment setOrderDietId(
        long orderDietId) {
      this.arguments.put("orderDietId", orderDietId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDietId")) {
        // The value was stored as a Long through autoboxing; the cast unboxes it back to a
        // primitive for putLong.
        long orderDietId = (long) arguments.get("orderDietId");
        __result.putLong("orderDietId", orderDietId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_alaCarteSelectionFragment_to_addToCartConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public long getOrderDietId() {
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
      ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment that = (ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment) object;
      // Equality needs matching key presence, an equal id and an equal action id, and hashCode
      // mixes the same values, so equal objects hash alike.
      if (arguments.containsKey("orderDietId") != that.arguments.containsKey("orderDietId")) {
        return false;
      }
      if (getOrderDietId() != that.getOrderDietId()) {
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
      // Folds the 64-bit id into 32 bits by XORing its halves; for orderDietId 5 this gives 5, so
      // result becomes 31 + 5 = 36 and then 36 * 31 + actionId = 1116 + actionId.
      result = 31 * result + (int)(getOrderDietId() ^ (getOrderDietId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlaCarteSelectionFragmentToAddToCartConfirmationFragment(actionId=" + getActionId() + "){"
          + "orderDietId=" + getOrderDietId()
          + "}";
    }
  }

  public static class ActionAlaCarteSelectionFragmentToInformationClauseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAlaCarteSelectionFragmentToInformationClauseFragment(String url,
        boolean isPdf) {
      // url is checked here and again in setUrl, so a null url is rejected with
      // IllegalArgumentException before it can reach the map.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // isPdf is autoboxed to Boolean; getIsPdf can unbox it safely because the constructor always
      // stores it.
      this.arguments.put("isPdf", isPdf);
    }

    public ActionAlaCarteSelectionFragmentToInformationClauseFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Setters return this so that several changes can be chained.
     */
    public ActionAlaCarteSelectionFragmentToInformationClauseFragment setIsPdf(boolean isPdf) {
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys that are present in the map are copied, so the Bundle holds exactly the
      // arguments set so far; here both keys are always present.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("isPdf")) {
        boolean isPdf = (boolean) arguments.get("isPdf");
        __result.putBoolean("isPdf", isPdf);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_alaCarteSelectionFragment_to_informationClauseFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPdf() {
      return (boolean) arguments.get("isPdf");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlaCarteSelectionFragmentToInformationClauseFragment that = (ActionAlaCarteSelectionFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Compares url by content with equals and treats two nulls as equal.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
        return false;
      }
      if (getIsPdf() != that.getIsPdf()) {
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
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // A true isPdf adds 1 and a false one adds 0; for url "a" (String hash 97) and true, result
      // goes 31 + 97 = 128, then 128 * 31 + 1 = 3969, then 3969 * 31 + actionId = 123039 +
      // actionId.
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlaCarteSelectionFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
