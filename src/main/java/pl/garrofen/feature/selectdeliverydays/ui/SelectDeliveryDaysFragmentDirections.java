/*
 * Builds the navigation requests for the five actions that leave the delivery-days screen, each
 * tied to an R.id action id. Three of these actions carry no arguments, so they use
 * ActionOnlyNavDirections, which has an empty argument bundle. The other two return nested
 * NavDirections classes that keep their arguments in a map and turn them into a Bundle when the
 * navigation controller asks. Callers get an instance from a static method, may change values with
 * chained setters, and then hand it to navigation. Value equality lets two requests with the same
 * action and arguments compare as equal.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

/**
 * Holds only static members; the private constructor keeps the class from being instantiated.
 */
public class SelectDeliveryDaysFragmentDirections {
  private SelectDeliveryDaysFragmentDirections() {
  }

  /**
   * An action with no arguments needs only its id, so no custom class is built for it.
   */
  public static NavDirections actionSelectDeliveryDaysFragmentToOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDeliveryDaysFragment_to_orderSummaryFragment);
  }

  public static NavDirections actionSelectDeliveryDaysFragmentToChooseAdditionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDeliveryDaysFragment_to_chooseAdditionsFragment);
  }

  /**
   * Both title and htmlContent are required: a null for either makes the constructor throw
   * IllegalArgumentException, and no instance is returned.
   */
  public static ActionSelectDeliveryDaysFragmentToWebContentFragment actionSelectDeliveryDaysFragmentToWebContentFragment(
      String title, String htmlContent) {
    return new ActionSelectDeliveryDaysFragmentToWebContentFragment(title, htmlContent);
  }

  public static NavDirections actionSelectDeliveryDaysFragmentToSelectDeliveryMealsFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDeliveryDaysFragment_to_selectDeliveryMealsFragment);
  }

  /**
   * url must be non-null; isPdf is a primitive, so it always has a value.
   */
  public static ActionSelectDeliveryDaysFragmentToInformationClauseFragment actionSelectDeliveryDaysFragmentToInformationClauseFragment(
      String url, boolean isPdf) {
    return new ActionSelectDeliveryDaysFragmentToInformationClauseFragment(url, isPdf);
  }

  /**
   * Carries the arguments for the web-content destination under the keys "title" and
   * "htmlContent"; these keys must match the argument names that the destination reads.
   */
  public static class ActionSelectDeliveryDaysFragmentToWebContentFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the keys present in it drive both getArguments and
     * equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectDeliveryDaysFragmentToWebContentFragment(String title,
        String htmlContent) {
      // Each check runs before its put, so a null title stores nothing; a null htmlContent throws
      // after title is already stored, but that object is never returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htmlContent", htmlContent);
    }

    /**
     * Replaces the stored title and returns this, so setters can be chained; null is rejected the
     * same way as in the constructor.
     */
    public ActionSelectDeliveryDaysFragmentToWebContentFragment setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public ActionSelectDeliveryDaysFragmentToWebContentFragment setHtmlContent(
        String htmlContent) {
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htmlContent", htmlContent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is made on every call, so changing the returned Bundle does not change this
      // object; only keys present in the map are copied.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("htmlContent")) {
        String htmlContent = (String) arguments.get("htmlContent");
        __result.putString("htmlContent", htmlContent);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectDeliveryDaysFragment_to_webContentFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      // The constructor always stores this key, so this returns the last title set.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getHtmlContent() {
      return (String) arguments.get("htmlContent");
    }

    /**
     * Two requests are equal when they are the same class, hold the same keys with equal values
     * and share the action id; getClass is used instead of instanceof, so a subclass instance
     * never equals an instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionSelectDeliveryDaysFragmentToWebContentFragment that = (ActionSelectDeliveryDaysFragmentToWebContentFragment) object;
        // Key presence is compared before values, so an absent key is not treated like a key
        // stored with a null value.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        }
        if (arguments.containsKey("htmlContent") != that.arguments.containsKey("htmlContent")) {
          return false;
        }
        if (getHtmlContent() != null ? !getHtmlContent().equals(that.getHtmlContent()) : that.getHtmlContent() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a title "A" (hash 65) and htmlContent "B" (hash 66) give 1 → 31·1+65 = 96 →
      // 31·96+66 = 3042 → 31·3042 + actionId = 94302 + actionId; equal objects hash alike because
      // the same fields feed both methods.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getHtmlContent() != null ? getHtmlContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectDeliveryDaysFragmentToWebContentFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", htmlContent=" + getHtmlContent()
          + "}";
    }
  }

  /**
   * Carries the arguments for the information-clause destination: a required url string under
   * "url" and a boolean under "isPdf".
   */
  public static class ActionSelectDeliveryDaysFragmentToInformationClauseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSelectDeliveryDaysFragmentToInformationClauseFragment(String url,
        boolean isPdf) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // isPdf is stored boxed; it is put here and setIsPdf only replaces it, so the key is always
      // present and the unboxing casts in getArguments and getIsPdf never meet null.
      this.arguments.put("isPdf", isPdf);
    }

    public ActionSelectDeliveryDaysFragmentToInformationClauseFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * No null check is needed, because a primitive boolean cannot be null.
     */
    public ActionSelectDeliveryDaysFragmentToInformationClauseFragment setIsPdf(boolean isPdf) {
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("isPdf")) {
        // The cast unboxes the stored value back to a primitive before it goes into the Bundle
        // with putBoolean.
        boolean isPdf = (boolean) arguments.get("isPdf");
        __result.putBoolean("isPdf", isPdf);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectDeliveryDaysFragment_to_informationClauseFragment;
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
      if (object != null && getClass() == object.getClass()) {
        ActionSelectDeliveryDaysFragmentToInformationClauseFragment that = (ActionSelectDeliveryDaysFragmentToInformationClauseFragment) object;
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
          return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
          return false;
        }
        if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
          return false;
        }
        // Primitive comparison; the key-presence check just above has already matched, and both
        // sides always hold this key.
        if (getIsPdf() != that.getIsPdf()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // A boolean adds 1 for true and 0 for false; for example, with url hash h and isPdf true,
      // the running value is 31·(31+h)+1 before the action id is folded in.
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectDeliveryDaysFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
