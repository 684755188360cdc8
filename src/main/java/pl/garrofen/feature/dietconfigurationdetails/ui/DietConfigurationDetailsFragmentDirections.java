/*
 * Builds the navigation actions that leave the configuration details screen: one to the menu
 * preview, carrying a MenuPreviewFragmentArgs, and one to the information clause, carrying a url
 * and an isPdf flag. Each action keeps its arguments in a name-keyed map, turns them into a Bundle
 * in getArguments, and reports a fixed action id from R. The static factory methods are the only
 * way to build the actions because their constructors are private, and the setters return the same
 * action so calls can be chained. equals and hashCode include the action id together with the
 * argument values.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs;

public class DietConfigurationDetailsFragmentDirections {
  private DietConfigurationDetailsFragmentDirections() {
  }

  /**
   * The argument must be non-null; the constructor throws IllegalArgumentException otherwise.
   */
  public static ActionDietConfigurationDetailsFragmentToMenuPreviewFragment actionDietConfigurationDetailsFragmentToMenuPreviewFragment(
      MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
    return new ActionDietConfigurationDetailsFragmentToMenuPreviewFragment(MenuPreviewFragmentArgs);
  }

  /**
   * The url must be non-null, while isPdf is a primitive and so always set.
   */
  public static ActionDietConfigurationDetailsFragmentToInformationClauseFragment actionDietConfigurationDetailsFragmentToInformationClauseFragment(
      String url, boolean isPdf) {
    return new ActionDietConfigurationDetailsFragmentToInformationClauseFragment(url, isPdf);
  }

  public static class ActionDietConfigurationDetailsFragmentToMenuPreviewFragment implements NavDirections {
    /**
     * Argument name to value; this action only ever stores "MenuPreviewFragmentArgs".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDietConfigurationDetailsFragmentToMenuPreviewFragment(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      // The same null check is repeated in setMenuPreviewFragmentArgs, so the map never holds a
      // null value.
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
    }

    @SuppressWarnings("unchecked")
    public ActionDietConfigurationDetailsFragmentToMenuPreviewFragment setMenuPreviewFragmentArgs(
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs) {
      if (MenuPreviewFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"MenuPreviewFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MenuPreviewFragmentArgs", MenuPreviewFragmentArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("MenuPreviewFragmentArgs")) {
        MenuPreviewFragmentArgs MenuPreviewFragmentArgs = (MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
        // The branch is chosen by a runtime test on the declared class, so the same type always
        // takes the same path; the else branch throws only if the class is neither Parcelable nor
        // Serializable.
        if (Parcelable.class.isAssignableFrom(MenuPreviewFragmentArgs.class) || MenuPreviewFragmentArgs == null) {
          __result.putParcelable("MenuPreviewFragmentArgs", (Parcelable) Parcelable.class.cast(MenuPreviewFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(MenuPreviewFragmentArgs.class)) {
          __result.putSerializable("MenuPreviewFragmentArgs", (Serializable) Serializable.class.cast(MenuPreviewFragmentArgs));
        } else {
          throw new UnsupportedOperationException(MenuPreviewFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action; it is also part of equals and hashCode.
      return R.id.action_dietConfigurationDetailsFragment_to_menuPreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public MenuPreviewFragmentArgs getMenuPreviewFragmentArgs() {
      return (MenuPreviewFragmentArgs) arguments.get("MenuPreviewFragmentArgs");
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
      ActionDietConfigurationDetailsFragmentToMenuPreviewFragment that = (ActionDietConfigurationDetailsFragmentToMenuPreviewFragment) object;
      if (arguments.containsKey("MenuPreviewFragmentArgs") != that.arguments.containsKey("MenuPreviewFragmentArgs")) {
        return false;
      }
      // Values are compared with equals, so two distinct but equal argument objects make equal
      // actions.
      if (getMenuPreviewFragmentArgs() != null ? !getMenuPreviewFragmentArgs().equals(that.getMenuPreviewFragmentArgs()) : that.getMenuPreviewFragmentArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Combines in order: for argument hash h and action id a the result is 31 * (31 + h) + a.
      result = 31 * result + (getMenuPreviewFragmentArgs() != null ? getMenuPreviewFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionDietConfigurationDetailsFragmentToMenuPreviewFragment(actionId=" + getActionId() + "){"
          + "MenuPreviewFragmentArgs=" + getMenuPreviewFragmentArgs()
          + "}";
    }
  }

  public static class ActionDietConfigurationDetailsFragmentToInformationClauseFragment implements NavDirections {
    /**
     * Holds "url" and "isPdf"; the constructor always stores both keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDietConfigurationDetailsFragmentToInformationClauseFragment(String url,
        boolean isPdf) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The boolean is boxed to a Boolean when it goes into the raw map.
      this.arguments.put("isPdf", isPdf);
    }

    @SuppressWarnings("unchecked")
    public ActionDietConfigurationDetailsFragmentToInformationClauseFragment setUrl(
        String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionDietConfigurationDetailsFragmentToInformationClauseFragment setIsPdf(
        boolean isPdf) {
      // Replaces the earlier flag and returns this action so setters can be chained.
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only if present; for actions built through the constructor both are
      // present, so the bundle always carries a String url and a boolean isPdf.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("isPdf")) {
        // Unboxing the stored Boolean; it works here because the constructor always puts the key
        // with a non-null value.
        boolean isPdf = (Boolean) arguments.get("isPdf");
        __result.putBoolean("isPdf", isPdf);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dietConfigurationDetailsFragment_to_informationClauseFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPdf() {
      // Same unboxing as in getArguments, relying on the constructor having stored the flag.
      return (Boolean) arguments.get("isPdf");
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
      ActionDietConfigurationDetailsFragmentToInformationClauseFragment that = (ActionDietConfigurationDetailsFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
        return false;
      }
      // Compared as primitives after the presence check above.
      if (getIsPdf() != that.getIsPdf()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // Worked example: for url "a" (hash 97) and isPdf true, 31 + 97 = 128, then 31 * 128 + 1 =
      // 3969, and the final value is 31 * 3969 plus the action id.
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionDietConfigurationDetailsFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
