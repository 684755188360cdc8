/*
 * Order summary item for paying part or all of an order with loyalty points, converting points to
 * money and checking whether they cover the total.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

import pl.garrofen.feature.common.loyalty.LoyaltyPointsMathConst

data class UiPayByLoyaltyPoints(
    override val itemId: Long,
    val points: Int,
    val exchangeRate: Int,
    val priceWithoutPoints: BigDecimal,
    val isPayByPointsChecked: Boolean,
    val amountPaidWithPoints: BigDecimal?,

    val refundableOrderDepositsPrice: BigDecimal = BigDecimal(0),
    val refundableDietsDepositsPrice: BigDecimal = BigDecimal(0)
) : UiOrderSummaryItem {
    /**
     * Divides points by exchangeRate to two decimals, so 250 points at rate 100 give 2.50. A zero
     * rate throws.
     */
    val pointsAsRealCurrency: BigDecimal
        get() = BigDecimal(points).divide(
            BigDecimal(exchangeRate),
            2,
            LoyaltyPointsMathConst.ROUNDING_MODE
        )

    /**
     * True only if the option is checked and the paid amount reaches the price plus both deposits.
     * For example, 10 + 2 + 0 needs at least 12.
     */
    val isAllPaidWithPoints
        get() = isPayByPointsChecked && amountPaidWithPoints != null && (amountPaidWithPoints >= priceWithoutPoints + refundableOrderDepositsPrice + refundableDietsDepositsPrice)
}
