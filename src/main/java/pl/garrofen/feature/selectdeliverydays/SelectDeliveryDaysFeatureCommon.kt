/*
 * Builds the item list for the delivery-day selection screen: an optional order-period spinner
 * followed by one calendar item. getDelegates assembles both items from the discount data, the
 * preferences and the chosen delivery method. It calls areWeekendOrdersAvailable once for each of
 * Friday, Saturday and Sunday to set the calendar's weekend flags. The object holds no state, so
 * every call depends only on its arguments and on the current date.
 */
package pl.garrofen.feature.selectdeliverydays

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import kotlin.ranges.IntRange
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod.DELIVERY
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod.PICKUP
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.selectdeliverydays.network.model.UiDiscountCounting
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountsAndAdditions
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendar
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiPeriodSpinner
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDays
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.selectdeliverydays.ui.model.UiStartDays
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils

object SelectDeliveryDaysFeatureCommon {
    /**
     * Returns a read-only list of one or two items: the spinner, only when order periods exist,
     * and then the calendar, which is always added and always comes last.
     */
    fun getDelegates(
        discountsAndAdditions: DiscountsAndAdditions,
        selectPeriodId: Long?,
        ranges: Map<IntRange, BigDecimal>,
        appPreferences: AppPreferences,
        selectOrderPeriodName: RString,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        companyStorage: CompanyStorage
    ) =
        mutableListOf<UiSelectDeliveryDaysItem>().apply {
            // With no order periods there is no spinner, so the result holds only the calendar.
            // Inside the spinner, the placeholder prompt entry is the default only when none of
            // the received periods is marked default.
            if (discountsAndAdditions.orderPeriods.isNotEmpty()) {
                // The placeholder comes first, so distinctBy, which keeps the first item for each
                // itemId, keeps it even if a received period also has id -1. Duplicate received
                // periods collapse to their first occurrence.
                add(
                    UiPeriodSpinner(
                        listOf(
                            // Placeholder entry shown as the spinner's prompt
                            UiCalendarOrderPeriod(
                                itemId = -1L,
                                name = selectOrderPeriodName,
                                "DISABLED",
                                0,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                0,
                                0,
                                null,
                                null,
                                false,
                                discountsAndAdditions.orderPeriods.none { it.defaultPeriod },
                                null
                            ),
                            *discountsAndAdditions.orderPeriods.toTypedArray()
                        )
                            .distinctBy { it.itemId }.run {
                                // Periods flagged as test orders are removed unless the company's
                                // test-order configuration allows them for existing users.
                                if (appPreferences.companyStorage.testOrderConfiguration.testOrdersAvailableForExistingUsers) this
                                else this.filterNot { it.testOrder }
                            }.run {
                                // The selection is rewritten only when the requested id is in the
                                // list. Each period then becomes default and selected exactly when
                                // its id matches. For example, with selectPeriodId 5 and periods 3
                                // and 5, only period 5 is marked, and the placeholder loses its
                                // default flag. A null or unknown id leaves the flags as they were
                                // received.
                                if (selectPeriodId != null && any { it.itemId == selectPeriodId }) map { period ->
                                    period.copy(
                                        defaultPeriod = period.itemId == selectPeriodId,
                                        isSelected = period.itemId == selectPeriodId
                                    )
                                }
                                else this
                            },
                        0L
                    )
                )
            }
            // The base price depends on the delivery method. The when covers both enum values, and
            // the result also serves as the fallback when testPrice is null.
            val normalPrice = when (deliveryMethod) {
                DELIVERY -> discountsAndAdditions.price
                PICKUP -> discountsAndAdditions.pickupPrice
            }
            // The calendar starts with no days chosen and zero totals, uses AUTOMATIC selection,
            // and enables every weekday for both starting and selecting. Dates are open up to 12
            // months after today. Excluded days arrive as strings and are parsed into CalendarDay
            // values.
            add(
                UiCalendar(
                    price = normalPrice,
                    testPrice = discountsAndAdditions.testPrice ?: normalPrice,
                    discount = discountsAndAdditions.discounts,
                    ranges,
                    emptyList(),
                    0,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    UiDiscountCounting(BigDecimal.ZERO, null),
                    BigDecimal.ZERO,
                    null,
                    fridayOrdersAvailable = areWeekendOrdersAvailable(
                        companyStorage = companyStorage,
                        deliveryMethod = deliveryMethod,
                        regionOrdersAvailable = selectedDeliveryAddressData?.orderForFridayAllowed,
                        deliveryAreaOrdersAvailable = discountsAndAdditions.fridayOrdersAvailable
                    ),
                    saturdayOrdersAvailable = areWeekendOrdersAvailable(
                        companyStorage = companyStorage,
                        deliveryMethod = deliveryMethod,
                        regionOrdersAvailable = selectedDeliveryAddressData?.orderForSaturdayAllowed,
                        deliveryAreaOrdersAvailable = discountsAndAdditions.saturdayOrdersAvailable
                    ),
                    sundayOrdersAvailable = areWeekendOrdersAvailable(
                        companyStorage = companyStorage,
                        deliveryMethod = deliveryMethod,
                        regionOrdersAvailable = selectedDeliveryAddressData?.orderForSundayAllowed,
                        deliveryAreaOrdersAvailable = discountsAndAdditions.sundayOrdersAvailable
                    ),
                    daysExcluded = discountsAndAdditions.daysExcludedAsStrings.map { val date = AppDateUtils.parseLocalDateFromString(it); CalendarDay.from(date.year, date.monthValue, date.dayOfMonth) },
                    bottomInfoDescription = appPreferences.companyStorage.companyInfo.infoDeliveryDays,
                    false,
                    false,
                    false,
                    currentMonth = CalendarDay.from(LocalDate.now()),
                    false,
                    false,
                    costSectionIsVisible = true,
                    allDaysDisabled = false,
                    selectionType = "AUTOMATIC",
                    startDays = UiStartDays(true, true, true, true, true, true, true),
                    selectDays = UiSelectDays(true, true, true, true, true, true, true),
                    dateFrom = null,
                    dateTo = LocalDate.now().plusMonths(12),
                    selectFirstDayInfo = null,
                    firstAvailableOrderDate = discountsAndAdditions.firstAvailableOrderDate,
                    isTestOrder = false,
                    itemId = 0L
                )
            )
        }.toList()

    /**
     * The region flag is used only when the place-order path is SECOND or THIRD, the method is
     * DELIVERY and the region flag is not null. In every other case the delivery-area flag
     * decides. For example, with path SECOND, DELIVERY, region false and area true, the result is
     * false. The same inputs with PICKUP give true.
     */
    private fun areWeekendOrdersAvailable(
        companyStorage: CompanyStorage,
        deliveryMethod: DeliveryMethod,
        regionOrdersAvailable: Boolean?,
        deliveryAreaOrdersAvailable: Boolean
    ) = if (
        (companyStorage.placeOrderPath == PlaceOrderPath.SECOND || companyStorage.placeOrderPath == PlaceOrderPath.THIRD)
        && deliveryMethod == DELIVERY
        && regionOrdersAvailable != null
    )
        regionOrdersAvailable
    else
        deliveryAreaOrdersAvailable
}
