/*
 * Declares the entry point through which a Hilt component performs member injection on a
 * ChooseCaloricFragment.
 */
package pl.garrofen.feature.choosecaloric.ui;

public interface ChooseCaloricFragment_GeneratedInjector {
  void injectChooseCaloricFragment(ChooseCaloricFragment chooseCaloricFragment);
}
