/*
 * Supplies ChooseAdditionsDetailsViewModel through Dagger's Factory interface. One factory
 * instance is shared, and each get call builds a new view model with no dependencies.
 */
package pl.garrofen.feature.chooseadditions.details.ui;

import dagger.internal.Factory;

public final class ChooseAdditionsDetailsViewModel_Factory implements Factory<ChooseAdditionsDetailsViewModel> {
  @Override
  public ChooseAdditionsDetailsViewModel get() {
    return newInstance();
  }

  public static ChooseAdditionsDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseAdditionsDetailsViewModel newInstance() {
    return new ChooseAdditionsDetailsViewModel();
  }

  /**
   * The holder class creates the shared factory only when create first touches it, relying on the
   * JVM's one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final ChooseAdditionsDetailsViewModel_Factory INSTANCE = new ChooseAdditionsDetailsViewModel_Factory();
  }
}
