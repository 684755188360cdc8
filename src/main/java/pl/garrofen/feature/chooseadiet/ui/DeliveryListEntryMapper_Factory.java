/*
 * Supplies DeliveryListEntryMapper objects that need no dependencies. A single factory is shared
 * through the lazily loaded holder class.
 */
package pl.garrofen.feature.chooseadiet.ui;

import dagger.internal.Factory;

public final class DeliveryListEntryMapper_Factory implements Factory<DeliveryListEntryMapper> {
  @Override
  public DeliveryListEntryMapper get() {
    // Returns a new mapper on each call. Only the factory is a single shared object.
    return newInstance();
  }

  public static DeliveryListEntryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryListEntryMapper newInstance() {
    return new DeliveryListEntryMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryListEntryMapper_Factory INSTANCE = new DeliveryListEntryMapper_Factory();
  }
}
