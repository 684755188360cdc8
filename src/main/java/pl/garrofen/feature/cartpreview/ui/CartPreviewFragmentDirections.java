/*
 * Builds the navigation action from cart preview to the information clause screen, carrying a url
 * and a PDF flag. Arguments live in a string-keyed map. getArguments copies the map into a Bundle,
 * and equals, hashCode and toString read it through the getters together with the fixed action id.
 */
package pl.garrofen.feature.cartpreview.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class CartPreviewFragmentDirections {
  private CartPreviewFragmentDirections() {
  }

  public static ActionCartPreviewFragmentToInformationClauseFragment actionCartPreviewFragmentToInformationClauseFragment(
      String url, boolean isPdf) {
    return new ActionCartPreviewFragmentToInformationClauseFragment(url, isPdf);
  }

  public static class ActionCartPreviewFragmentToInformationClauseFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The private constructor sets both keys and nothing removes
     * them, so the containsKey checks below always pass for instances built here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCartPreviewFragmentToInformationClauseFragment(String url,
        boolean isPdf) {
      // url is required. A null is rejected here and in setUrl, so getUrl never returns null on a
      // built action.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("isPdf", isPdf);
    }

    @SuppressWarnings("unchecked")
    public ActionCartPreviewFragmentToInformationClauseFragment setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCartPreviewFragmentToInformationClauseFragment setIsPdf(boolean isPdf) {
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle keys match the map keys, so the destination must read the values under the same
      // names.
      Bundle __result = new Bundle();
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
    public int getActionId() {
      return R.id.action_cartPreviewFragment_to_informationClauseFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPdf() {
      // Unboxes the stored Boolean. The key is always set, so the unboxing never sees null.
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
      ActionCartPreviewFragmentToInformationClauseFragment that = (ActionCartPreviewFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // A null-safe comparison, although the constructor and setUrl already keep url non-null.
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
      // Combines the same fields equals compares, using the multiplier 31. For example, with url
      // hash h, isPdf true and action id a, the result is ((31 + h) * 31 + 1) * 31 + a.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCartPreviewFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
