/*
 * Immutable value for one diet entry: identifiers, a person name, a date range with day count and
 * list, a decimal price, plus meal, addition and deposit selections.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.selectdeliverymeals.ui.model.NetworkDeliveryDayMealRequestData

/**
 * Only mealIds may be null, and data-class equality uses BigDecimal.equals, so prices 10.0 and
 * 10.00 differ.
 */
data class NetworkDietNoAccount(
  val dietId: Long,
  val dietVariantId: Long,
  val dietCaloricVariantId: Long,
  val personName: String,
  val fromDate: String,
  val toDate: String,
  val numberOfDays: Long,
  val dietPrice: BigDecimal,
  val days: List<String>,
  val additions: List<NetworkNoSessionAddition>,
  val mealIds: List<Long>?,
  val orderPeriodId: Long,
  val refundableDepositIds: List<Long>,
  val selectedMeals: List<NetworkNoSessionSelectedMeal>,
  val pricingModel: PricingModel,
  val meals: List<NetworkDeliveryDayMealRequestData>,
)
