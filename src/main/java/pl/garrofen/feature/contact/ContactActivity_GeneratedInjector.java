/*
 * Declares the hook Dagger uses to fill the injected fields of a ContactActivity.
 */
package pl.garrofen.feature.contact;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
