/*
 * Order summary item listing the order's refundable deposits under a single itemId.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiOrderDeposits(
    val orderDepositsItems: List<UiRefundableDeposit>,
    override val itemId: Long,
) : UiOrderSummaryItem
