/*
 * Supplies AdditionsCategoriesMapper objects that need no dependencies. Every create call returns
 * the same factory, which the nested holder builds lazily.
 */
package pl.garrofen.feature.chooseadditions.ui.mapper;

import dagger.internal.Factory;

public final class AdditionsCategoriesMapper_Factory implements Factory<AdditionsCategoriesMapper> {
  @Override
  public AdditionsCategoriesMapper get() {
    // Each get returns a new mapper. Only the factory is shared, not the mapper.
    return newInstance();
  }

  public static AdditionsCategoriesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionsCategoriesMapper newInstance() {
    return new AdditionsCategoriesMapper();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, and the JVM runs this
   * initialiser once.
   */
  private static final class InstanceHolder {
    private static final AdditionsCategoriesMapper_Factory INSTANCE = new AdditionsCategoriesMapper_Factory();
  }
}
