/*
 * Turns an orders list response into the model used to repeat an order. Only the first order in
 * the response is read. Its address goes through the inner AddressesMapper, and each diet goes
 * through the injected OrderDietMapper, which also looks up the diet owner in saved app
 * preferences. A response with no orders, or whose first order has no diets, throws
 * NoLastDietException instead of returning a model.
 */
package pl.garrofen.feature.order

import java.math.BigDecimal
import javax.inject.Inject
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.orders.network.model.list.Diet
import pl.garrofen.feature.common.orders.network.model.list.NetworkOrdersResponse
import pl.garrofen.feature.order.ui.NoLastDietException
import pl.garrofen.feature.order.ui.model.UiRepeatOrder
import pl.garrofen.feature.order.ui.model.UiRepeatOrderDeliveryAddress
import pl.garrofen.feature.order.ui.model.UiRepeatOrderDiet
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FormatAddressHelper
import pl.garrofen.utils.mapper.NetworkMapper

class OrderMapper @Inject constructor(
    private val dietMapper: OrderDietMapper
) : NetworkMapper<NetworkOrdersResponse, UiRepeatOrder> {
    override fun mapFromNetwork(response: NetworkOrdersResponse): UiRepeatOrder {
        // For example, a response holding three orders yields a model built from the first one
        // alone, and an empty content list throws here.
        val content = response.content.firstOrNull() ?: throw NoLastDietException()
        // A null diets list is treated the same as an empty one, so an order without diets never
        // reaches the mapping below.
        if (content.diets.isNullOrEmpty()) {
            throw NoLastDietException()
        }

        // The address stays null when the order has none, and a missing delivery method falls back
        // to DELIVERY.
        return UiRepeatOrder(
            orderId = content.orderId,
            displayName = content.displayName,
            address = content.address?.let { AddressesMapper().mapFromNetwork(it) },
            dietList = content.diets.map { dietMapper.mapFromNetwork(it) },
            deliveryMethod = content.deliveryMethod ?: DeliveryMethod.DELIVERY,
            pickupPoint = content.pickupPoint.mapToUiPickupPoint()
        )
    }

    /**
     * A new instance is built for each order mapped. Text fields read with orEmpty turn null into
     * an empty string, and a null delivery cost becomes BigDecimal.ZERO, so a sparse address still
     * maps. Ids, day flags and delivery hours are passed on as they come.
     */
    inner class AddressesMapper : NetworkMapper<NetworkDeliveryAddress, UiRepeatOrderDeliveryAddress> {
        override fun mapFromNetwork(response: NetworkDeliveryAddress): UiRepeatOrderDeliveryAddress {
            return UiRepeatOrderDeliveryAddress(
                apartmentNumber = response.apartmentNumber.orEmpty(),
                buildingNumber = response.buildingNumber.orEmpty(),
                city = response.city.orEmpty(),
                country = response.country.orEmpty(),
                defaultAddress = response.defaultAddress,
                deliveryHours = response.deliveryHours.orEmpty(),
                floor = response.floor.orEmpty(),
                gateCode = response.gateCode.orEmpty(),
                note = response.note.orEmpty(),
                placeOfDelivery = response.placeOfDelivery,
                postcode = response.postcode.orEmpty(),
                staircase = response.staircase.orEmpty(),
                staircaseCode = response.staircaseCode.orEmpty(),
                street = response.street.orEmpty(),
                userAddressId = response.userAddressId,
                deliveryCost = response.deliveryCost ?: BigDecimal.ZERO,
                orderForFridayAllowed = response.orderForFridayAllowed,
                orderForSaturdayAllowed = response.orderForSaturdayAllowed,
                orderForSundayAllowed = response.orderForSundayAllowed,
                deliveryDay = response.deliveryDay,
                deliveryAreaId = response.deliveryAreaId,
                deliveryAreaPlaceId = response.deliveryAreaPlaceId,
                deliveryHourId = response.deliveryHourId,
                deliveryHoursList = response.deliveryHoursList,
                administrativeAreaLevel1 = response.administrativeAreaLevel1.orEmpty(),
                administrativeAreaLevel2 = response.administrativeAreaLevel2.orEmpty(),
                administrativeAreaLevel3 = response.administrativeAreaLevel3.orEmpty(),
                subLocality = response.subLocality.orEmpty(),
                addressLine1 = response.addressLine1.orEmpty(),
                addressLine2 = response.addressLine2.orEmpty(),
                addressLine3 = response.addressLine3.orEmpty(),
                addressLine4 = response.addressLine4.orEmpty(),
                formattedAddress = FormatAddressHelper.reformatAddress(response.formattedAddress)
            )
        }
    }

    /**
     * Maps one ordered diet. The meal mapper is created here rather than injected, with one per
     * OrderDietMapper instance.
     */
    class OrderDietMapper @Inject constructor(
        private val appPreferences: AppPreferences
    ) : NetworkMapper<Diet, UiRepeatOrderDiet> {

        private val dietMealsMapper = DietVariantMealUiMapper()

        override fun mapFromNetwork(response: Diet): UiRepeatOrderDiet {
            // Additions become id-to-multiplier pairs, so an addition with id 7 and multiplier 2
            // becomes the pair (7, 2). The owner is the first saved diet owner whose id equals the
            // diet's personId, and it stays null when none matches. A null calories display name
            // becomes an empty string.
            return UiRepeatOrderDiet(
                dietId = response.dietId,
                dietVariantId = response.dietVariantId,
                dietCaloricVariantId = response.dietCaloricVariantId,
                orderDietId = response.orderDietId,
                additionIdsAndMultipliers = response.additions.map { it.additionId to it.multiplier },
                dietName = response.dietName,
                dietVariantName = response.dietVariantName,
                calories = response.calories.toLong(),
                mealsSelectionEnabled = response.mealsSelectionEnabled,
                menuSelectionEnabled = response.menuSelectionEnabled,
                dietVariantMeals = response.dietVariantMeals.map { dietMealsMapper.mapFromNetwork(it) },
                caloriesDisplayName = response.caloriesDisplayName.orEmpty(),
                dietOwner = appPreferences.userProfile.dietOwners.firstOrNull { it.id == response.personId },
                orderPeriodId = response.orderPeriodId,
                pricingModel = response.pricingModel
            )
        }
    }
}
