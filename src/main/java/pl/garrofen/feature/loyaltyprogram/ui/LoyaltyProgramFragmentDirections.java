/*
 * Builds the navigation requests that leave the loyalty program fragment, each pairing an action
 * id from R.id with an argument Bundle. The rewards and referrals actions carry no arguments and
 * use ActionOnlyNavDirections. The web content and information clause actions use nested classes
 * that keep their arguments in a HashMap. These classes check required strings for null both on
 * construction and in their setters, and turn the map into a fresh Bundle in getArguments. Their
 * equals and hashCode read the same map, so both change when a setter is called.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class LoyaltyProgramFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private LoyaltyProgramFragmentDirections() {
  }

  public static NavDirections actionLoyaltyProgramFragmentToLoyaltyRewardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loyaltyProgramFragment_to_loyaltyRewardsFragment);
  }

  public static NavDirections actionLoyaltyProgramFragmentToLoyaltyReferralsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loyaltyProgramFragment_to_loyaltyReferralsFragment);
  }

  /**
   * Both strings are required; a null title or htmlContent throws IllegalArgumentException from
   * the nested constructor.
   */
  public static ActionLoyaltyProgramFragmentToWebContentFragment actionLoyaltyProgramFragmentToWebContentFragment(
      String title, String htmlContent) {
    return new ActionLoyaltyProgramFragmentToWebContentFragment(title, htmlContent);
  }

  /**
   * isPdf is a primitive, so only url can be rejected for being null.
   */
  public static ActionLoyaltyProgramFragmentToInformationClauseFragment actionLoyaltyProgramFragmentToInformationClauseFragment(
      String url, boolean isPdf) {
    return new ActionLoyaltyProgramFragmentToInformationClauseFragment(url, isPdf);
  }

  public static class ActionLoyaltyProgramFragmentToWebContentFragment implements NavDirections {
    /**
     * Keys are "title" and "htmlContent". The constructor fills both, so getArguments writes both
     * unless the map is changed some other way.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoyaltyProgramFragmentToWebContentFragment(String title,
        String htmlContent) {
      // The title is stored before htmlContent is checked, but a throw discards the half-built
      // object, so no partial instance escapes.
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
     * Mutates this object and returns it, so calls can be chained. The change also alters equals
     * and hashCode for the same object.
     */
    public ActionLoyaltyProgramFragmentToWebContentFragment setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public ActionLoyaltyProgramFragmentToWebContentFragment setHtmlContent(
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
      // A new Bundle is built on every call, so edits to a returned Bundle do not reach this
      // object.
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
      // The id is constant for the class, so the getActionId comparison in equals never separates
      // two instances of it. It does still feed into hashCode.
      return R.id.action_loyaltyProgramFragment_to_webContentFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getHtmlContent() {
      return (String) arguments.get("htmlContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoyaltyProgramFragmentToWebContentFragment that = (ActionLoyaltyProgramFragmentToWebContentFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // Combines title, htmlContent and action id as ((31 + t) * 31 + h) * 31 + id, where a null
      // string counts as 0. The int arithmetic may wrap around.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getHtmlContent() != null ? getHtmlContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoyaltyProgramFragmentToWebContentFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", htmlContent=" + getHtmlContent()
          + "}";
    }
  }

  public static class ActionLoyaltyProgramFragmentToInformationClauseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoyaltyProgramFragmentToInformationClauseFragment(String url,
        boolean isPdf) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The boolean is autoboxed into the map. The constructor always stores it, so getIsPdf
      // always finds a value to unbox.
      this.arguments.put("isPdf", isPdf);
    }

    public ActionLoyaltyProgramFragmentToInformationClauseFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * No null check is needed because a primitive boolean cannot be null.
     */
    public ActionLoyaltyProgramFragmentToInformationClauseFragment setIsPdf(boolean isPdf) {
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
        // Unboxes the stored Boolean back to a primitive before writing it under "isPdf".
        boolean isPdf = (boolean) arguments.get("isPdf");
        __result.putBoolean("isPdf", isPdf);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loyaltyProgramFragment_to_informationClauseFragment;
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
      ActionLoyaltyProgramFragmentToInformationClauseFragment that = (ActionLoyaltyProgramFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
        return false;
      }
      // isPdf is compared as a primitive, unlike url, which uses equals with a null guard.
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
      // isPdf adds 1 when true and 0 when false. For example, a url hash of 5, isPdf true and
      // action id 7 give ((31 + 5) * 31 + 1) * 31 + 7 = 34634.
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoyaltyProgramFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
