/*
 * Holds one diet entry of an order summary as a plain data class: its ids, prices as BigDecimal,
 * date range and days as strings, additions, chosen meals and pricing model.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal

/**
 * Most properties are var, so they can be changed after construction and change equality and hash
 * codes; mealIds alone may be null, while every other list must be given, even if empty.
 */
data class NetworkDiet(
    var dietId: Long,
    var orderDietId: Long,
    var dietVariantId: Long,
    var dietCaloricVariantId: Long,
    val personId: Long,
    val exclusionPrice: BigDecimal,
    val exclusionPricePerDay: BigDecimal,
    var fromDateAsString: String,
    var toDateAsString: String,
    var numberOfDays: Long,
    var dietPrice: BigDecimal,
    var daysAsString: List<String>,
    var additions: List<NetworkAddition>,
    var mealIds: List<Long>?,
    val orderPeriodId: Long,
    val refundableDepositIds: List<Long>,
    var selectedMeals: List<SelectedMeal>,
    var pricingModel: PricingModel,
)
