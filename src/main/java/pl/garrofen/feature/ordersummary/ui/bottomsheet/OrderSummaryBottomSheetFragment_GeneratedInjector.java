/*
 * Declares the single method a Hilt component exposes to fill the injected fields of an
 * OrderSummaryBottomSheetFragment.
 */
package pl.garrofen.feature.ordersummary.ui.bottomsheet;

public interface OrderSummaryBottomSheetFragment_GeneratedInjector {
  void injectOrderSummaryBottomSheetFragment(OrderSummaryBottomSheetFragment fragment);
}
