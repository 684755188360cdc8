/*
 * Creates the navigation action from the questions parent screen to the survey question screen,
 * carrying a required int questionNumber. The action keeps the value in a raw HashMap and writes
 * it into a fresh Bundle each time getArguments is called. Equality and hashing cover both the
 * number and the action id.
 */
package pl.garrofen.feature.surveys.questions.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.garrofen.R;

public class QuestionsParentFragmentDirections {
  private QuestionsParentFragmentDirections() {
  }

  /**
   * The only way to obtain the action, since its constructor is private.
   */
  public static ActionQuestionsParentFragmentToSurveyQuestionFragment actionQuestionsParentFragmentToSurveyQuestionFragment(
      int questionNumber) {
    return new ActionQuestionsParentFragmentToSurveyQuestionFragment(questionNumber);
  }

  public static class ActionQuestionsParentFragmentToSurveyQuestionFragment implements NavDirections {
    @SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQuestionsParentFragmentToSurveyQuestionFragment(int questionNumber) {
      this.arguments.put("questionNumber", questionNumber);
    }

    @SuppressWarnings("unchecked")
    public ActionQuestionsParentFragmentToSurveyQuestionFragment setQuestionNumber(
        int questionNumber) {
      // Changes this action in place and returns it for chaining; the new value shows up in the
      // next getArguments call and in equals and hashCode.
      this.arguments.put("questionNumber", questionNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is made per call, so callers who change it do not alter the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionNumber")) {
        int questionNumber = (int) arguments.get("questionNumber");
        __result.putInt("questionNumber", questionNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation action, which NavController uses to pick the
      // destination.
      return R.id.action_questionsParentFragment_to_surveyQuestionFragment;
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
      ActionQuestionsParentFragmentToSurveyQuestionFragment that = (ActionQuestionsParentFragmentToSurveyQuestionFragment) object;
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
      // With questionNumber 2 the first step gives 31 * 1 + 2 = 33, and this line then gives 33 *
      // 31 + actionId = 1023 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionsParentFragmentToSurveyQuestionFragment(actionId=" + getActionId() + "){"
          + "questionNumber=" + getQuestionNumber()
          + "}";
    }
  }
}
