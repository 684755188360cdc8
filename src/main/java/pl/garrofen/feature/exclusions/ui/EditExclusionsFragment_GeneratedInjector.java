/*
 * Lets a Hilt component inject fields into an EditExclusionsFragment instance.
 */
package pl.garrofen.feature.exclusions.ui;

public interface EditExclusionsFragment_GeneratedInjector {
  void injectEditExclusionsFragment(EditExclusionsFragment editExclusionsFragment);
}
