/*
 * Provides the three navigation actions that leave the survey question screen. One returns to the
 * same screen with a new questionNumber, and two carry no arguments and lead toward the summary
 * and the surveys list. Only the self action holds state, in a raw HashMap that is copied into a
 * new Bundle on each getArguments call. Its equality and hash combine questionNumber with the
 * action id.
 */
package pl.garrofen.feature.surveys.questions.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class SurveyQuestionFragmentDirections {
  private SurveyQuestionFragmentDirections() {
  }

  /**
   * Re-enters this same destination with another question number, under the key that
   * SurveyQuestionFragmentArgs.fromBundle requires.
   */
  public static ActionSurveyQuestionFragmentSelf actionSurveyQuestionFragmentSelf(int questionNumber) {
    return new ActionSurveyQuestionFragmentSelf(questionNumber);
  }

  public static NavDirections actionSurveyQuestionFragmentToSurveySummaryFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_surveyQuestionFragment_to_surveySummaryFragment);
  }

  public static NavDirections actionSurveyQuestionFragmentToSurveysListFragment() {
    return new ActionOnlyNavDirections(R.id.action_surveyQuestionFragment_to_surveysListFragment);
  }

  public static class ActionSurveyQuestionFragmentSelf implements NavDirections {
    @SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSurveyQuestionFragmentSelf(int questionNumber) {
      this.arguments.put("questionNumber", questionNumber);
    }

    @SuppressWarnings("unchecked")
    public ActionSurveyQuestionFragmentSelf setQuestionNumber(int questionNumber) {
      // Mutates this action and returns it; the change appears in later getArguments, equals and
      // hashCode results.
      this.arguments.put("questionNumber", questionNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is made per call, so edits by the caller never reach the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionNumber")) {
        int questionNumber = (int) arguments.get("questionNumber");
        __result.putInt("questionNumber", questionNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController resolves this id to the destination when navigating.
      return R.id.action_surveyQuestionFragment_self;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionNumber() {
      return (int) arguments.get("questionNumber");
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
      ActionSurveyQuestionFragmentSelf that = (ActionSurveyQuestionFragmentSelf) object;
      if (arguments.containsKey("questionNumber") != that.arguments.containsKey("questionNumber")) {
        return false;
      }
      if (getQuestionNumber() != that.getQuestionNumber()) {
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
      result = 31 * result + getQuestionNumber();
      // With questionNumber 4 the first step gives 31 * 1 + 4 = 35, and this line then gives 35 *
      // 31 + actionId = 1085 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveyQuestionFragmentSelf(actionId=" + getActionId() + "){"
          + "questionNumber=" + getQuestionNumber()
          + "}";
    }
  }
}
