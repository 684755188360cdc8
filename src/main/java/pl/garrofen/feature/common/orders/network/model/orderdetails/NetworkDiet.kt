/*
 * Holds one diet's order details as immutable values: ids, names, a date range kept as unparsed
 * strings, per-day entries, additions, variant meals and BigDecimal prices.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.news.network.model.Image

/**
 * As a data class, its equality and copy cover every field, lists included; caloriesDisplayName,
 * image, orderPeriodId and pricingModel are the only nullable fields, so readers must handle their
 * absence.
 */
data class NetworkDiet(
    val additions: List<NetworkOrderDetailsAddition>,
    val calories: String,
    val caloriesDisplayName: String?,
    val dateFromAsString: String,
    val dateToAsString: String,
    val days: List<NetworkDay>,
    val dietCaloricVariantId: Long,
    val dietId: Long,
    val dietName: String,
    val dietVariantId: Long,
    val dietVariantName: String,
    val image: Image?,
    val orderDietId: Long,
    val price: BigDecimal,
    val pricePerDay: BigDecimal,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val dietVariantMeals: List<NetworkDietVariantMeal>,
    val personId: Long,
    val name: String,
    val exclusionPrice: BigDecimal,
    val exclusionPricePerDay: BigDecimal,
    val orderPeriodId: Long?,
    val pricingModel: PricingModel?,
)
