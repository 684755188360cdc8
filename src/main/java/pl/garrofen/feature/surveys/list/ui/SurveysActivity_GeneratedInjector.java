/*
 * Declares the hook through which Hilt injects dependencies into a SurveysActivity.
 */
package pl.garrofen.feature.surveys.list.ui;

public interface SurveysActivity_GeneratedInjector {
  void injectSurveysActivity(SurveysActivity surveysActivity);
}
