/*
 * Declares the entry point a Dagger component implements to inject a
 * DietConfigurationDetailsFragment's fields.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui;

public interface DietConfigurationDetailsFragment_GeneratedInjector {
  void injectDietConfigurationDetailsFragment(
      DietConfigurationDetailsFragment dietConfigurationDetailsFragment);
}
