/*
 * Turns the network response for the delivery-days screen into the UI model
 * `DiscountsAndAdditions`. The top-level `mapFromNetwork` copies the scalar fields and hands each
 * discount, addition and order period to an inner mapper. A new inner mapper is built for every
 * element. Along the way it rounds the top-level prices to two decimals, puts zero in place of
 * missing prices and `false` in place of missing day flags, and turns blank date strings into
 * null. No state is kept between calls, so the mapper can be called in any order.
 */
package pl.garrofen.feature.selectdeliverydays

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkAddition
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDiscount
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkOrderPeriods
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountsAndAdditions
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDiscount
import pl.garrofen.utils.mapper.NetworkMapper

class SelectDeliveryDaysDiscountsMapper @Inject constructor() :
    NetworkMapper<NetworkDiscountsAndAdditionsAndOrderPeriods, DiscountsAndAdditions> {

    /**
     * Prices use HALF_UP at scale 2, so 12.345 becomes 12.35 and 12.344 becomes 12.34. A null
     * `price` becomes `BigDecimal(0)` at scale 0, not 0.00, while a null `testPrice` stays null.
     * `itemId` is always 0 here; discounts take their `itemId` from their own id instead.
     */
    override fun mapFromNetwork(response: NetworkDiscountsAndAdditionsAndOrderPeriods): DiscountsAndAdditions =
        DiscountsAndAdditions(
            discounts = response.discounts.map { DiscountsMapper().mapFromNetwork(it) },
            addition = response.additions.map { AdditionsMapper().mapFromNetwork(it) },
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
            itemId = 0L,
            orderPeriods = response.orderPeriods.map { OrderPeriodsMapper().mapFromNetwork(it) },
            firstAvailableOrderDate = response.firstAvailableOrderDate?.takeIf { it.isNotBlank() }
                ?.let {
                    // Null and blank strings give a null date. Any other string must match
                    // yyyy-MM-dd exactly, or `LocalDate.parse` throws `DateTimeParseException` and
                    // the whole mapping fails.
                    LocalDate.parse(
                        it, DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    )
                },
            fridayOrdersAvailable = response.fridayOrdersAvailable,
            saturdayOrdersAvailable = response.saturdayOrdersAvailable,
            sundayOrdersAvailable = response.sundayOrdersAvailable
        )

    /**
     * `image` keeps the raw square URL, and `smallImage` is built from that same URL with the last
     * entry of `squareSizes`. That size is null when the image is absent or the list is empty.
     * Each day flag that is missing becomes `false`, so an addition with no flags counts as
     * unavailable on every day.
     */
    inner class AdditionsMapper : NetworkMapper<NetworkAddition, UiAddition> {

        override fun mapFromNetwork(response: NetworkAddition): UiAddition =
            UiAddition(
                id = response.additionId,
                name = response.name,
                description = response.description,
                image = response.image?.squareImage,
                smallImage = ImageManager.mapSquareImageURL(
                    baseURL = response.image?.squareImage,
                    size = response.image?.squareSizes?.lastOrNull()
                ),
                price = response.price,
                type = response.type,
                maxQuantity = response.maxQuantity,
                availableOnMonday = response.availableOnMonday ?: false,
                availableOnTuesday = response.availableOnTuesday ?: false,
                availableOnWednesday = response.availableOnWednesday ?: false,
                availableOnThursday = response.availableOnThursday ?: false,
                availableOnFriday = response.availableOnFriday ?: false,
                availableOnSaturday = response.availableOnSaturday ?: false,
                availableOnSunday = response.availableOnSunday ?: false,
            )
    }

    /**
     * Unlike the top-level prices, `price` is not rounded here. Only a null `pickupPrice` is
     * replaced, by zero. `itemId` repeats `discountId`.
     */
    inner class DiscountsMapper : NetworkMapper<NetworkDiscount, UiDiscount> {

        override fun mapFromNetwork(response: NetworkDiscount): UiDiscount =
            UiDiscount(
                discountId = response.discountId,
                percent = response.percent,
                price = response.price,
                pickupPrice = response.pickupPrice ?: BigDecimal.ZERO,
                daysMin = response.daysMin,
                daysMax = response.daysMax,
                discountType = response.discountType,
                itemId = response.discountId
            )
    }

    /**
     * The arguments are positional, so their order must stay in step with the parameter order of
     * `UiCalendarOrderPeriod`. Adding or moving a field means checking every slot. `name` is
     * passed twice, once converted by `toRString` and once raw. `defaultPeriod` fills two
     * consecutive slots.
     */
    inner class OrderPeriodsMapper : NetworkMapper<NetworkOrderPeriods, UiCalendarOrderPeriod> {

        override fun mapFromNetwork(response: NetworkOrderPeriods): UiCalendarOrderPeriod =
            UiCalendarOrderPeriod(
                response.orderPeriodId,
                response.name.toRString(),
                response.selectionType,
                response.numberOfDays,
                response.selectMonday,
                response.selectTuesday,
                response.selectWednesday,
                response.selectThursday,
                response.selectFriday,
                response.selectSaturday,
                response.selectSunday,
                response.startOnMonday,
                response.startOnTuesday,
                response.startOnWednesday,
                response.startOnThursday,
                response.startOnFriday,
                response.startOnSaturday,
                response.startOnSunday,
                response.editable,
                response.lockUncheckedDays,
                response.testOrder,
                response.orderGapsAllowed,
                response.minOrderDays,
                response.maxOrderDays,
                handleEmptyStringDates(response.dateFrom),
                handleEmptyStringDates(response.dateTo),
                response.defaultPeriod,
                response.defaultPeriod,
                response.name,
            )

        /**
         * Both null and whitespace-only values such as "  " come back as null. Any other string is
         * returned unchanged, without trimming.
         */
        private fun handleEmptyStringDates(date: String?): String? {
            return if (date.isNullOrBlank()) null else date
        }
    }
}
