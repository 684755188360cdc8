/*
 * Declares the single method through which a component fills an InformationClauseFragment's
 * injected fields.
 */
package pl.garrofen.feature.informationclause.ui;

public interface InformationClauseFragment_GeneratedInjector {
  void injectInformationClauseFragment(InformationClauseFragment informationClauseFragment);
}
