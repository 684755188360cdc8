/*
 * Declares the one method that injects a MyDietFragment's dependencies.
 */
package pl.garrofen.feature.mydiet.ui.home;

public interface MyDietFragment_GeneratedInjector {
  void injectMyDietFragment(MyDietFragment myDietFragment);
}
