/*
 * Converts a network response holding discounts, additions and order periods, plus diet and price
 * data, into the UI-side DiscountsAndAdditions model. The outer mapFromNetwork creates a fresh
 * instance of each of the three inner mappers on every call and maps each list element by element
 * through it. It then normalises the scalar fields: it rounds prices, fills in defaults for
 * missing values and parses the first order date. None of the mappers keeps any state between
 * calls, so the lists can be mapped in any order and the mapper can be reused.
 */
package pl.garrofen.feature.order.mapper

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscount
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.network.model.NetworkOrderPeriods
import pl.garrofen.feature.dietconfiguration.network.model.Periodicity
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount
import pl.garrofen.feature.order.ui.model.DiscountsAndAdditions
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * Has no constructor dependencies, so injection only supplies a new instance.
 */
class SelectDeliveryDaysDiscountsMapper @Inject constructor() :
    NetworkMapper<NetworkDiscountsAndAdditionsAndOrderPeriods, DiscountsAndAdditions> {

    /**
     * Main prices are rounded to two decimals with HALF_UP, so 12.345 becomes 12.35 and 12.344
     * becomes 12.34. A null price becomes BigDecimal(0), which has scale 0, while a null
     * pickupPrice becomes BigDecimal.ZERO. testPrice stays null when absent, so callers can tell
     * that no trial price exists.
     */
    override fun mapFromNetwork(response: NetworkDiscountsAndAdditionsAndOrderPeriods): DiscountsAndAdditions {
        // calories passes through toInt before becoming a string. A null caloriesDisplayName
        // becomes an empty string. firstAvailableOrderDate is null when the string is null or
        // blank; otherwise it is parsed with the yyyy-MM-dd pattern, which throws
        // DateTimeParseException on any other non-blank format.
        return DiscountsAndAdditions(
            discounts = DiscountsMapper().let { discountMapper ->
                response.discounts.map { discountMapper.mapFromNetwork(it) }
            },
            addition = AdditionsMapper().let { additionMapper ->
                response.additions.map { additionMapper.mapFromNetwork(it) }
            },
            price = response.price?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal(0),
            pickupPrice = response.pickupPrice?.setScale(2, RoundingMode.HALF_UP)
                ?: BigDecimal.ZERO,
            testPrice = response.testPrice?.setScale(2, RoundingMode.HALF_UP),
            testUsed = response.testUsed,
            dietName = response.dietName,
            dietVariantName = response.dietVariantName,
            calories = response.calories.toInt().toString(),
            caloriesDisplayName = response.caloriesDisplayName ?: "",
            userDiscount = response.userDiscount,
            userDiscountAmount = response.userDiscountAmount,
            daysExcludedAsStrings = response.daysExcludedAsStrings,
            orderPeriods = OrderPeriodsMapper().let { periodMapper ->
                response.orderPeriods.map { periodMapper.mapFromNetwork(it) }
            },
            firstAvailableOrderDate = response.firstAvailableOrderDate.let { dateStr ->
                if (dateStr.isNullOrBlank()) null
                else LocalDate.parse(response.firstAvailableOrderDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            },
            fridayOrdersAvailable = response.fridayOrdersAvailable,
            saturdayOrdersAvailable = response.saturdayOrdersAvailable,
            sundayOrdersAvailable = response.sundayOrdersAvailable
        )
    }

    /**
     * Used only by the outer mapFromNetwork, which creates one instance per response to map its
     * discounts list.
     */
    inner class DiscountsMapper : NetworkMapper<NetworkDiscount, UiDiscount> {

        /**
         * Null price, pickupPrice and discountAmount become BigDecimal.ZERO without any rescaling,
         * unlike the outer prices. percent, the day bounds and discountType are copied unchanged.
         */
        override fun mapFromNetwork(response: NetworkDiscount): UiDiscount {
            return UiDiscount(
                discountId = response.discountId,
                percent = response.percent,
                price = response.price ?: BigDecimal.ZERO,
                pickupPrice = response.pickupPrice ?: BigDecimal.ZERO,
                daysMin = response.daysMin,
                daysMax = response.daysMax,
                discountType = response.discountType,
                discountAmount = response.discountAmount ?: BigDecimal.ZERO
            )
        }
    }

    /**
     * Created per response by the outer mapFromNetwork to map each entry of the additions list.
     */
    inner class AdditionsMapper : NetworkMapper<NetworkAddition, UiAddition> {

        /**
         * The small image URL is built from the last entry of squareSizes, or from null when the
         * image or its size list is absent. Missing weekday availability counts as unavailable.
         */
        override fun mapFromNetwork(response: NetworkAddition): UiAddition {
            // image keeps the raw square image value, while smallImage goes through ImageManager
            // with a size. A null image therefore leaves image null.
            return UiAddition(
                id = response.additionId,
                name = response.name,
                description = response.description,
                image = response.image?.squareImage,
                smallImage = ImageManager.mapSquareImageURL(response.image?.squareImage, response.image?.squareSizes?.lastOrNull()),
                price = response.price,
                type = response.type,
                maxQuantity = response.maxQuantity,
                availableOnMonday = response.availableOnMonday ?: false,
                availableOnTuesday = response.availableOnTuesday ?: false,
                availableOnWednesday = response.availableOnWednesday ?: false,
                availableOnThursday = response.availableOnThursday ?: false,
                availableOnFriday = response.availableOnFriday ?: false,
                availableOnSaturday = response.availableOnSaturday ?: false,
                availableOnSunday = response.availableOnSunday ?: false
            )
        }
    }

    /**
     * Marked internal, so it is visible only within this module. Like the other inner mappers, it
     * is instantiated per call by the outer mapFromNetwork.
     */
    internal inner class OrderPeriodsMapper : NetworkMapper<NetworkOrderPeriods, UiCalendarOrderPeriod> {

        /**
         * defaultPeriod feeds both defaultPeriod and isSelected, so the default period starts out
         * selected. The network name is kept raw as orderPeriodName and also wrapped by toRString
         * as name.
         * Missing delivery-day flags and display flags default to false, missing counts default to
         * zero, and a missing periodicity defaults to ONE_TIME_ORDER.
         */
        override fun mapFromNetwork(response: NetworkOrderPeriods): UiCalendarOrderPeriod {
            // dateFrom and dateTo go through handleEmptyStringDates, so a blank string from the
            // network reaches the UI as null. numberOfWeeks is converted to Long after its zero
            // default; numberOfDaysPerWeek keeps its own type. All other selection, start-day and
            // order-day fields are copied as received.
            return UiCalendarOrderPeriod(
                itemId = response.orderPeriodId,
                name = response.name.toRString(),
                selectionType = response.selectionType,
                numberOfDays = response.numberOfDays,
                selectMonday = response.selectMonday,
                selectTuesday = response.selectTuesday,
                selectWednesday = response.selectWednesday,
                selectThursday = response.selectThursday,
                selectFriday = response.selectFriday,
                selectSaturday = response.selectSaturday,
                selectSunday = response.selectSunday,
                startOnMonday = response.startOnMonday,
                startOnTuesday = response.startOnTuesday,
                startOnWednesday = response.startOnWednesday,
                startOnThursday = response.startOnThursday,
                startOnFriday = response.startOnFriday,
                startOnSaturday = response.startOnSaturday,
                startOnSunday = response.startOnSunday,
                editable = response.editable,
                lockUncheckedDays = response.lockUncheckedDays,
                testOrder = response.testOrder,
                orderGapsAllowed = response.orderGapsAllowed,
                minOrderDays = response.minOrderDays,
                maxOrderDays = response.maxOrderDays,
                dateFrom = handleEmptyStringDates(response.dateFrom),
                dateTo = handleEmptyStringDates(response.dateTo),
                defaultPeriod = response.defaultPeriod,
                isSelected = response.defaultPeriod,
                orderPeriodName = response.name,
                showCarIcon = response.showCarIcon ?: false,
                deliveryOnMonday = response.deliveryOnMonday ?: false,
                deliveryOnTuesday = response.deliveryOnTuesday ?: false,
                deliveryOnWednesday = response.deliveryOnWednesday ?: false,
                deliveryOnThursday = response.deliveryOnThursday ?: false,
                deliveryOnFriday = response.deliveryOnFriday ?: false,
                deliveryOnSaturday = response.deliveryOnSaturday ?: false,
                deliveryOnSunday = response.deliveryOnSunday ?: false,
                numberOfStartDates = response.numberOfStartDates ?: 0L,
                automaticallySelectFirstStartDate = response.automaticallySelectFirstStartDate ?: false,
                periodicity = response.periodicity ?: Periodicity.ONE_TIME_ORDER,
                hideCalendar = response.hideCalendar ?: false,
                hideCalendarAfterStartDateSelection = response.hideCalendarAfterStartDateSelection ?: false,
                numberOfWeeks = (response.numberOfWeeks ?: 0).toLong(),
                numberOfDaysPerWeek = response.numberOfDaysPerWeek ?: 0
            )
        }

        /**
         * Collapses absent and blank date strings into a single null case, so consumers need only
         * a null check.
         */
        private fun handleEmptyStringDates(date: String?): String? {
            // isNullOrBlank treats null, the empty string and whitespace-only strings such as "  "
            // all as missing.
            return if (date.isNullOrBlank()) {
                null
            } else {
                // A non-blank value is returned untrimmed, so surrounding spaces in a value such
                // as " x " are kept.
                date
            }
        }
    }
}
