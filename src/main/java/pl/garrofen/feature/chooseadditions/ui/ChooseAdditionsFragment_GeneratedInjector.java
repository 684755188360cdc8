/*
 * Declares the one method through which a component injects a ChooseAdditionsFragment's fields.
 */
package pl.garrofen.feature.chooseadditions.ui;

public interface ChooseAdditionsFragment_GeneratedInjector {
  void injectChooseAdditionsFragment(ChooseAdditionsFragment chooseAdditionsFragment);
}
