/*
 * Injection hook that a Hilt component implements to fill a ChooseADietDetailsFragment.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

public interface ChooseADietDetailsFragment_GeneratedInjector {
  void injectChooseADietDetailsFragment(ChooseADietDetailsFragment chooseADietDetailsFragment);
}
