/*
 * Navigation directions from the news list screen to the news details screen, for the AndroidX
 * Navigation library. The static factory builds an action object that holds the required
 * NewsDetailsArgs in a map. Navigation then reads getActionId to pick the destination and
 * getArguments to copy that map into a Bundle under the key newsDetailsArgs. equals and hashCode
 * compare the argument value and the action id, so two actions carrying equal details compare
 * equal.
 */
package pl.garrofen.feature.news.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs;

public class NewsFragmentDirections {
  private NewsFragmentDirections() {
  }

  public static ActionNewsFragmentToNewsDetailsFragment actionNewsFragmentToNewsDetailsFragment(
      NewsDetailsArgs newsDetailsArgs) {
    return new ActionNewsFragmentToNewsDetailsFragment(newsDetailsArgs);
  }

  @SuppressWarnings("unused")
  public static class ActionNewsFragmentToNewsDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores newsDetailsArgs, so the
     * containsKey checks below hold for every instance built through the factory.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewsFragmentToNewsDetailsFragment(NewsDetailsArgs newsDetailsArgs) {
      // Null is rejected here and in the setter, so the stored argument is never null.
      if (newsDetailsArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsDetailsArgs", newsDetailsArgs);
    }

    @SuppressWarnings("unchecked")
    public ActionNewsFragmentToNewsDetailsFragment setNewsDetailsArgs(
        NewsDetailsArgs newsDetailsArgs) {
      if (newsDetailsArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsDetailsArgs", newsDetailsArgs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, and the map itself is never handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("newsDetailsArgs")) {
        NewsDetailsArgs newsDetailsArgs = (NewsDetailsArgs) arguments.get("newsDetailsArgs");
        // The branch depends on the declared type NewsDetailsArgs, not on the runtime value. If
        // that type implements Parcelable, the value goes in with putParcelable. Otherwise, if it
        // implements Serializable, it goes in with putSerializable. If it implements neither,
        // UnsupportedOperationException is thrown only when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(NewsDetailsArgs.class) || newsDetailsArgs == null) {
          __result.putParcelable("newsDetailsArgs", Parcelable.class.cast(newsDetailsArgs));
        } else if (Serializable.class.isAssignableFrom(NewsDetailsArgs.class)) {
          __result.putSerializable("newsDetailsArgs", Serializable.class.cast(newsDetailsArgs));
        } else {
          throw new UnsupportedOperationException(NewsDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that links the two fragments in the navigation graph.
      return R.id.action_newsFragment_to_newsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public NewsDetailsArgs getNewsDetailsArgs() {
      return (NewsDetailsArgs) arguments.get("newsDetailsArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewsFragmentToNewsDetailsFragment that = (ActionNewsFragmentToNewsDetailsFragment) object;
      // Key presence is compared first, then the argument values with equals, then the action ids.
      if (arguments.containsKey("newsDetailsArgs") != that.arguments.containsKey("newsDetailsArgs")) {
        return false;
      }
      if (getNewsDetailsArgs() != null ? !getNewsDetailsArgs().equals(that.getNewsDetailsArgs()) : that.getNewsDetailsArgs() != null) {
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
      // Hash with a multiplier of 31 over the argument, then the action id; a null argument adds
      // 0. For example, an argument hash of 7 and an action id of 5 give 31*(31*1+7)+5 = 31*38+5 =
      // 1183.
      result = 31 * result + (getNewsDetailsArgs() != null ? getNewsDetailsArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text holds the action id and then the argument's own toString output.
      return "ActionNewsFragmentToNewsDetailsFragment(actionId=" + getActionId() + "){"
          + "newsDetailsArgs=" + getNewsDetailsArgs()
          + "}";
    }
  }
}
