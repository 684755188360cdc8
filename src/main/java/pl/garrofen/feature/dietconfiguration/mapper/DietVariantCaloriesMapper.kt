/*
 * Converts the server list of caloric variants for a diet into UI models, each with its discounts,
 * per-order-period prices and per-meal prices. As a NetworkMapper it is used through
 * mapFromNetwork. It has no dependencies, so Dagger can build it from the empty injected
 * constructor.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import java.math.BigDecimal

import javax.inject.Inject

import pl.garrofen.feature.dietconfiguration.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.dietconfiguration.ui.model.MealPrice
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietVariantCalories
import pl.garrofen.feature.dietconfiguration.ui.model.UiOrderPeriodsPrices
import pl.garrofen.utils.mapper.NetworkMapper

class DietVariantCaloriesMapper @Inject constructor() :
    NetworkMapper<List<NetworkDietVariantCalories>, List<UiDietVariantCalories>> {


    /**
     * Maps each caloric variant in input order. Null discounts, period prices and meal prices lists
     * become empty lists rather than failing.
     */
    override fun mapFromNetwork(response: List<NetworkDietVariantCalories>): List<UiDietVariantCalories> {
        // The 10 only sizes the starting buffer; the output holds one entry per input variant, and
        // an empty response gives an empty list.
        return buildList(10) {
            response.forEach {
                add(
                    UiDietVariantCalories(
                        dietVariantCaloriesId = it.dietVariantCaloriesId,
                        displayName = it.displayName,
                        price = it.price,
                        testPrice = it.testPrice,
                        discounts = it.discounts.orEmpty(),
                        orderPeriodsPrices = buildList(10) {
                            // Period prices keep price, pickupPrice and testPrice as separate
                            // values copied as they are, so choosing between delivery and pickup
                            // pricing is left to whoever reads them.
                            it.orderPeriodsPrices?.forEach { prices ->
                                add(
                                    UiOrderPeriodsPrices(
                                        orderPeriodId = prices.orderPeriodId,
                                        orderPeriodName = prices.orderPeriodName,
                                        price = prices.price,
                                        pickupPrice = prices.pickupPrice,
                                        testPrice = prices.testPrice
                                    )
                                )
                            }
                        },
                        mealsPrices = buildList(10) {
                            // Unlike period prices, missing meal values are filled in: a meal with
                            // no price or pickupPrice gets BigDecimal.ZERO, and a missing name
                            // becomes an empty string, so MealPrice never holds null in these
                            // fields.
                            it.mealsPrices?.forEach { prices ->
                                add(
                                    MealPrice(
                                        mealId = prices.mealId,
                                        mealName = prices.mealName ?: "",
                                        price = prices.price ?: BigDecimal.ZERO,
                                        pickupPrice = prices.pickupPrice ?: BigDecimal.ZERO
                                    )
                                )
                            }
                        }
                    )
                )
            }
        }
    }
}
