/*
 * Declares the single call that fills a ChooseADietFragment's injected fields.
 */
package pl.garrofen.feature.chooseadiet.ui;

public interface ChooseADietFragment_GeneratedInjector {
  void injectChooseADietFragment(ChooseADietFragment chooseADietFragment);
}
