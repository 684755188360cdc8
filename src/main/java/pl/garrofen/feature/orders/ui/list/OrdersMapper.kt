/*
 * Turns a network page of orders into the models the orders list shows, one UiOrders per element
 * of response.content, in the same order, and an empty list when content is empty. Dates are
 * reformatted with the company locale from app preferences, and mapDiets turns each order's diets
 * and their meals into UiDiet entries.
 */
package pl.garrofen.feature.orders.ui.list

import javax.inject.Inject

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.common.orders.network.model.list.Content
import pl.garrofen.feature.common.orders.network.model.list.NetworkOrdersResponse
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiPickupPoint
import pl.garrofen.feature.orders.ui.list.model.UiDiet
import pl.garrofen.feature.orders.ui.list.model.UiOrders
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.mapper.NetworkMapper

class OrdersMapper @Inject constructor(
    private val appPreferences: AppPreferences
) : NetworkMapper<NetworkOrdersResponse, List<UiOrders>> {

    /**
     * Created here rather than injected, so this one instance maps every meal of every order.
     */
    private val mealMapper = DietVariantMealUiMapper()

    override fun mapFromNetwork(response: NetworkOrdersResponse): List<UiOrders> {
        return response.content.map {
            val timeZone = appPreferences.companyStorage.localizationSettings.timezone
            // Settings are read again for each order, and this locale drives all three date
            // formats below.
            val locale = appPreferences.companyStorage.localizationSettings.locale
            // A null delivery method falls back to DELIVERY, and the pickup point goes through the
            // PickupPointMapper extension.
            UiOrders(
                id = it.orderId,
                companyOrderId = it.companyOrderId,
                orderDateAsString = AppDateUtils.formatStringDateTimeToDate(
                    it.orderDateAsString,
                    locale
                ),
                price = it.price,
                diets = it.mapDiets(),
                displayName = it.displayName,
                numberOfDays = it.numberOfDays,
                paymentState = it.paymentState,
                beginDateAsString = AppDateUtils.formatStringDateWithLocale(
                    it.beginDateAsString,
                    locale
                ),
                endDateAsString = AppDateUtils.formatStringDateWithLocale(
                    it.endDateAsString,
                    locale
                ),
                deliveryMethod = it.deliveryMethod ?: DeliveryMethod.DELIVERY,
                pickupPoint = it.pickupPoint.mapToUiPickupPoint()
            )
        }
    }

    /**
     * Every diet gets its parent order's orderId, so each UiDiet can be traced back to its order.
     */
    private fun Content.mapDiets(): List<UiDiet> {
        return diets.map {
            // Numbers become display strings: calories lose any fractional part, so 1999.9 gives
            // "1999", and a null caloriesDisplayName becomes an empty string.
            UiDiet(
                orderId = orderId,
                dietId = it.dietId,
                name = it.dietName,
                dietVariant = it.dietVariantName,
                calories = it.calories.toInt().toString(),
                caloriesDisplayName = it.caloriesDisplayName.orEmpty(),
                numberOfDays = it.numberOfDays.toString(),
                pricePerDay = it.price,
                mealsSelectionEnabled = it.mealsSelectionEnabled,
                dietVariantMeals = it.dietVariantMeals.map { meal ->
                    mealMapper.mapFromNetwork(meal)
                }
            )
        }
    }
}
