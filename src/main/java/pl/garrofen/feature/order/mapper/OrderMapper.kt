/*
 * Builds the UI model for repeating an order from an orders list response. OrderMapper uses only
 * the first entry of content: it maps that entry's address through the inner AddressesMapper and
 * each of its diets through the injected OrderDietMapper. It also defaults the delivery method.
 * OrderDietMapper reads the stored user profile to find each diet's owner and copies the ordered
 * meal quantities onto the variant's meal list. Many nullable network strings become empty
 * strings.
 */
package pl.garrofen.feature.order.mapper

import java.math.BigDecimal
import javax.inject.Inject
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.orders.network.model.list.Diet
import pl.garrofen.feature.common.orders.network.model.list.NetworkOrdersResponse
import pl.garrofen.feature.common.orders.network.model.list.RepeatOrderMealAndQuantity
import pl.garrofen.feature.order.ui.model.UiRepeatOrder
import pl.garrofen.feature.order.ui.model.UiRepeatOrderDeliveryAddress
import pl.garrofen.feature.order.ui.model.UiRepeatOrderDiet
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FormatAddressHelper
import pl.garrofen.utils.mapper.NetworkMapper

class OrderMapper @Inject constructor(
        private val dietMapper: OrderDietMapper
) : NetworkMapper<NetworkOrdersResponse, UiRepeatOrder> {
    inner class AddressesMapper : NetworkMapper<NetworkDeliveryAddress, UiRepeatOrderDeliveryAddress> {
        /**
         * Copies the address field by field. Optional text becomes empty, a missing delivery cost
         * becomes BigDecimal.ZERO, and formattedAddress goes through
         * FormatAddressHelper.reformatAddress. Ids, flags, delivery days and hours, and
         * coordinates pass through unchanged. deliveryHourId is stored as deliveryHoursId.
         */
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
                    deliveryAreaId = response.deliveryAreaId,
                    deliveryAreaPlaceId = response.deliveryAreaPlaceId,
                    deliveryHoursId = response.deliveryHourId,
                    deliveryHoursList = response.deliveryHoursList,
                    deliveryDay = response.deliveryDay,
                    administrativeAreaLevel1 = response.administrativeAreaLevel1.orEmpty(),
                    administrativeAreaLevel2 = response.administrativeAreaLevel2.orEmpty(),
                    administrativeAreaLevel3 = response.administrativeAreaLevel3.orEmpty(),
                    subLocality = response.subLocality.orEmpty(),
                    addressLine1 = response.addressLine1.orEmpty(),
                    addressLine2 = response.addressLine2.orEmpty(),
                    addressLine3 = response.addressLine3.orEmpty(),
                    addressLine4 = response.addressLine4.orEmpty(),
                    formattedAddress = FormatAddressHelper.reformatAddress(response.formattedAddress),
                    regionId = response.regionId,
                    latitude = response.latitude,
                    longitude = response.longitude,
            )
        }
    }

    /**
     * An empty content list yields null, meaning there is nothing to repeat; otherwise only the
     * first entry is mapped, even if more follow.
     */
    override fun mapFromNetwork(response: NetworkOrdersResponse): UiRepeatOrder? {
        val lastOrder = response.content.firstOrNull() ?: return null
        // A null address gives a null deliveryAddress, and a null deliveryMethod falls back to
        // DELIVERY.
        return UiRepeatOrder(
            orderId = lastOrder.orderId,
            displayName = lastOrder.displayName,
            deliveryAddress =
                lastOrder.address.takeIf { it != null }?.let { address ->
                    AddressesMapper().mapFromNetwork(address)
                },
            diets =
                lastOrder.diets.map { diet ->
                    dietMapper.mapFromNetwork(diet)
                },
            deliveryMethod = lastOrder.deliveryMethod ?: DeliveryMethod.DELIVERY,
            pickupPoint = PickupPointMapper.mapToUiPickupPoint(lastOrder.pickupPoint)
        )
    }

    /**
     * Reads appPreferences.userProfile on every call, so owner reflects whatever profile is stored
     * at mapping time.
     */
    class OrderDietMapper @Inject constructor(
            private val appPreferences: AppPreferences
    ) : NetworkMapper<Diet, UiRepeatOrderDiet> {
        private val dietMealsMapper = DietVariantMealUiMapper()
        /**
         * Additions become (additionId, multiplier) pairs and calories are widened to Long. owner
         * is the first profile diet owner whose id equals personId, or null if none matches. A
         * null meals list counts as empty, both for quantities and for the meals field.
         */
        override fun mapFromNetwork(response: Diet): UiRepeatOrderDiet {
            return UiRepeatOrderDiet(
                    dietId = response.dietId,
                    dietVariantId = response.dietVariantId,
                    dietCaloricVariantId = response.dietCaloricVariantId,
                    orderDietId = response.orderDietId,
                    additions = response.additions.map { it.additionId to it.multiplier },
                    name = response.dietName,
                    description = response.dietDescription.orEmpty(),
                    variantName = response.dietVariantName,
                    calories = response.calories.toLong(),
                    caloricDescription = response.caloriesDisplayName.orEmpty(),
                    mealsSelectionEnabled = response.mealsSelectionEnabled,
                    menuSelectionEnabled = response.menuSelectionEnabled,
                    dietMeals = response.dietVariantMeals
                        .map { dietMealsMapper.mapFromNetwork(it) }
                        .setNumberOfMeals(response.meals.orEmpty()),
                    owner = appPreferences.userProfile.dietOwners.find { it.id == response.personId },
                    orderPeriodId = response.orderPeriodId,
                    pricingModel = response.pricingModel,
                    mealNames = response.mealNames.orEmpty(),
                    meals = response.meals.orEmpty(),
                    menuType = response.menuType
            )
        }

        /**
         * Keeps the variant meal list's order and length and only swaps in ordered quantities.
         * Example: variant meals 1 and 2 with quantity 1, plus ordered meals [(2, 3)], give meal 1
         * quantity 1 and meal 2 quantity 3. Ordered meals that are not in the variant list are
         * ignored.
         */
        private fun List<UiDietVariantMeal>.setNumberOfMeals(
                meals: List<RepeatOrderMealAndQuantity>
        ): List<UiDietVariantMeal> {
            return map {
                if (meals.any { meal -> meal.mealId == it.mealId }) {
                    // For a repeated mealId, find takes the first match; the elvis keeps the
                    // current quantity when no value comes back.
                    it.copy(quantity = meals.find { meal -> meal.mealId == it.mealId }?.quantity ?: it.quantity)
                } else {
                    it
                }
            }
        }
    }
}
