/*
 * Builds the renewal screen's calendar configuration from the available order periods and the
 * user's current choices. It first rewrites the selection flags so that only the category and item
 * picked in the user actions are marked. It then asks DietConfigCalendarHelper for the date range,
 * excluded days, disabled weekdays, delivery weekdays and possible first-order dates for that
 * selection. Finally it packs these, with the display flags passed in, into a
 * RenewSubscriptionCalendarConfig. Nothing is built while order period data is missing.
 */
package pl.garrofen.feature.renewsubscription.ui.mapper

import java.time.DayOfWeek
import java.time.LocalDate

import javax.inject.Inject

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.dietconfiguration.ui.DietConfigCalendarHelper
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionCalendarConfig
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel

class RenewSubscriptionCalendarMapper @Inject constructor(
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
) {

    fun mapToCalendarConfig(
        orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
        calendarUserActions: RenewSubscriptionViewModel.RenewSubscriptionUserActions,
        calendarDisplayMode: CalendarDisplayMode,
        firstDayOfWeek: DayOfWeek,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        currentMonth: LocalDate,
        subscriptionRenewDays: Set<LocalDate>,
        firstOrderDayInfoViewVisible: Boolean,
        hideCalendar: Boolean,
    ): RenewSubscriptionCalendarConfig? {
        // Without order period data there is no configuration, and the caller gets null rather
        // than an empty calendar.
        orderPeriodsDiscountsAdditions ?: return null
        val selectedOrderPeriods = selectOrderPeriods(orderPeriodsDiscountsAdditions.orderPeriodsList, calendarUserActions)
        // Only the first category flagged by selectOrderPeriods and the first flagged item inside
        // it count. If no category is selected, the item list is empty and selectedOrderPeriod is
        // null.
        val selectedOrderPeriodCategory = selectedOrderPeriods.firstOrNull { it.isSelected }
        val selectedOrderPeriodItems = selectedOrderPeriodCategory?.orderPeriods.orEmpty()
        val selectedOrderPeriod = selectedOrderPeriodItems.firstOrNull { it.isSelected }
        // With no selected period, zero first-order start dates are requested from the helper
        // below.
        val numberOfStartDates = selectedOrderPeriod?.numberOfStartDates ?: 0
        // The helper derives the range start from the period's dateFrom, which is null when
        // nothing is selected, together with the first available order date.
        val dateFrom = dietConfigCalendarHelper.getDateFrom(
            start = selectedOrderPeriod?.dateFrom,
            end = orderPeriodsDiscountsAdditions.discountsAdditions
                .firstAvailableOrderDate,
        )
        val dateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)
        val excludedDays = dietConfigCalendarHelper.getExcludedDays(orderPeriodsDiscountsAdditions)
        val disabledDaysOfWeek = dietConfigCalendarHelper.getDisabledDaysOfWeek(
            selectedOrderPeriod = selectedOrderPeriod,
            calendarDisplayMode = calendarDisplayMode,
            deliveryMethod = deliveryMethod,
            selectedDeliveryAddressData = selectedDeliveryAddressData,
            discountsAdditions = orderPeriodsDiscountsAdditions.discountsAdditions,
        )
        // interactionBlocked is true when no period is selected, or when the period is not
        // editable outside SELECT_FIRST_ORDER_DATE mode. For example, editable false in that mode
        // leaves the calendar usable for picking a start day, while editable false in any other
        // mode locks it.
        return RenewSubscriptionCalendarConfig(
            calendarDisplayMode = calendarDisplayMode,
            orderPeriodsCategoriesList = selectedOrderPeriods,
            orderPeriodList = selectedOrderPeriodItems,
            dateFrom = dateFrom,
            dateTo = dateTo,
            disabledDaysOfWeek = disabledDaysOfWeek,
            excludedDays = excludedDays,
            firstDayOfWeek = firstDayOfWeek,
            numberOfStartDates = numberOfStartDates,
            interactionBlocked = selectedOrderPeriod == null || (
                !selectedOrderPeriod.editable && calendarDisplayMode != CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
                ),
            selectedDates = calendarUserActions.selectedDates,
            showCarIcon = selectedOrderPeriod?.showCarIcon ?: false,
            deliveryDaysOfWeek = dietConfigCalendarHelper.getDeliveryDaysOfWeek(selectedOrderPeriod),
            firstOrderDayAvailableDates = dietConfigCalendarHelper.getSelectFirstDayAvailableDates(
                count = numberOfStartDates,
                startDate = dateFrom,
                disabledDays = excludedDays,
                disabledDaysOfWeek = disabledDaysOfWeek,
                calendarDisplayMode = calendarDisplayMode,
            ),
            subscriptionContinuationDays = subscriptionRenewDays,
            currentMonth = currentMonth,
            firstOrderDayInfoViewVisible = firstOrderDayInfoViewVisible,
            hideCalendar = hideCalendar,
        )
    }

    /**
     * Returns a copy of every category and overwrites any incoming isSelected values. A category
     * is flagged when its id equals selectedOrderPeriodCategoryId. Items are flagged only inside
     * the chosen category, and only where itemId equals selectedOrderPeriodId. For example, with
     * category 2 and item 5 chosen, item 5 of category 2 is selected and every other item is
     * cleared, including all items in category 1.
     */
    private fun selectOrderPeriods(
        orderPeriodsList: List<OrderPeriodDetails>,
        userActions: RenewSubscriptionViewModel.RenewSubscriptionUserActions,
    ): List<OrderPeriodDetails> = orderPeriodsList.map { orderPeriodDetails ->
        val isOrderPeriodDetailsSelected = orderPeriodDetails.orderPeriodCategoryId ==
            userActions.selectedOrderPeriodCategoryId
        orderPeriodDetails.copy(
            orderPeriods = orderPeriodDetails.orderPeriods.map { orderPeriod ->
                if (userActions.selectedOrderPeriodCategoryId == null ||
                    orderPeriodDetails.orderPeriodCategoryId != userActions.selectedOrderPeriodCategoryId
                ) {
                    orderPeriod.copy(isSelected = false)
                } else {
                    orderPeriod.copy(
                        isSelected = userActions.selectedOrderPeriodId != null && orderPeriod.itemId == userActions.selectedOrderPeriodId,
                    )
                }
            },
            isSelected = isOrderPeriodDetailsSelected,
        )
    }
}
