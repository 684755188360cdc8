/*
 * Declares the one method a component uses to inject SurveyQuestionFragment fields.
 */
package pl.garrofen.feature.surveys.questions.ui;

public interface SurveyQuestionFragment_GeneratedInjector {
  void injectSurveyQuestionFragment(SurveyQuestionFragment fragment);
}
