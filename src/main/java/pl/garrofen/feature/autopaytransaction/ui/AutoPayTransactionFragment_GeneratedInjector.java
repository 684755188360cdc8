/*
 * Declares the hook a component implements to inject AutoPayTransactionFragment.
 */
package pl.garrofen.feature.autopaytransaction.ui;

public interface AutoPayTransactionFragment_GeneratedInjector {
  void injectAutoPayTransactionFragment(AutoPayTransactionFragment autoPayTransactionFragment);
}
