/*
 * Declares the single method through which a SurveySummaryFragment instance gets its fields
 * injected.
 */
package pl.garrofen.feature.surveys.summary.ui;

public interface SurveySummaryFragment_GeneratedInjector {
  void injectSurveySummaryFragment(SurveySummaryFragment surveySummaryFragment);
}
