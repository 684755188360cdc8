/*
 * UI row for one caloric option, with its calories, label, prices and selection state.
 */
package pl.garrofen.feature.choosecaloric.ui.model

import pl.garrofen.feature.choosecaloric.network.model.PricingModel

/**
 * pricingModel defaults to DAILY_PRICE and isSelected to false, so callers pass them only to
 * override. price and pickupPrice may be null, but testPrice is non-null.
 */
data class UiValueOfCaloric(
    override val itemId: Long,
    val id: Long,
    val calories: Float,
    val displayName: String,
    val price: Float?,
    val testPrice: Float,
    val pickupPrice: Float?,
    val pricingModel: PricingModel = PricingModel.DAILY_PRICE,
    val isSelected: Boolean = false,
) : UiChooseCaloricItem {

}
