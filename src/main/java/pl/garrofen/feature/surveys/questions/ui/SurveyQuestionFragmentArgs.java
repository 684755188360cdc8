/*
 * Carries the required int questionNumber into the survey question screen through Android
 * Navigation, converting it between a Bundle, a SavedStateHandle and a typed getter. A raw HashMap
 * keyed by argument name holds the value. Both from methods throw IllegalArgumentException when
 * the key is absent, and Builder builds the same data from code. Input and output always pass
 * through putAll or fresh containers, so no two instances share a map.
 */
package pl.garrofen.feature.surveys.questions.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SurveyQuestionFragmentArgs implements NavArgs {
  @SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SurveyQuestionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SurveyQuestionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SurveyQuestionFragmentArgs fromBundle(Bundle bundle) {
    SurveyQuestionFragmentArgs __result = new SurveyQuestionFragmentArgs();
    // Sets the loader that unmarshals parcelable contents, so they resolve against this app's
    // classes.
    bundle.setClassLoader(SurveyQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("questionNumber")) {
      int questionNumber;
      // The key is known to exist here; if it holds a non-int value, getInt returns 0 rather than
      // failing.
      questionNumber = bundle.getInt("questionNumber");
      __result.arguments.put("questionNumber", questionNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"questionNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SurveyQuestionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SurveyQuestionFragmentArgs __result = new SurveyQuestionFragmentArgs();
    if (savedStateHandle.contains("questionNumber")) {
      int questionNumber;
      // The handle returns an Integer, which is unboxed into questionNumber on assignment.
      questionNumber = savedStateHandle.get("questionNumber");
      __result.arguments.put("questionNumber", questionNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"questionNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getQuestionNumber() {
    return (int) arguments.get("questionNumber");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if the map holds it, and leaves the Bundle empty otherwise.
    if (arguments.containsKey("questionNumber")) {
      int questionNumber = (int) arguments.get("questionNumber");
      __result.putInt("questionNumber", questionNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionNumber")) {
      int questionNumber = (int) arguments.get("questionNumber");
      __result.set("questionNumber", questionNumber);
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
    SurveyQuestionFragmentArgs that = (SurveyQuestionFragmentArgs) object;
    if (arguments.containsKey("questionNumber") != that.arguments.containsKey("questionNumber")) {
      return false;
    }
    if (getQuestionNumber() != that.getQuestionNumber()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For questionNumber 3 the hash is 31 * 1 + 3 = 34, so equal arguments hash alike.
    result = 31 * result + getQuestionNumber();
    return result;
  }

  @Override
  public String toString() {
    return "SurveyQuestionFragmentArgs{"
        + "questionNumber=" + getQuestionNumber()
        + "}";
  }

  /**
   * Builds arguments in code, either requiring questionNumber up front or copying it from an
   * existing instance.
   */
  public static final class Builder {
    @SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int questionNumber) {
      this.arguments.put("questionNumber", questionNumber);
    }

    @SuppressWarnings("unchecked")
    public Builder(SurveyQuestionFragmentArgs original) {
      // Copies the entries, so the builder's later changes leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public SurveyQuestionFragmentArgs build() {
      // The constructor copies this map too, so calling setQuestionNumber after build does not
      // reach the built instance.
      SurveyQuestionFragmentArgs result = new SurveyQuestionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setQuestionNumber(int questionNumber) {
      this.arguments.put("questionNumber", questionNumber);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuestionNumber() {
      return (int) arguments.get("questionNumber");
    }
  }
}
