/*
 * Declares one injection entry point that takes a ChooseAdditionsDetailsFragment and returns
 * nothing.
 */
package pl.garrofen.feature.chooseadditions.details.ui;

public interface ChooseAdditionsDetailsFragment_GeneratedInjector {
  void injectChooseAdditionsDetailsFragment(ChooseAdditionsDetailsFragment chooseAdditionsDetailsFragment);
}
