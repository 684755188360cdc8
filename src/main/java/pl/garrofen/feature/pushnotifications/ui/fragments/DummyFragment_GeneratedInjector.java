/*
 * Declares one method that takes a DummyFragment, so an implementing component can fill in that
 * fragment's dependencies.
 */
package pl.garrofen.feature.pushnotifications.ui.fragments;

public interface DummyFragment_GeneratedInjector {
  void injectDummyFragment(DummyFragment dummyFragment);
}
