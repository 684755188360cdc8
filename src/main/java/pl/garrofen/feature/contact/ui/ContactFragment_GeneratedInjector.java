/*
 * Declares the hook Dagger uses to inject the fields of a ContactFragment.
 */
package pl.garrofen.feature.contact.ui;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
