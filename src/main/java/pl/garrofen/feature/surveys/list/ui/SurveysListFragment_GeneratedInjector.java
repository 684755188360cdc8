/*
 * Declares the hook through which Hilt injects dependencies into a SurveysListFragment.
 */
package pl.garrofen.feature.surveys.list.ui;

public interface SurveysListFragment_GeneratedInjector {
  void injectSurveysListFragment(SurveysListFragment surveysListFragment);
}
