/*
 * Dagger factory for the dependency-free DietOwnerMapper. Each get builds a new mapper, while
 * create returns one shared factory that the nested holder class creates on first use.
 */
package pl.garrofen.feature.userdata.ui.mapper;

import dagger.internal.Factory;

public final class DietOwnerMapper_Factory implements Factory<DietOwnerMapper> {
  @Override
  public DietOwnerMapper get() {
    return newInstance();
  }

  public static DietOwnerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DietOwnerMapper newInstance() {
    return new DietOwnerMapper();
  }

  private static final class InstanceHolder {
    private static final DietOwnerMapper_Factory INSTANCE = new DietOwnerMapper_Factory();
  }
}
