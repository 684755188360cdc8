/*
 * Holds one diet order's display data as a summary item keyed by itemId; most fields are mutable
 * vars, and exclusionsPrice is recomputed from owner and days on each read.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

data class UiOrderInfo(
    var dietName: String,
    var dietVariantName: String,
    var calories: String,
    val caloriesDisplayName: String,
    var days: Long,
    var price: BigDecimal,
    var totalPrice: BigDecimal = BigDecimal.ZERO,
    var additionList: List<UiAddition>,
    override var itemId: Long,
    var isEnabled: Boolean,
    val dietImage: String?,
    val orderDietId: Long,
    val dietVariantMeals: List<UiDietVariantMeal>,
    val dietOwner: UiDietOwner?,
    val orderPeriod: String?,
    val dietRefundableDeposits: List<UiRefundableDeposit>,
    val checkedOrderRefundableDepositsIds: List<Long>,
    val pricingModel: PricingModel
) : UiOrderSummaryItem {

    /**
     * Null without a dietOwner or its exclusionPricePerDay; otherwise, e.g., 5.00 per day times 14
     * days gives 70.00.
     */
    val exclusionsPrice: BigDecimal?
        get() =
            dietOwner?.exclusionPricePerDay?.multiply(BigDecimal.valueOf(days))
}
