/*
 * Produces the navigation actions that lead away from the More screen, one static method per
 * action. Most methods return an ActionOnlyNavDirections that carries only an action id and no
 * arguments. The information clause action needs a url and an isPdf flag, so it has its own
 * NavDirections class. That class keeps both values in a HashMap and writes them into a Bundle in
 * getArguments(). The private constructor means the outer class is only used through its static
 * methods.
 */
package pl.garrofen.feature.more.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreFragmentToContactActivity() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_contactActivity);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToBmrCalculatorActivity() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_bmrCalculatorActivity);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToRemindersActivity() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_remindersActivity);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSurveysActivity() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_surveysActivity);
  }

  /**
   * This is the only action here that takes arguments; a null url throws IllegalArgumentException
   * when the action is built.
   */
  @NonNull
  public static ActionMoreFragmentToInformationClauseFragment actionMoreFragmentToInformationClauseFragment(
      @NonNull final String url, final boolean isPdf) {
    return new ActionMoreFragmentToInformationClauseFragment(url, isPdf);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToDummyFragment2() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_dummyFragment2);
  }

  public static class ActionMoreFragmentToInformationClauseFragment implements NavDirections {
    /**
     * Stores url as a String and isPdf as a Boolean. The constructor puts both, and nothing
     * removes them, so both keys are present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionMoreFragmentToInformationClauseFragment(@NonNull final String url,
        final boolean isPdf) {
      // @NonNull is only an annotation, so the null rule is enforced here at runtime.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("isPdf", isPdf);
    }

    @NonNull
    public ActionMoreFragmentToInformationClauseFragment setUrl(@NonNull final String url) {
      // Same null rule as the constructor. The setter returns this so calls can chain, as in
      // setUrl(u).setIsPdf(true).
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionMoreFragmentToInformationClauseFragment setIsPdf(final boolean isPdf) {
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only present entries are written. Because the constructor sets both keys, the Bundle here
      // always carries url and isPdf.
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
      // Fixed for this class, and part of both equals and hashCode.
      return R.id.action_moreFragment_to_informationClauseFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPdf() {
      return (boolean) arguments.get("isPdf");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreFragmentToInformationClauseFragment that = (ActionMoreFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // The url is compared by content with equals rather than by reference; the null branch only
      // matters if both sides lack a value.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
        return false;
      }
      if (getIsPdf() != that.getIsPdf()) {
        return false;
      }
      // The action id is constant for this class, so once the classes match this check always
      // passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int __result = 1;
      // Worked shape: the result is 31 * (31 * (31 + urlHash) + flag) + actionId, where flag is 1
      // for true and 0 for false.
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + (getIsPdf() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionMoreFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
