/*
 * Supplies AgreementsMapper objects to Dagger; it needs no dependencies, so one lazily created
 * factory serves all callers of create(), while each get() builds a new mapper.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper;

import dagger.internal.Factory;

public final class AgreementsMapper_Factory implements Factory<AgreementsMapper> {
  @Override
  public AgreementsMapper get() {
    return newInstance();
  }

  public static AgreementsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementsMapper newInstance() {
    return new AgreementsMapper();
  }

  private static final class InstanceHolder {
    private static final AgreementsMapper_Factory INSTANCE = new AgreementsMapper_Factory();
  }
}
