/*
 * Turns one diet from a network order-details response into the models for a diet details screen:
 * the diet itself, one address-and-additions row per delivery day, and the order's selected
 * delivery address, delivery method and pickup point. mapToUi builds the UiDietData first and then
 * passes that finished object to getAddressAndAdditionsData, so the per-day rows come from the
 * already mapped days and not from the network days a second time. isActionDateAvailable is the
 * one date gate used for the day data and for the rows: a day qualifies when it falls on or after
 * a threshold date string from the response. Company-wide form visibility flags are read from
 * appPreferences.companyStorage on each call that needs them, not cached in the mapper.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.mapper

import java.math.BigDecimal
import java.time.LocalDate

import javax.inject.Inject

import pl.garrofen.base.ui.adapter.delegates.dayaddress.UiDayAddress
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryOrderDay
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkDeliveryDays
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkOrderDetails
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkUserAddress
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsProvider
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiDayPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiAdditionData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDayData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils.parseLocalDateFromStringDate
import pl.garrofen.utils.FormatAddressHelper.reformatAddress

/**
 * Holds no state of its own besides the two injected dependencies, so each mapping call depends
 * only on its arguments and on what companyStorage returns at that moment.
 */
class DietDetailsMapper @Inject constructor(
    private val appPreferences: AppPreferences,
    private val dietVariantMealUiMapper: DietVariantMealUiMapper,
) {
    /**
     * The response must contain a diet whose orderDietId equals the given one, or first throws
     * NoSuchElementException. uniqueOrderDietIds is always returned empty. The order-level price,
     * address, delivery method and pickup point come from orderDetailsData, not from the chosen
     * diet.
     */
    fun mapToUi(
        orderDetailsData: NetworkOrderDetails,
        orderDietId: Long,
        orderId: Long,
    ): DietDetailsProvider.DietAndUi {
        // When several diets share the id, the first one in list order is used and the rest are
        // ignored.
        val diet = orderDetailsData.diets.first {
            it.orderDietId == orderDietId
        }
        // dietId is always 0 here; the network diet's own id goes into dietParentId instead. Each
        // addition gets tempId equal to its list position, so three additions get 0, 1 and 2.
        // numberOfDays comes from the whole order, not from the diet. Nullable text fields are
        // turned into empty strings so the UI model never holds null for them.
        val data = UiDietData(
            dietId = 0,
            orderIdInParent = orderId,
            orderDietId = orderDietId,
            dietName = diet.dietName,
            dietDescription = diet.dietDescription.orEmpty(),
            dietVariantName = diet.dietVariantName,
            calories = diet.calories,
            dateFrom = diet.dateFromAsString,
            dateTo = diet.dateToAsString,
            caloriesDisplayName = diet.caloriesDisplayName.orEmpty(),
            numberOfDays = orderDetailsData.numberOfDays,
            price = diet.price,
            pricePerDay = diet.pricePerDay,
            additions = diet.additions.mapIndexed { index, additionData ->
                UiAdditionData(
                    tempId = index,
                    additionId = additionData.additionId,
                    name = additionData.name,
                    price = additionData.price,
                    numberOfDays = orderDetailsData.numberOfDays,
                    multiplier = additionData.multiplier,
                    type = additionData.type,
                )
            },
            image = diet.image,
            dietParentId = diet.dietId,
            dietVariantId = diet.dietVariantId,
            dietVariantCaloricsId = diet.dietCaloricVariantId,
            pairsOfAdditionsIdsAndMultiplier = diet.additions.map { Pair(it.additionId, it.multiplier) },
            days = diet.days.map {
                // Despite its name, this holds the parsed date of the day, and both availability
                // flags below are checked against it.
                val dayAsString = it.dayAsString.parseLocalDateFromStringDate()

                // Missing values get defaults here: a null deliveryCost becomes BigDecimal.ZERO, a
                // null deliveryMethod becomes DeliveryMethod.DELIVERY, and a null list of delivery
                // hours becomes an empty list. The additions field takes the day's
                // additionsDisplayName text, not the diet's additions list.
                UiDayData(
                    apartmentNumber = it.apartmentNumber.orEmpty(),
                    availableForAddressChange = isActionDateAvailable(
                        date = dayAsString,
                        dateString = orderDetailsData.firstAvailableDateForAddressChange
                    ),
                    availableForCancel = isActionDateAvailable(
                        date = dayAsString,
                        dateString = orderDetailsData.firstAvailableDateForDeliveryCancel
                    ),
                    buildingNumber = it.buildingNumber.orEmpty(),
                    calories = it.calories,
                    caloriesDisplayName = it.caloriesDisplayName.orEmpty(),
                    city = it.city.orEmpty(),
                    country = it.country.orEmpty(),
                    day = it.day,
                    dayAsString = it.dayAsString,
                    defaultAddress = it.defaultAddress,
                    deliveryAreaId = it.deliveryAreaId,
                    deliveryAreaPlaceId = it.deliveryAreaPlaceId,
                    deliveryCost = it.deliveryCost ?: BigDecimal.ZERO,
                    deliveryDay = it.deliveryDay,
                    deliveryHourId = it.deliveryHourId,
                    deliveryHours = it.deliveryHours.orEmpty(),
                    deliveryHoursList = it.deliveryHoursList?.map { hour ->
                        UiDeliveryHour(
                            deliveryHourId = hour.deliveryHourId,
                            deliveryHours = hour.deliveryHours.orEmpty(),
                            deliveryDay = hour.deliveryDay
                        )
                    }.orEmpty(),
                    dietId = it.dietId,
                    dietName = it.dietName.orEmpty(),
                    dietVariantCaloriesId = it.dietVariantCaloriesId,
                    dietVariantId = it.dietVariantId,
                    dietVariantName = it.dietVariantName.orEmpty(),
                    floor = it.floor.orEmpty(),
                    gateCode = it.gateCode.orEmpty(),
                    note = it.note.orEmpty(),
                    orderDayId = it.orderDayId,
                    placeOfDelivery = it.placeOfDelivery,
                    postcode = it.postcode.orEmpty(),
                    staircase = it.staircase.orEmpty(),
                    staircaseCode = it.staircaseCode.orEmpty(),
                    state = it.state,
                    street = it.street.orEmpty(),
                    userAddressId = it.userAddressId,
                    additions = it.additionsDisplayName.orEmpty(),
                    formattedAddress = it.formattedAddress.reformatAddress(),
                    deliveryMethod = it.deliveryMethod ?: DeliveryMethod.DELIVERY,
                    pickupPoint = it.pickupPoint.mapToUiPickupPoint(),
                )
            },
            mealsSelectionEnabled = diet.mealsSelectionEnabled,
            menuSelectionEnabled = diet.menuSelectionEnabled,
            dietVariantMeals = diet.dietVariantMeals.map { dietVariantMealUiMapper.mapFromNetwork(it) },
            personId = diet.personId,
            name = diet.name,
            exclusionPrice = diet.exclusionPrice,
            exclusionPricePerDay = diet.exclusionPricePerDay,
            orderPeriodId = diet.orderPeriodId,
            firstAvailableDateForAddressChange = orderDetailsData.firstAvailableDateForAddressChange,
            firstAvailableDateForDeliveryCancel = orderDetailsData.firstAvailableDateForDeliveryCancel,
            pricingModel = diet.pricingModel,
            meals = diet.meals.orEmpty(),
            mealNames = diet.mealNames.orEmpty(),
            subscriptionDetails = diet.subscriptionDetails,
            orderState = orderDetailsData.orderState,
            paymentState = orderDetailsData.paymentState,
            companyOrderId = orderDetailsData.companyOrderId,
            deliveryListInUiFormat = diet.deliveryDays.mapToDeliveryListEntry(),
            deliveryAreaId = orderDetailsData.deliveryAreaId,
            menuType = diet.menuType,
        )

        // getAddressAndAdditionsData needs the finished data, so it has to run after UiDietData is
        // built. It gets the same two threshold strings that were used for the day flags.
        return DietDetailsProvider.DietAndUi(
            uiDietData = data,
            uiAddressAndAdditions = getAddressAndAdditionsData(
                uiDietData = data,
                firstAvailableDateForDeliveryCancel = orderDetailsData.firstAvailableDateForDeliveryCancel,
                firstAvailableDateForAddressChange = orderDetailsData.firstAvailableDateForAddressChange,
            ),
            uniqueOrderDietIds = emptyList(),
            price = orderDetailsData.price,
            selectedDeliveryAddress = orderDetailsData.userAddress.mapToSelectedDeliveryAddressData(),
            deliveryMethod = orderDetailsData.deliveryMethod,
            pickupPoint = orderDetailsData.pickupPoint.mapToUiPickupPoint(),
        )
    }

    /**
     * A null list maps to an empty list. Because map is inline, the return inside the lambda
     * leaves this whole function, so entries already mapped before the one with the missing id are
     * thrown away too.
     */
    private fun List<NetworkDeliveryDays>?.mapToDeliveryListEntry(): List<DeliveryListEntry> {
        return this?.map {
            // For a missing count, day number or day of week the value becomes 0, and missing text
            // becomes an empty string. The nested orderDayId of each order day is passed on as it
            // is, null included.
            DeliveryListEntry(
                deliveryNumber = it.deliveryNumber.orEmpty(),
                deliveryDate = it.deliveryDate.orEmpty(),
                deliveryDatesCount = it.deliveryDatesCount ?: 0,
                menuDate = it.menuDate.orEmpty(),
                orderDayId = it.orderDayId ?: return emptyList(),     // any entry without an order day id empties the whole list
                deliveryOrderDays = it.deliveryOrderDays?.map { orderDay ->
                    DeliveryOrderDay(
                        dayNumber = orderDay.orderDayNumber ?: 0,
                        dayDate = orderDay.orderDayDate.orEmpty(),
                        dayOfWeek = orderDay.dayOfWeek ?: 0,
                        menuDate = orderDay.menuDate.orEmpty(),
                        orderDayId = orderDay.orderDayId,
                    )
                }.orEmpty(),
            )
        }.orEmpty()
    }

    /**
     * Maps the order-level user address, not a per-day address. defaultAddress is true only when
     * the network value is exactly true, so null counts as false. orderDayId is always 0L and
     * placeId is always null.
     */
    private fun NetworkUserAddress.mapToSelectedDeliveryAddressData(): SelectedDeliveryAddressData {
        // Read once, so every visibility flag in the result comes from the same companyStorage
        // object.
        val companyStorage = appPreferences.companyStorage
        return SelectedDeliveryAddressData(
            apartmentNumber = apartmentNumber.orEmpty(),
            buildingNumber = buildingNumber.orEmpty(),
            city = city.orEmpty(),
            country = country.orEmpty(),
            defaultAddress = defaultAddress == true,
            deliveryHours = deliveryHours.orEmpty(),
            floor = floor.orEmpty(),
            gateCode = gateCode.orEmpty(),
            note = note.orEmpty(),
            placeOfDelivery = placeOfDelivery,
            postcode = postcode.orEmpty(),
            staircase = staircase.orEmpty(),
            staircaseCode = staircaseCode.orEmpty(),
            street = street.orEmpty(),
            userAdressId = userAddressId,
            orderForFridayAllowed = orderForFridayAllowed,
            orderForSaturdayAllowed = orderForSaturdayAllowed,
            orderForSundayAllowed = orderForSundayAllowed,
            deliveryDay = deliveryDay,
            deliveryAreaId = deliveryAreaId,
            deliveryAreaPlaceId = deliveryAreaPlaceId,
            deliveryHourId = deliveryHourId,
            orderDayId = 0L,
            formattedAddress = formattedAddress.reformatAddress(),
            showStaircaseOnAddressForm = companyStorage.showStaircaseOnAddressForm,
            showFloorOnAddressForm = companyStorage.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = companyStorage.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = companyStorage.showGateCodeOnAddressForm,
            showNoteOnAddressForm = companyStorage.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = companyStorage.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = companyStorage.showDeliveryHoursOnAddressForm,
            regionId = regionId,
            latitude = latitude,
            longitude = longitude,
            addressLine1 = addressLine1.orEmpty(),
            addressLine2 = addressLine2.orEmpty(),
            addressLine3 = addressLine3.orEmpty(),
            addressLine4 = addressLine4.orEmpty(),
            subLocality =subLocality.orEmpty(),
            administrativeAreaLevel1 = administrativeAreaLevel1.orEmpty(),
            administrativeAreaLevel2 = administrativeAreaLevel2.orEmpty(),
            administrativeAreaLevel3 = administrativeAreaLevel3.orEmpty(),
            placeId = null,
        )
    }

    /**
     * Returns one row per mapped day, in the same order, and each row id is the day's index.
     * Within a row, the address and the pickup point get availability flags worked out again from
     * the date and thresholds, while the row-level availableForChangeAddress and
     * availableForCancel are copied from the day data.
     */
    private fun getAddressAndAdditionsData(
        uiDietData: UiDietData,
        firstAvailableDateForAddressChange: String?,
        firstAvailableDateForDeliveryCancel: String?,
    ): List<UiAddressAndAdditions> {
        // Read once per call, so all rows share the same form visibility flags.
        val companyStorage = appPreferences.companyStorage
        return uiDietData.days.mapIndexed { index, uiDayData ->
            val date = uiDayData.dayAsString.parseLocalDateFromStringDate()
            // Depends only on the diet, so it is the same for every row. It is true when
            // subscriptionDetails is present and has a non-null subscriptionId.
            val hasSubscription = uiDietData.subscriptionDetails?.subscriptionId != null
            // For example, with two days and a cancel threshold equal to the second day's date,
            // the first row comes out not available for cancel and the second comes out available.
            UiAddressAndAdditions(
                id = index,
                dayNumber = uiDayData.day,
                dateAsString = uiDayData.dayAsString,
                orderDayId = uiDayData.orderDayId,
                addressData = UiDayAddress(
                    viewType = 3,
                    apartmentNumber = uiDayData.apartmentNumber,
                    availableForAddressChange = isActionDateAvailable(
                        date = date,
                        dateString = firstAvailableDateForAddressChange
                    ),
                    availableForCancel = isActionDateAvailable(
                        date = date,
                        dateString = firstAvailableDateForDeliveryCancel
                    ) && uiDietData.menuType != "ALA_CARTE",
                    buildingNumber = uiDayData.buildingNumber,
                    calories = uiDayData.calories,
                    city = uiDayData.city,
                    country = uiDayData.country,
                    defaultAddress = uiDayData.defaultAddress,
                    deliveryAreaId = uiDayData.deliveryAreaId,
                    deliveryAreaPlaceId = uiDayData.deliveryAreaPlaceId,
                    deliveryCost = uiDayData.deliveryCost,
                    deliveryDay = uiDayData.deliveryDay,
                    deliveryHourId = uiDayData.deliveryHourId,
                    deliveryHours = uiDayData.deliveryHours,
                    deliveryHoursList = uiDayData.deliveryHoursList.map {
                        // The delivery hours are copied field by field into new UiDeliveryHour
                        // objects, so the day data and the row do not share these list elements.
                        UiDeliveryHour(
                            deliveryHourId = it.deliveryHourId,
                            deliveryHours = it.deliveryHours,
                            deliveryDay = it.deliveryDay,
                        )
                    },
                    dietId = uiDayData.dietId,
                    dietName = uiDayData.dietName,
                    dietVariantCaloriesId = uiDayData.dietVariantCaloriesId,
                    dietVariantId = uiDayData.dietVariantId,
                    dietVariantName = uiDayData.dietVariantName,
                    floor = uiDayData.floor,
                    gateCode = uiDayData.gateCode,
                    note = uiDayData.note,
                    orderDayId = uiDayData.orderDayId,
                    placeOfDelivery = uiDayData.placeOfDelivery,
                    postcode = uiDayData.postcode,
                    staircase = uiDayData.staircase,
                    staircaseCode = uiDayData.staircaseCode,
                    state = uiDayData.state,
                    street = uiDayData.street,
                    userAddressId = uiDayData.userAddressId,
                    formattedAddress = uiDayData.formattedAddress,
                    showStaircaseOnAddressForm = companyStorage.showStaircaseOnAddressForm,
                    showFloorOnAddressForm = companyStorage.showFloorOnAddressForm,
                    showStaircaseCodeOnAddressForm = companyStorage.showStaircaseCodeOnAddressForm,
                    showGateCodeOnAddressForm = companyStorage.showGateCodeOnAddressForm,
                    showNoteOnAddressForm = companyStorage.showNoteOnAddressForm,
                    showPlaceOfDeliveryOnAddressForm = companyStorage.showPlaceOfDeliveryOnAddressForm,
                    showDeliveryHoursOnAddressForm = companyStorage.showDeliveryHoursOnAddressForm,
                    hasSubscription = hasSubscription,
                    menuType = uiDietData.menuType,
                ),
                availableForChangeAddress = uiDayData.availableForAddressChange,
                availableForCancel = uiDayData.availableForCancel,
                dietName = uiDayData.dietName,
                dietVariantName = uiDayData.dietVariantName,
                calories = uiDayData.calories,
                additions = uiDayData.additions,
                caloriesDisplayName = uiDayData.caloriesDisplayName,
                deliveryMethod = uiDayData.deliveryMethod,
                pickupPoint = uiDayData.pickupPoint.mapToUiDayPickupPoint(
                    currentItemIndex = index,
                    availableForAddressChange = isActionDateAvailable(
                        date = date,
                        dateString = firstAvailableDateForAddressChange,
                    ),
                    availableForCancel = isActionDateAvailable(
                        date = date,
                        dateString = firstAvailableDateForDeliveryCancel,
                    ),
                    hasSubscription = hasSubscription,
                    menuType = uiDietData.menuType,
                ),
                menuType = uiDietData.menuType,
            )
        }
    }

    /**
     * Used for both address-change and cancel availability. A missing date or a missing threshold
     * string makes the result false, so a response without a threshold turns these actions off for
     * every day.
     */
    private fun isActionDateAvailable(date: LocalDate?, dateString: String?): Boolean {
        if (date == null || dateString == null) {
            return false
        }

        // The comparison is inclusive: a day equal to the threshold counts as available, and a day
        // one day earlier does not.
        return date >= dateString.parseLocalDateFromStringDate()
    }
}
