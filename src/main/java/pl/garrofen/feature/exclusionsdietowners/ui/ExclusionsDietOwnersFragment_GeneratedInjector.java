/*
 * Declares the injection entry point that fills the fields of an ExclusionsDietOwnersFragment.
 */
package pl.garrofen.feature.exclusionsdietowners.ui;

public interface ExclusionsDietOwnersFragment_GeneratedInjector {
  void injectExclusionsDietOwnersFragment(ExclusionsDietOwnersFragment exclusionsDietOwnersFragment);
}
