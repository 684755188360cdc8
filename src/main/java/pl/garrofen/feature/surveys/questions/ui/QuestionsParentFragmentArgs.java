/*
 * Holds the single required int argument surveyId that Android Navigation passes to the questions
 * parent screen, and converts it between a Bundle, a SavedStateHandle and a typed getter. Values
 * live in a raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle reject input
 * that lacks the key, while Builder offers the same data from code. Every copy in or out goes
 * through putAll or a fresh container, so no two instances share a map.
 */
package pl.garrofen.feature.surveys.questions.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestionsParentFragmentArgs implements NavArgs {
  @SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private QuestionsParentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuestionsParentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QuestionsParentFragmentArgs fromBundle(Bundle bundle) {
    QuestionsParentFragmentArgs __result = new QuestionsParentFragmentArgs();
    // Sets the loader used to unmarshal any parcelable values, so they resolve against this app's
    // classes.
    bundle.setClassLoader(QuestionsParentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("surveyId")) {
      int surveyId;
      // Only reached when the key exists; if the key maps to a non-int value, getInt returns 0
      // rather than throwing.
      surveyId = bundle.getInt("surveyId");
      __result.arguments.put("surveyId", surveyId);
    } else {
      throw new IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static QuestionsParentFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    QuestionsParentFragmentArgs __result = new QuestionsParentFragmentArgs();
    if (savedStateHandle.contains("surveyId")) {
      int surveyId;
      surveyId = savedStateHandle.get("surveyId");
      __result.arguments.put("surveyId", surveyId);
    } else {
      throw new IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSurveyId() {
    return (int) arguments.get("surveyId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check keeps the output empty rather than writing a value when the map holds nothing.
    if (arguments.containsKey("surveyId")) {
      int surveyId = (int) arguments.get("surveyId");
      __result.putInt("surveyId", surveyId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("surveyId")) {
      int surveyId = (int) arguments.get("surveyId");
      __result.set("surveyId", surveyId);
    }
    return __result;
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
    QuestionsParentFragmentArgs that = (QuestionsParentFragmentArgs) object;
    if (arguments.containsKey("surveyId") != that.arguments.containsKey("surveyId")) {
      return false;
    }
    if (getSurveyId() != that.getSurveyId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With surveyId 5 the result is 31 * 1 + 5 = 36, so equal arguments give equal hashes.
    result = 31 * result + getSurveyId();
    return result;
  }

  @Override
  public String toString() {
    return "QuestionsParentFragmentArgs{"
        + "surveyId=" + getSurveyId()
        + "}";
  }

  /**
   * Lets code create arguments directly: surveyId is either required by the int constructor or
   * copied from an existing instance.
   */
  public static final class Builder {
    @SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int surveyId) {
      this.arguments.put("surveyId", surveyId);
    }

    @SuppressWarnings("unchecked")
    public Builder(QuestionsParentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public QuestionsParentFragmentArgs build() {
      // The private constructor copies this map, so later setSurveyId calls on the builder leave
      // the built object unchanged.
      QuestionsParentFragmentArgs result = new QuestionsParentFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSurveyId(int surveyId) {
      this.arguments.put("surveyId", surveyId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSurveyId() {
      return (int) arguments.get("surveyId");
    }
  }
}
