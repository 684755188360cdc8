/*
 * Declares the hook an injection component implements to fill a ConsentsFragment's fields.
 */
package pl.garrofen.feature.consents.ui;

public interface ConsentsFragment_GeneratedInjector {
  void injectConsentsFragment(ConsentsFragment consentsFragment);
}
