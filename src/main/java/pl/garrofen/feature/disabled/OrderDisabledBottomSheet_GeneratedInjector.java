/*
 * Lets a Hilt component inject fields into an OrderDisabledBottomSheet instance.
 */
package pl.garrofen.feature.disabled;

public interface OrderDisabledBottomSheet_GeneratedInjector {
  void injectOrderDisabledBottomSheet(OrderDisabledBottomSheet orderDisabledBottomSheet);
}
