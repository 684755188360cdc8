/*
 * Declares the method a Dagger component uses to inject a WebContentFragment's fields.
 */
package pl.garrofen.feature.webcontent.ui;

public interface WebContentFragment_GeneratedInjector {
  void injectWebContentFragment(WebContentFragment webContentFragment);
}
