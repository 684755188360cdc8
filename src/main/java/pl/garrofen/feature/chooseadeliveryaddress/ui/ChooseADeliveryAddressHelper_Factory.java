/*
 * Supplies ChooseADeliveryAddressHelper objects that take no constructor arguments. create hands
 * back one shared factory that the nested holder class builds on first use.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import dagger.internal.Factory;

public final class ChooseADeliveryAddressHelper_Factory implements Factory<ChooseADeliveryAddressHelper> {
  @Override
  public ChooseADeliveryAddressHelper get() {
    // A new helper is made on every call, so callers do not share helper state through this
    // factory.
    return newInstance();
  }

  public static ChooseADeliveryAddressHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseADeliveryAddressHelper newInstance() {
    return new ChooseADeliveryAddressHelper();
  }

  private static final class InstanceHolder {
    private static final ChooseADeliveryAddressHelper_Factory INSTANCE = new ChooseADeliveryAddressHelper_Factory();
  }
}
