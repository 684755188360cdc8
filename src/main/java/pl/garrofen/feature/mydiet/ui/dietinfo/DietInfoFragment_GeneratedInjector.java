/*
 * Declares the hook through which a Dagger component fills a DietInfoFragment's dependencies.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo;

public interface DietInfoFragment_GeneratedInjector {
  void injectDietInfoFragment(DietInfoFragment dietInfoFragment);
}
