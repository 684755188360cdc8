/*
 * Builds the CalendarConfiguration that the diet-configuration calendar shows, from server order
 * periods and discounts plus the user's current choices. mapToCalendarConfig first re-marks which
 * category and period are selected from VariantUserActions. It then asks DietConfigCalendarHelper
 * for checkbox visibility, excluded days, disabled weekdays, the date range and the first-order
 * dates, and packs these with the user's selections. Apart from the injected helper the class
 * keeps no state, so each call depends only on its arguments.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import java.time.DayOfWeek
import java.time.LocalDate

import javax.inject.Inject

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.dietconfiguration.ui.DietConfigCalendarHelper
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarConfiguration
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions

class CalendarConfigurationMapper @Inject constructor(
    private val dietConfigCalendarHelper: DietConfigCalendarHelper
) {

    /**
     * currentMonth, subscriptionRenewDays, firstOrderDayInfoViewVisible and hideCalendar are
     * copied unchanged into the result; the remaining arguments feed the derived fields.
     */
    fun mapToCalendarConfig(
        additions: OrderPeriodsDiscountsAdditions?,
        userActions: VariantUserActions,
        calendarDisplayMode: CalendarDisplayMode,
        firstDayOfWeek: DayOfWeek,
        deliveryMethod: DeliveryMethod,
        deliveryAddressData: SelectedDeliveryAddressData?,
        currentMonth: LocalDate,
        subscriptionRenewDays: Set<LocalDate>,
        firstOrderDayInfoViewVisible: Boolean,
        hideCalendar: Boolean
    ): CalendarConfiguration? {
        return if (additions != null) {
            // The copies carry isSelected recomputed from the user's ids, so any isSelected value
            // that came with the server data is overwritten.
            val orderPeriodsList = selectOrderPeriods(additions.orderPeriodsList, userActions)
            // If several categories share the selected id, they are all marked selected and the
            // first one wins here.
            val selectedOrderPeriodCategory =
                orderPeriodsList.firstOrNull { it.isSelected }
            // No selected category, for example a selectedOrderPeriodCategoryId missing from the
            // list, gives an empty period list and therefore a null selectedOrderPeriod.
            val orderPeriodList = selectedOrderPeriodCategory?.orderPeriods.orEmpty()
            // A null selectedOrderPeriod means nothing is chosen. The calendar then blocks
            // interaction, numberOfStartDates becomes 0, the car icon is hidden, and the add-week
            // button shows, because null differs from AUTO_SELECT.
            val selectedOrderPeriod = orderPeriodList.firstOrNull { it.isSelected }

            // Fridays and Sundays depend on firstDayOfWeek while Saturdays do not; each checkbox
            // also needs the helper's per-day delivery rule and the period's selectionType, which
            // is null when no period is selected.
            val fridaysVisibleCondition =
                dietConfigCalendarHelper.getFridaysCheckboxVisibleCondition(
                    firstDayOfWeek,
                    dietConfigCalendarHelper.fridayOrdersEnabled(
                        deliveryMethod,
                        deliveryAddressData,
                        additions.discountsAdditions
                    ),
                    selectedOrderPeriod?.selectionType
                )
            val saturdaysVisibleCondition =
                dietConfigCalendarHelper.getSaturdaysCheckboxVisibleCondition(
                    dietConfigCalendarHelper.saturdayOrdersEnabled(
                        deliveryMethod,
                        deliveryAddressData,
                        additions.discountsAdditions
                    ),
                    selectedOrderPeriod?.selectionType
                )
            val sundaysVisibleCondition = dietConfigCalendarHelper.getSundaysCheckboxVisibleCondition(
                firstDayOfWeek,
                dietConfigCalendarHelper.sundayOrdersEnabled(
                    deliveryMethod,
                    deliveryAddressData,
                    additions.discountsAdditions
                ),
                selectedOrderPeriod?.selectionType
            )

            // This count goes both into the result and into getSelectFirstDayAvailableDates as
            // count; a period with 3 gives count 3, and no selected period gives 0L to both.
            val numberOfStartDates = selectedOrderPeriod?.numberOfStartDates ?: 0L
            // Excluded days come from the whole additions object, not from the selected period.
            val excludedDays = dietConfigCalendarHelper.getExcludedDays(additions)
            // Unlike the checkbox rules, disabled weekdays also depend on calendarDisplayMode; the
            // same set is reused below to compute the first-order dates.
            val disabledDaysOfWeek = dietConfigCalendarHelper.getDisabledDaysOfWeek(
                selectedOrderPeriod,
                calendarDisplayMode,
                deliveryMethod,
                deliveryAddressData,
                additions.discountsAdditions
            )
            // The range start is worked out from both the period's own dateFrom and the first
            // available order date, and is reused for dateFrom and the selectable start dates.
            val dateFrom = dietConfigCalendarHelper.getDateFrom(
                selectedOrderPeriod?.dateFrom,
                additions.discountsAdditions.firstAvailableOrderDate
            )

            // interactionBlocked stays false in SELECT_FIRST_ORDER_DATE mode even for a
            // non-editable period. Users can still pick a first date there.
            CalendarConfiguration(
                calendarDisplayMode = calendarDisplayMode,
                orderPeriodsCategoriesList = orderPeriodsList,
                orderPeriodList = orderPeriodList,
                fridaysIsSelected = userActions.fridaysIsSelected,
                saturdaysIsSelected = userActions.saturdaysIsSelected,
                sundaysIsSelected = userActions.sundaysIsSelected,
                fridaysCheckboxVisible = fridaysVisibleCondition,
                saturdaysCheckboxVisible = saturdaysVisibleCondition,
                sundaysCheckboxVisible = sundaysVisibleCondition,
                dateFrom = dateFrom,
                dateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo),
                disabledDaysOfWeek = disabledDaysOfWeek,
                excludedDays = excludedDays,
                firstDayOfWeek = firstDayOfWeek,
                numberOfStartDates = numberOfStartDates,
                interactionBlocked = selectedOrderPeriod == null || (!selectedOrderPeriod.editable && calendarDisplayMode != CalendarDisplayMode.SELECT_FIRST_ORDER_DATE),
                selectedDates = userActions.selectedDates,
                showCarIcon = selectedOrderPeriod?.showCarIcon ?: false,
                deliveryDaysOfWeek = dietConfigCalendarHelper.getDeliveryDaysOfWeek(selectedOrderPeriod),
                firstOrderDayAvailableDates = dietConfigCalendarHelper.getSelectFirstDayAvailableDates(
                    count = numberOfStartDates,
                    startDate = dateFrom,
                    disabledDays = excludedDays,
                    disabledDaysOfWeek = disabledDaysOfWeek,
                    calendarDisplayMode = calendarDisplayMode
                ),
                subscriptionContinuationDays = subscriptionRenewDays,
                currentMonth = currentMonth,
                addWeekButtonVisible = selectedOrderPeriod?.selectionType != CalendarDisplayMode.AUTO_SELECT.value,
                firstOrderDayInfoViewVisible = firstOrderDayInfoViewVisible,
                hideCalendar = hideCalendar
            )
        } else {
            // With no order period data, no configuration is built and callers receive null.
            null
        }
    }


    /**
     * Returns copies of every category and period in input order, with isSelected true only on
     * categories whose id equals selectedOrderPeriodCategoryId and, inside them, only on periods
     * whose itemId equals selectedOrderPeriodId. Example: with categories 1 and 2, selected
     * category 2 and period 7, category 1 and all its periods become false, category 2 becomes
     * true, and within it only the period with itemId 7 is true.
     */
    private fun selectOrderPeriods(
        periodsList: List<OrderPeriodDetails>,
        userActions: VariantUserActions
    ): List<OrderPeriodDetails> {
        // Capacity 10 is only a starting size; longer inputs are still copied in full.
        return buildList(10) {
            periodsList.forEach { query ->
                add(
                    query.copy(
                        isSelected = (query.orderPeriodCategoryId == userActions.selectedOrderPeriodCategoryId),
                        orderPeriods = buildList(10) {
                            // Periods outside the selected category are forced to false even when
                            // their itemId equals selectedOrderPeriodId, so an id reused across
                            // categories cannot select two periods.
                            query.orderPeriods.forEach { period ->
                                add(
                                    period.copy(
                                        isSelected = if (query.orderPeriodCategoryId == userActions.selectedOrderPeriodCategoryId)
                                            period.itemId == userActions.selectedOrderPeriodId
                                        else
                                            false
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
