/*
 * Wraps AutoPayTransactionViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String,
 * so the ViewModel's class-name key can be supplied on request. create() returns one lazily built
 * shared instance.
 */
package pl.garrofen.feature.autopaytransaction.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoPayTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoPayTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a fixed literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(AutoPayTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutoPayTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPayTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
