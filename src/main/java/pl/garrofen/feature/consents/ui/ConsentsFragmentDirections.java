/*
 * Supplies the navigation actions that leave the consents screen, each returned as a NavDirections
 * object carrying an action id from R and a Bundle of arguments. The argument-carrying actions
 * have private constructors, so the static methods here are the only way to create them, and
 * callers may then change values through chained setters. Arguments are held in a raw HashMap
 * until getArguments copies them into a fresh Bundle. equals and hashCode compare the stored
 * values together with the action id.
 */
package pl.garrofen.feature.consents.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class ConsentsFragmentDirections {
  private ConsentsFragmentDirections() {
  }

  /**
   * This action carries no arguments, so the plain ActionOnlyNavDirections type is enough.
   */
  public static NavDirections actionConsentsFragmentToHomeActivity() {
    return new ActionOnlyNavDirections(R.id.action_consentsFragment_to_homeActivity);
  }

  /**
   * Both strings are required, and a null for either one throws IllegalArgumentException.
   */
  public static ActionConsentsFragmentToWebContentFragment actionConsentsFragmentToWebContentFragment(
      String title, String htmlContent) {
    return new ActionConsentsFragmentToWebContentFragment(title, htmlContent);
  }

  public static ActionConsentsFragmentToInformationClauseFragment actionConsentsFragmentToInformationClauseFragment(
      String url, boolean isPdf) {
    return new ActionConsentsFragmentToInformationClauseFragment(url, isPdf);
  }

  public static class ActionConsentsFragmentToWebContentFragment implements NavDirections {
    /**
     * Keyed by argument name. It holds title and htmlContent from construction onward, because the
     * constructor rejects null for both.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored. A null htmlContent therefore throws after
     * title is already in the map, but the half-built object never reaches the caller.
     */
    private ActionConsentsFragmentToWebContentFragment(String title,
        String htmlContent) {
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
     * Repeats the constructor's null check so the non-null invariant survives later changes, and
     * returns this so calls can be chained.
     */
    public ActionConsentsFragmentToWebContentFragment setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public ActionConsentsFragmentToWebContentFragment setHtmlContent(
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
      // A new Bundle is built on every call, so a caller that changes the returned Bundle does not
      // alter the stored arguments.
      Bundle __result = new Bundle();
      // Keys are copied only if present; here both are always present, because the constructor
      // stores them.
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
      // The nav graph action this object stands for; it also takes part in equals and hashCode.
      return R.id.action_consentsFragment_to_webContentFragment;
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
      ActionConsentsFragmentToWebContentFragment that = (ActionConsentsFragmentToWebContentFragment) object;
      // Presence of each key is compared before its value, so a missing key and a stored null do
      // not count as the same.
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
      // Uses the usual 31-multiplier combination. For example, if title hashes to 2 and
      // htmlContent to 3, the result goes 31*1+2=33, then 31*33+3=1026, then 31*1026+actionId,
      // which is 31806 plus the action id.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getHtmlContent() != null ? getHtmlContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConsentsFragmentToWebContentFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", htmlContent=" + getHtmlContent()
          + "}";
    }
  }

  public static class ActionConsentsFragmentToInformationClauseFragment implements NavDirections {
    /**
     * Holds url as a String and isPdf boxed as a Boolean; the constructor stores both, so every
     * getter finds its key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only url is checked, since a primitive boolean cannot be null.
     */
    private ActionConsentsFragmentToInformationClauseFragment(String url, boolean isPdf) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The primitive is autoboxed when it is stored and unboxed again in getIsPdf and
      // getArguments.
      this.arguments.put("isPdf", isPdf);
    }

    public ActionConsentsFragmentToInformationClauseFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Chained setter like setUrl; it needs no check because the parameter is primitive.
     */
    public ActionConsentsFragmentToInformationClauseFragment setIsPdf(boolean isPdf) {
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
        // The cast unboxes the stored value; only boolean setters write this key, so the value is
        // never null.
        boolean isPdf = (Boolean) arguments.get("isPdf");
        __result.putBoolean("isPdf", isPdf);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_consentsFragment_to_informationClauseFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPdf() {
      // Unboxes directly, which relies on isPdf having been stored by the constructor.
      return (Boolean) arguments.get("isPdf");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConsentsFragmentToInformationClauseFragment that = (ActionConsentsFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
        return false;
      }
      // Compared as primitives after unboxing; isPdf is always stored, so each side has a value.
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
      // Maps true to 1 and false to 0, so the boolean joins the 31-multiplier hash in the same way
      // as the other fields.
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConsentsFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
