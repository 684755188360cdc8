/*
 * Supplies cart preview diet mappers to Dagger without any dependencies. The factory itself is one
 * shared instance, but get() builds a new mapper on every call.
 */
package pl.garrofen.feature.cartpreview.mapper;

import dagger.internal.Factory;

public final class CartPreviewDietMapper_Factory implements Factory<CartPreviewDietMapper> {
  @Override
  public CartPreviewDietMapper get() {
    return newInstance();
  }

  public static CartPreviewDietMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartPreviewDietMapper newInstance() {
    return new CartPreviewDietMapper();
  }

  private static final class InstanceHolder {
    private static final CartPreviewDietMapper_Factory INSTANCE = new CartPreviewDietMapper_Factory();
  }
}
