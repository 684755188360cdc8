/*
 * Describes the navigation from the surveys list to the questions screen, carrying one int
 * argument named surveyId. The static factory method builds an action whose argument map already
 * holds that id. The navigation library then reads getActionId() for the target and getArguments()
 * for the Bundle handed to the destination. Equality and hashing compare both the id and the
 * action id, so two actions for the same survey count as equal.
 */
package pl.garrofen.feature.surveys.list.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class SurveysListFragmentDirections {
  private SurveysListFragmentDirections() {
  }

  public static ActionSurveysListFragmentToQuestionsParentFragment actionSurveysListFragmentToQuestionsParentFragment(
      int surveyId) {
    return new ActionSurveysListFragmentToQuestionsParentFragment(surveyId);
  }

  @SuppressWarnings("unused")
  public static class ActionSurveysListFragmentToQuestionsParentFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor always stores "surveyId", so on
     * objects built through these methods the lookups below find it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSurveysListFragmentToQuestionsParentFragment(int surveyId) {
      this.arguments.put("surveyId", surveyId);
    }

    @SuppressWarnings("unchecked")
    public ActionSurveysListFragmentToQuestionsParentFragment setSurveyId(int surveyId) {
      this.arguments.put("surveyId", surveyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("surveyId")) {
        int surveyId = (int) arguments.get("surveyId");
        __result.putInt("surveyId", surveyId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_surveysListFragment_to_questionsParentFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSurveyId() {
      // Unboxes the stored Integer; this relies on the key holding a value, which the constructor
      // guarantees.
      return (int) arguments.get("surveyId");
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
      ActionSurveysListFragmentToQuestionsParentFragment that = (ActionSurveysListFragmentToQuestionsParentFragment) object;
      // Both maps normally contain the key, so this check only decides the result if one of them
      // lacks it.
      if (arguments.containsKey("surveyId") != that.arguments.containsKey("surveyId")) {
        return false;
      }
      // Ids are compared as unboxed ints, so equal numbers match even when they are stored in
      // different Integer objects.
      if (getSurveyId() != that.getSurveyId()) {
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
      // Example: surveyId 5 gives 31*1+5 = 36, then 31*36 + actionId = 1116 + actionId.
      result = 31 * result + getSurveyId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveysListFragmentToQuestionsParentFragment(actionId=" + getActionId() + "){"
          + "surveyId=" + getSurveyId()
          + "}";
    }
  }
}
