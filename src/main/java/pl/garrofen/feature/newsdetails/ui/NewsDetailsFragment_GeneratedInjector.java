/*
 * Declares the one method a component implements to inject the members of a NewsDetailsFragment.
 */
package pl.garrofen.feature.newsdetails.ui;

public interface NewsDetailsFragment_GeneratedInjector {
  void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment);
}
