/*
 * Declares the single method through which a ChangeLoginFragment receives its injected members.
 */
package pl.garrofen.feature.changelogintoemail.ui;

public interface ChangeLoginFragment_GeneratedInjector {
  void injectChangeLoginFragment(ChangeLoginFragment changeLoginFragment);
}
