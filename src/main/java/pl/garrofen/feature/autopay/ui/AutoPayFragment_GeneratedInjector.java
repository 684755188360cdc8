/*
 * Declares the method Hilt calls to inject dependencies into an AutoPayFragment.
 */
package pl.garrofen.feature.autopay.ui;

public interface AutoPayFragment_GeneratedInjector {
  void injectAutoPayFragment(AutoPayFragment autoPayFragment);
}
