/*
 * Turns the network list of diet variant calories into UI models, one for one and in the same
 * order. Null discounts or order-period prices become empty lists, so the UI never has to check
 * for null.
 */
package pl.garrofen.feature.selectdeliverydays

import javax.inject.Inject
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.ui.model.UiOrderPeriodsPrices
import pl.garrofen.utils.mapper.NetworkMapper

class DietVariantCaloriesMapper @Inject constructor() :
    NetworkMapper<List<NetworkDietVariantCalories>, List<UiDietVariantCalories>> {

    override fun mapFromNetwork(response: List<NetworkDietVariantCalories>): List<UiDietVariantCalories> {
        // For example, a two-item response whose second item has null orderPeriodsPrices gives two
        // UI items, and the second has an empty orderPeriodsPrices.
        return response.map {
            UiDietVariantCalories(
                dietVariantCaloriesId = it.dietVariantCaloriesId,
                displayName = it.displayName,
                price = it.price,
                testPrice = it.testPrice,
                discounts = it.discounts ?: emptyList(),
                orderPeriodsPrices = it.orderPeriodsPrices?.map { prices ->
                    UiOrderPeriodsPrices(
                        orderPeriodId = prices.orderPeriodId,
                        orderPeriodName = prices.orderPeriodName,
                        price = prices.price,
                        pickupPrice = prices.pickupPrice,
                        testPrice = prices.testPrice
                    )
                } ?: emptyList()
            )
        }
    }
}
