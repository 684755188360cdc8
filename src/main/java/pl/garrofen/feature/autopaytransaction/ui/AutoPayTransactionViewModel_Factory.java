/*
 * Dagger factory for the transaction view model. create returns one shared factory kept in a
 * holder class that is initialised on first access. get and newInstance build a new view model on
 * every call.
 */
package pl.garrofen.feature.autopaytransaction.ui;

import dagger.internal.Factory;

public final class AutoPayTransactionViewModel_Factory implements Factory<AutoPayTransactionViewModel> {
  @Override
  public AutoPayTransactionViewModel get() {
    return newInstance();
  }

  public static AutoPayTransactionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoPayTransactionViewModel newInstance() {
    return new AutoPayTransactionViewModel();
  }

  private static final class InstanceHolder {
    private static final AutoPayTransactionViewModel_Factory INSTANCE = new AutoPayTransactionViewModel_Factory();
  }
}
