/*
 * Works out which days a diet order calendar lets the user pick and what the chosen configuration
 * costs. Weekday rules start from the Friday, Saturday and Sunday checks, which all go through
 * areWeekendOrdersAvailable, and then add the order period's start-day or selection flags. Price
 * tiers are built as ordered maps from day-count ranges to per-day prices, and the size of the
 * selected date set picks the tier. Each method's result depends only on its arguments, the
 * company settings read at construction and the fixed calendar end date, so calls can come in any
 * order.
 */
package pl.garrofen.feature.dietconfiguration.ui

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import pl.garrofen.R
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.dietconfiguration.mapper.DietConfigDetailsMapper
import pl.garrofen.feature.dietconfiguration.network.model.DailyDiscountType
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietVariantCalories
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils.formatStringDateWithLocale
import pl.garrofen.utils.defaultPriceScale

/**
 * Injectable helper whose only inputs are its method arguments plus the loyalty and order-path
 * settings copied out of AppPreferences when the instance is built.
 */
class DietConfigCalendarHelper @Inject constructor(
    appPreferences: AppPreferences
) {
    /**
     * This and the loyalty fields below are read once here, so this instance keeps using the
     * values that were current when it was created.
     */
    private val placeOrderPath: PlaceOrderPath = appPreferences.companyStorage.placeOrderPath
    /**
     * Both this flag and isOrderPointsEnabled must be true before getLoyaltyPoints gives anything
     * but zero.
     */
    private val isLoyaltyProgramEnabled = appPreferences.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled
    private val isOrderPointsEnabled = appPreferences.companyStorage.loyaltyProgram.isOrderPointsEnabled
    /**
     * Multiplier applied to the whole-unit price in getLoyaltyPoints, converted with toLong before
     * use.
     */
    private val orderPointsExchangeRate = appPreferences.companyStorage.loyaltyProgram.orderPointsExchangeRate

    /**
     * Computed once when the helper is constructed, so a long-lived instance keeps the end date it
     * got at creation rather than moving forward each day.
     */
    val maxCalendarRangeDate = LocalDate.now().plusMonths(12)

    /**
     * The address's Friday flag wins only under the conditions checked in
     * areWeekendOrdersAvailable; otherwise the delivery-area flag from discountsAdditions decides.
     */
    fun fridayOrdersEnabled(
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
    ): Boolean = areWeekendOrdersAvailable(
        deliveryMethod = deliveryMethod,
        regionOrdersAvailable = selectedDeliveryAddressData?.orderForFridayAllowed,
        deliveryAreaOrdersAvailable = discountsAdditions.fridayOrdersAvailable,
    )

    fun saturdayOrdersEnabled(
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
    ): Boolean = areWeekendOrdersAvailable(
        deliveryMethod = deliveryMethod,
        regionOrdersAvailable = selectedDeliveryAddressData?.orderForSaturdayAllowed,
        deliveryAreaOrdersAvailable = discountsAdditions.saturdayOrdersAvailable,
    )

    fun sundayOrdersEnabled(
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
    ): Boolean = areWeekendOrdersAvailable(
        deliveryMethod = deliveryMethod,
        regionOrdersAvailable = selectedDeliveryAddressData?.orderForSundayAllowed,
        deliveryAreaOrdersAvailable = discountsAdditions.sundayOrdersAvailable,
    )

    /**
     * Gives the first selectable calendar date from two optional ISO-8601 strings, taking the
     * later one when both are present, so a start earlier than the end bound is pushed forward.
     * LocalDate.parse throws on any non-blank string that is not in yyyy-MM-dd form.
     */
    fun getDateFrom(
        start: String?,
        end: String?,
    ): LocalDate? {
        return when {
            start.isNullOrBlank() && end.isNullOrBlank() -> null // Both are null or blank
            start.isNullOrBlank() && end.isNullOrBlank().not() -> { // Start is null or blank, end is not null or blank
                LocalDate.parse(end)
            }
            start.isNullOrBlank().not() && end.isNullOrBlank() -> { // Start is not null or blank, end is null or blank
                LocalDate.parse(start)
            }
            start.isNullOrBlank().not() && end.isNullOrBlank().not() -> { // Neither is null or blank
                // Both strings are parsed before comparing, so a malformed end date fails even
                // when the start date alone would have been enough.
                val startDate = LocalDate.parse(start)
                val endDate = LocalDate.parse(end)
                // Return the later date
                if (startDate >= endDate) startDate else endDate
            }

            else -> null // Fallback case, should not normally reach here
        }
    }

    /**
     * A missing or blank end falls back to the fixed limit twelve months after construction, so
     * the calendar never ends up without an upper bound.
     */
    fun getDateTo(end: String?): LocalDate {
        return if (end.isNullOrBlank()) {
            maxCalendarRangeDate
        } else {
            LocalDate.parse(end)
        }
    }

    /**
     * Returns ISO day-of-week numbers (1 for Monday through 7 for Sunday) that the calendar must
     * grey out. With no selected period nothing is disabled. For example, Saturday ordering off in
     * SELECT_FIRST_ORDER_DATE mode, with a period that may start only on Monday, gives {2, 3, 4,
     * 5, 6, 7}.
     */
    fun getDisabledDaysOfWeek(
        selectedOrderPeriod: UiCalendarOrderPeriod?,
        calendarDisplayMode: CalendarDisplayMode,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
    ): Set<Int> {
        // A set, so a day disabled both by the weekend rules and by the period flags appears only
        // once.
        val disabledDays = mutableSetOf<Int>()
        selectedOrderPeriod ?: return disabledDays

        val fridayOrdersEnabled = fridayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)
        val saturdayOrdersEnabled = saturdayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)
        val sundayOrdersEnabled = sundayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)

        // Weekend availability is applied in every display mode, before the mode-specific rules
        // below.
        if (!fridayOrdersEnabled) {
            disabledDays.add(DayOfWeek.FRIDAY.value)
        }
        if (!saturdayOrdersEnabled) {
            disabledDays.add(DayOfWeek.SATURDAY.value)
        }
        if (!sundayOrdersEnabled) {
            disabledDays.add(DayOfWeek.SUNDAY.value)
        }

        when (calendarDisplayMode) {
            // While the first order date is being picked, only the weekdays on which the period
            // may start stay enabled.
            CalendarDisplayMode.SELECT_FIRST_ORDER_DATE -> {
                if (!selectedOrderPeriod.startOnMonday) {
                    disabledDays.add(DayOfWeek.MONDAY.value)
                }
                if (!selectedOrderPeriod.startOnTuesday) {
                    disabledDays.add(DayOfWeek.TUESDAY.value)
                }
                if (!selectedOrderPeriod.startOnWednesday) {
                    disabledDays.add(DayOfWeek.WEDNESDAY.value)
                }
                if (!selectedOrderPeriod.startOnThursday) {
                    disabledDays.add(DayOfWeek.THURSDAY.value)
                }
                if (!selectedOrderPeriod.startOnFriday) {
                    disabledDays.add(DayOfWeek.FRIDAY.value)
                }
                if (!selectedOrderPeriod.startOnSaturday) {
                    disabledDays.add(DayOfWeek.SATURDAY.value)
                }
                if (!selectedOrderPeriod.startOnSunday) {
                    disabledDays.add(DayOfWeek.SUNDAY.value)
                }
            }
            // In the selection modes a day that is not preselected is locked only when the period
            // sets lockUncheckedDays; otherwise the user can still tick it.
            CalendarDisplayMode.MANUAL_SELECTION, CalendarDisplayMode.AUTO_SELECT -> {
                if (!selectedOrderPeriod.selectMonday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.MONDAY.value)
                }
                if (!selectedOrderPeriod.selectTuesday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.TUESDAY.value)
                }
                if (!selectedOrderPeriod.selectWednesday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.WEDNESDAY.value)
                }
                if (!selectedOrderPeriod.selectThursday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.THURSDAY.value)
                }
                if (!selectedOrderPeriod.selectFriday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.FRIDAY.value)
                }
                if (!selectedOrderPeriod.selectSaturday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.SATURDAY.value)
                }
                if (!selectedOrderPeriod.selectSunday && selectedOrderPeriod.lockUncheckedDays) {
                    disabledDays.add(DayOfWeek.SUNDAY.value)
                }
            }
        }
        return disabledDays
    }

    /**
     * The Friday checkbox is hidden when the week starts on Monday, when Friday ordering is off,
     * or in auto-select mode. A null selectionType never equals the AUTO_SELECT value, so it
     * counts as visible.
     */
    fun getFridaysCheckboxVisibleCondition(
        firstDayOfWeek: DayOfWeek,
        fridayOrdersEnabled: Boolean,
        selectionType: String?,
    ) = (firstDayOfWeek != DayOfWeek.MONDAY && fridayOrdersEnabled && selectionType != CalendarDisplayMode.AUTO_SELECT.value)

    /**
     * Unlike Friday and Sunday, the Saturday checkbox does not depend on the first day of the
     * week.
     */
    fun getSaturdaysCheckboxVisibleCondition(
        saturdayOrdersEnabled: Boolean,
        selectionType: String?,
    ) = (saturdayOrdersEnabled && selectionType != CalendarDisplayMode.AUTO_SELECT.value)

    /**
     * Hidden when the week starts on Sunday, when Sunday ordering is off, or in auto-select mode.
     */
    fun getSundaysCheckboxVisibleCondition(
        firstDayOfWeek: DayOfWeek,
        sundayOrdersEnabled: Boolean,
        selectionType: String?,
    ) = (firstDayOfWeek != DayOfWeek.SUNDAY && sundayOrdersEnabled && selectionType != CalendarDisplayMode.AUTO_SELECT.value)

    /**
     * Parses the excluded date strings into a set for fast contains checks. Missing input gives an
     * empty set, and a malformed string makes LocalDate.parse throw.
     */
    fun getExcludedDays(orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?): Set<LocalDate> {
        return orderPeriodsDiscountsAdditions?.let { discountsAdditions ->
            discountsAdditions.discountsAdditions.daysExcludedAsStrings.map { LocalDate.parse(it) }.toSet()
        } ?: setOf()
    }

    /**
     * Shared by the three weekend checks. The per-address flag overrides the delivery-area flag
     * only on order paths SECOND or THIRD, only for home delivery, and only when the address
     * actually carries the flag. Pickup, the other paths and a null flag all use the area value.
     */
    private fun areWeekendOrdersAvailable(
        deliveryMethod: DeliveryMethod,
        regionOrdersAvailable: Boolean?,
        deliveryAreaOrdersAvailable: Boolean,
    ): Boolean {
        return if ((placeOrderPath == PlaceOrderPath.SECOND || placeOrderPath == PlaceOrderPath.THIRD) &&
            deliveryMethod == DeliveryMethod.DELIVERY &&
            regionOrdersAvailable != null
        ) {
            regionOrdersAvailable
        } else {
            deliveryAreaOrdersAvailable
        }
    }

    /**
     * Walks forward one calendar day at a time from startDate, skipping excluded dates and
     * disabled weekdays, until count dates are collected. For example, start on a Thursday with
     * weekdays {6, 7} disabled and count 3 gives Thursday, Friday and the next Monday. A count of
     * zero or less returns at once.
     */
    fun getSelectFirstDayAvailableDates(
        count: Long,
        startDate: LocalDate?,
        disabledDays: Set<LocalDate>,
        disabledDaysOfWeek: Set<Int>,
        calendarDisplayMode: CalendarDisplayMode,
    ): Set<LocalDate> {
        startDate ?: return setOf()
        val set = mutableSetOf<LocalDate>()

        var addDays = 0L
        while (set.size < count) {
            val date = startDate.plusDays(addDays)
            if (!disabledDays.contains(date) &&
                !disabledDaysOfWeek.contains(date.dayOfWeek.value)
            ) {
                set.add(date)
            }
            addDays++
        }
        // The set is built in every mode, but only SELECT_FIRST_ORDER_DATE gets it back; every
        // other mode receives an empty set.
        return if (CalendarDisplayMode.SELECT_FIRST_ORDER_DATE == calendarDisplayMode) set else setOf()
    }

    /**
     * Collects ISO day numbers from the period's delivery flags. A null period gives an empty set.
     */
    fun getDeliveryDaysOfWeek(selectedOrderPeriod: UiCalendarOrderPeriod?): Set<Int> {
        val deliveryDays = mutableSetOf<Int>()
        selectedOrderPeriod ?: return deliveryDays
        if (selectedOrderPeriod.deliveryOnMonday) {
            deliveryDays.add(DayOfWeek.MONDAY.value)
        }
        if (selectedOrderPeriod.deliveryOnTuesday) {
            deliveryDays.add(DayOfWeek.TUESDAY.value)
        }
        if (selectedOrderPeriod.deliveryOnWednesday) {
            deliveryDays.add(DayOfWeek.WEDNESDAY.value)
        }
        if (selectedOrderPeriod.deliveryOnThursday) {
            deliveryDays.add(DayOfWeek.THURSDAY.value)
        }
        if (selectedOrderPeriod.deliveryOnFriday) {
            deliveryDays.add(DayOfWeek.FRIDAY.value)
        }
        if (selectedOrderPeriod.deliveryOnSaturday) {
            deliveryDays.add(DayOfWeek.SATURDAY.value)
        }
        if (selectedOrderPeriod.deliveryOnSunday) {
            deliveryDays.add(DayOfWeek.SUNDAY.value)
        }
        return deliveryDays
    }

    /**
     * Decides whether one day may be auto-selected. Excluded dates and missing discount data
     * reject the day. Monday to Thursday then follow only the period's select flags, while Friday
     * to Sunday also need weekend ordering to be enabled.
     */
    fun checkDayAvailableWhenAutomaticSelectionType(
        day: LocalDate,
        selectedOrderPeriod: UiCalendarOrderPeriod,
        additions: OrderPeriodsDiscountsAdditions?,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    ): Boolean {
        // Exclusions are checked before the discount data, so an excluded day is rejected even
        // when that data is missing.
        val daysExcluded = getExcludedDays(additions)
        if (daysExcluded.contains(day)) return false
        val discountsAdditions = additions?.discountsAdditions ?: return false
        val fridaysOrdersEnabled = fridayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)
        val saturdaysOrdersEnabled = saturdayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)
        val sundaysOrdersEnabled = sundayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)

        return when (day.dayOfWeek) {
            DayOfWeek.MONDAY -> selectedOrderPeriod.selectMonday
            DayOfWeek.TUESDAY -> selectedOrderPeriod.selectTuesday
            DayOfWeek.WEDNESDAY -> selectedOrderPeriod.selectWednesday
            DayOfWeek.THURSDAY -> selectedOrderPeriod.selectThursday
            DayOfWeek.FRIDAY -> fridaysOrdersEnabled && selectedOrderPeriod.selectFriday
            DayOfWeek.SATURDAY -> saturdaysOrdersEnabled && selectedOrderPeriod.selectSaturday
            DayOfWeek.SUNDAY -> sundaysOrdersEnabled && selectedOrderPeriod.selectSunday
        }
    }

    /**
     * Decides whether the user may pick a day manually. Unlike the automatic variant, the
     * exclusion list is passed in by the caller. Monday to Thursday are always allowed once the
     * day is not excluded and discount data exists.
     */
    fun checkDayAvailableWhenManualSelectionType(
        day: LocalDate,
        daysExcluded: List<LocalDate>,
        selectedOrderPeriod: UiCalendarOrderPeriod,
        additions: OrderPeriodsDiscountsAdditions?,
        userActions: VariantUserActions,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        firstDayOfWeek: DayOfWeek,
    ): Boolean {
        // Checked before the null checks, so an excluded day returns false even when additions is
        // null.
        if (daysExcluded.contains(day)) return false
        var weAreHereAlways = true
        var fridaysIsSelected = userActions.fridaysIsSelected
        var saturdaysIsSelected = userActions.saturdaysIsSelected
        var sundaysIsSelected = userActions.sundaysIsSelected
        additions ?: return false
        val discountsAdditions = additions.discountsAdditions ?: return false
        val fridaysOrdersEnabled = fridayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)
        val saturdaysOrdersEnabled = saturdayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)
        val sundaysOrdersEnabled = sundayOrdersEnabled(deliveryMethod, selectedDeliveryAddressData, discountsAdditions)

        val fridaysCheckboxVisibleCondition = getFridaysCheckboxVisibleCondition(
            firstDayOfWeek,
            fridaysOrdersEnabled,
            selectedOrderPeriod.selectionType,
        )
        val saturdaysCheckboxVisibleCondition = getSaturdaysCheckboxVisibleCondition(
            saturdaysOrdersEnabled,
            selectedOrderPeriod.selectionType,
        )
        val sundaysCheckboxVisibleCondition = getSundaysCheckboxVisibleCondition(
            firstDayOfWeek,
            sundaysOrdersEnabled,
            selectedOrderPeriod.selectionType,
        )

        // A weekend day needs ordering enabled, and when its checkbox is shown the user must also
        // have ticked it. When the checkbox is hidden, enabled ordering alone is enough. For
        // example, with Friday ordering on, a Monday-first week and a manual mode, Friday is
        // allowed whatever the checkbox state, because that checkbox is hidden.
        when (day.dayOfWeek) {
            DayOfWeek.FRIDAY -> weAreHereAlways = fridaysOrdersEnabled &&
                (!fridaysCheckboxVisibleCondition || fridaysIsSelected)
            DayOfWeek.SATURDAY -> weAreHereAlways = saturdaysOrdersEnabled &&
                (!saturdaysCheckboxVisibleCondition || saturdaysIsSelected)
            DayOfWeek.SUNDAY -> weAreHereAlways = sundaysOrdersEnabled &&
                (!sundaysCheckboxVisibleCondition || sundaysIsSelected)
            else -> weAreHereAlways = true
        }
        return weAreHereAlways
    }

    /**
     * Builds the per-day price tiers keyed by day-count range. The map keeps insertion order:
     * first the base range 1 to first daysMin minus 1 at the default price, then each discount's
     * daysMin to daysMax at its own price. For example, a default of 50 and discounts 5..9 at 40
     * give 1..4 → 50 and 5..9 → 40.
     */
    private fun getPriceRanges(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
        deliveryMethod: DeliveryMethod,
    ): Map<IntRange, BigDecimal?> {
        val priceRanges = mutableMapOf<IntRange, BigDecimal?>()
        // Delivery and pickup have separate default prices; a missing one becomes zero.
        val defaultPrice = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> discountsAdditions.price
            DeliveryMethod.PICKUP -> discountsAdditions.pickupPrice
        }?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()
        if (discountsAdditions.discounts.isEmpty()) {
            // With no discount tiers, any positive day count maps to the default price.
            priceRanges[1..Int.MAX_VALUE] = defaultPrice
        } else {
            // The base range is taken from the first discount in list order. If that discount
            // starts at 1, this range is empty and never matches.
            priceRanges[1..<discountsAdditions.discounts.first().daysMin] = defaultPrice
            discountsAdditions.discounts.forEach { discount ->
                val range = discount.daysMin..discount.daysMax
                val price = when (deliveryMethod) {
                    // A tier without a price for the chosen delivery method counts as zero rather
                    // than falling back to the default price.
                    DeliveryMethod.DELIVERY -> discount.price ?: BigDecimal.ZERO
                    DeliveryMethod.PICKUP -> discount.pickupPrice ?: BigDecimal.ZERO
                }.defaultPriceScale()
                priceRanges[range] = price
            }
        }
        return priceRanges
    }

    /**
     * Picks the per-day price whose range contains the number of selected dates, searching in
     * insertion order. A count that no range covers, such as zero or one beyond the last daysMax,
     * falls back to the first entry, which is the base default price. Null discount data gives
     * zero.
     */
    fun getPriceInRange(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
    ): BigDecimal = discountsAdditions?.let {
        val priceRanges = getPriceRanges(discountsAdditions, deliveryMethod)
        priceRanges.entries.find { selectedDates.size in it.key }?.value
            ?: priceRanges.entries.firstOrNull()?.value ?: BigDecimal.ZERO
    } ?: BigDecimal.ZERO.defaultPriceScale()

    /**
     * Per-day tier price times the number of selected days. For example, seven days in a tier
     * priced 40 gives 280.
     */
    fun calculateDiscountedPrice(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
    ): BigDecimal {
        val priceInRange = getPriceInRange(discountsAdditions, deliveryMethod, selectedDates)
        val numberOfDays = selectedDates.size.toBigDecimal()
        val totalDiscountedPrice = priceInRange * numberOfDays
        return totalDiscountedPrice.defaultPriceScale()
    }

    /**
     * Assembles the summary model. It looks up the selected variant, lists the chosen meals with
     * counts, resolves the caloric variant's display name and formats the first and last selected
     * dates. It then adds additions and loyalty points, and passes everything to the mapper by
     * position, so argument order must match the mapper's parameter list.
     */
    fun getDietConfigDetails(
        state: DietConfigurationState,
        dietImage: String,
        args: DietConfigurationFragmentArgs?,
        locale: Locale,
    ): DietConfigDetails {
        val dietDetails = state.networkDietVariantList.find { it.dietVariantId == state.userActions.selectedDietVariantId }
        // Maps each chosen variant meal id to its dish count. A repeated id keeps the last count,
        // because associate overwrites earlier keys.
        val selectedDietVariantMealIdsAndCount: Map<Long, Int> = state.userActions.dietVariantMealIdsAndCount
            .associate { it.variantMealId to it.numberOfDishes }
        // Names follow the order of the variant's meal list, not the order the user picked them
        // in. The filter keeps only meals whose ids are in the map, so the fallback count of 1
        // applies only when the map holds no count for that id.
        val mealNames: List<Pair<NetworkDietVariantMeal, Int>> = dietDetails?.dietVariantMeals?.filter { it.dietVariantMealId in selectedDietVariantMealIdsAndCount }?.map {
            it to (selectedDietVariantMealIdsAndCount[it.dietVariantMealId] ?: 1)
        }?.orEmpty() ?: listOf()
        val mealNamesList: List<String> = mealNames.map {
            // Counts above one are prefixed, for example 2 and "Soup" give "2x Soup".
            if (it.second > 1) "${it.second}x ${it.first.name}" else it.first.name
        }
        val caloricVariantName = dietDetails?.caloricVariants?.find { it.dietCaloricVariantId == state.userActions.selectedDietCaloricVariantId }?.displayName
        val sortedSelectedDates = state.userActions.sortedSelectedDates
        val additionsPrice = getAdditionsPrice(args, sortedSelectedDates = sortedSelectedDates)
        // These dates and the day count are taken from `sortedSelectedDates`.
        val fromDate = sortedSelectedDates.firstOrNull()?.toString()
            ?.let { formatStringDateWithLocale(it, locale) }.orEmpty()
        val toDate = sortedSelectedDates.lastOrNull()?.toString()
            ?.let { formatStringDateWithLocale(it, locale) }.orEmpty()

        return DietConfigDetailsMapper.mapToDietConfigDetails(
            args?.dietId,
            state.userActions.selectedDietVariantId,
            state.dietName,
            state.dietDescription,
            dietDetails?.name.orEmpty(),
            mealNamesList,
            caloricVariantName.orEmpty(),
            state.discountedPrice,
            state.pricePerDay,
            getNormalPrice(state),
            getNormalPricePerDay(state),
            sortedSelectedDates.size,
            fromDate,
            toDate,
            additionsPrice,
            getLoyaltyPoints(
                numberOfDays = state.userActions.selectedDates.size,
                price = state.discountedPrice + additionsPrice,
            ),
            dietImage,
            dietDetails?.mealsSelectionEnabled ?: false,
        )
    }

    /**
     * Sums the additions of the cart entry that matches either the order diet id or the edited
     * order diet id. DIET additions are charged per day, DIET_MULTIPLE per day times multiplier,
     * ORDER once times multiplier, and CUSTOM_SCHEDULE adds nothing. For example, a DIET addition
     * of 5 over 10 days plus an ORDER addition of 20 with multiplier 2 gives 90.
     */
    private fun getAdditionsPrice(args: DietConfigurationFragmentArgs?, sortedSelectedDates: List<LocalDate>): BigDecimal {
        val numberOfDays = sortedSelectedDates.size
        val orderDietId = args?.orderDietId
        val editedOrderDietId = args?.editedOrderDietId
        val selectedAdditions = args?.shoppingCart
            ?.find { it.orderDietId == orderDietId || it.orderDietId == editedOrderDietId }?.additions
        // With no args or no matching cart entry, the additions total is zero.
        val price = if (selectedAdditions != null) {
            var price = 0.toBigDecimal()
            selectedAdditions.forEach {
                price += when (it.additionType) {
                    AdditionType.CUSTOM_SCHEDULE -> BigDecimal.ZERO
                    AdditionType.DIET ->
                        (it.price * BigDecimal(numberOfDays))
                    AdditionType.DIET_MULTIPLE ->
                        (it.price * BigDecimal(it.multiplier.toLong()) * BigDecimal(numberOfDays))
                    AdditionType.ORDER ->
                        it.price * BigDecimal(it.multiplier.toLong())
                }
            }
            price
        } else {
            BigDecimal(0)
        }
        return price.defaultPriceScale()
    }

    /**
     * Truncates the price to whole units and multiplies by the exchange rate. For example, 123.99
     * at a rate of 2 gives 246. Zero selected days, or either loyalty flag off, yields zero.
     */
    private fun getLoyaltyPoints(
        numberOfDays: Int,
        price: BigDecimal,
    ): Int {
        return if (isLoyaltyProgramEnabled &&
            isOrderPointsEnabled &&
            numberOfDays > 0
        ) {
            price.setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(orderPointsExchangeRate.toLong())).toInt()
        } else {
            0
        }
    }

    /**
     * Undiscounted total for the selected variant, chosen by its pricing model. DAILY_PRICE is the
     * per-day price times the selected day count. ORDER_PERIOD_PRICE is the flat price of the
     * selected caloric variant and order period. MEAL_PRICE is the meal and package total over the
     * selected days. An unknown variant or model gives zero.
     */
    fun getNormalPrice(
        state: DietConfigurationState,
    ): BigDecimal = when (state.networkDietVariantList.find { it.dietVariantId == state.userActions.selectedDietVariantId }?.pricingModel) {
        PricingModel.DAILY_PRICE -> {
            getNormalPricePerDay(state) * BigDecimal(state.userActions.selectedDates.size)
        }
        PricingModel.ORDER_PERIOD_PRICE -> {
            // No matching caloric variant, order period or price for the delivery method all end
            // in zero.
            state.orderPeriodsDiscountsAdditions
                ?.dietVariantCalories?.find { it.dietVariantCaloriesId == state.userActions.selectedDietCaloricVariantId }
                ?.orderPeriodsPrices?.find { it.orderPeriodId == state.userActions.selectedOrderPeriodId }
                ?.let {
                    when (state.deliveryMethod) {
                        DeliveryMethod.DELIVERY -> it.price
                        DeliveryMethod.PICKUP -> it.pickupPrice
                    }
                } ?: BigDecimal.ZERO
        }
        PricingModel.MEAL_PRICE -> {
            calculatePriceWithMealPricingModel(
                deliveryMethod = state.deliveryMethod,
                userActions = state.userActions,
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                networkDietVariantList = state.networkDietVariantList,
                selectedDates = state.userActions.selectedDates,
            )
        }
        else -> {
            BigDecimal.ZERO
        }
    }.defaultPriceScale()

    /**
     * Undiscounted price for one day. Meal pricing sums the chosen meals and packages. Other
     * models use the test price for test orders, otherwise the delivery or pickup price, with zero
     * when the value is missing.
     */
    fun getNormalPricePerDay(
        state: DietConfigurationState,
    ): BigDecimal {
        val pricingModel =
            state.networkDietVariantList.find { it.dietVariantId == state.userActions.selectedDietVariantId }?.pricingModel
        if (pricingModel == PricingModel.MEAL_PRICE) {
            return getSelectedMealsPrice(
                deliveryMethod = state.deliveryMethod,
                userActions = state.userActions,
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                networkDietVariantList = state.networkDietVariantList,
            )
        }

        // run is called on a nullable receiver, so this may be null inside the block and every
        // access is null-safe.
        return state.orderPeriodsDiscountsAdditions
            ?.discountsAdditions
            .run {
                if (state.isTestOrder) {
                    this?.testPrice
                } else {
                    when (state.deliveryMethod) {
                        DeliveryMethod.DELIVERY -> this?.price
                        DeliveryMethod.PICKUP -> this?.pickupPrice
                    }
                }
            }
            ?.defaultPriceScale()
            ?: BigDecimal.ZERO.defaultPriceScale()
    }

    /**
     * Shows the discount tiers only for daily or meal pricing, when at least one tier exists and
     * the selected order period is not a test order.
     */
    fun shouldDisplayDiscountRangesView(state: DietConfigurationState): Boolean {
        val pricingModel =
            state.networkDietVariantList.find { it.dietVariantId == state.userActions.selectedDietVariantId }?.pricingModel
        // Searches every order period group for the selected id. If none matches, or it has no
        // testOrder value, the method returns false before checking pricing.
        val isTestOrderEnabled = state.orderPeriodsDiscountsAdditions
            ?.orderPeriodsList
            ?.flatMap { it.orderPeriods }
            ?.firstOrNull { it.itemId == state.userActions.selectedOrderPeriodId }?.testOrder
            ?: return false
        val discounts = state.orderPeriodsDiscountsAdditions?.discountsAdditions?.discounts.orEmpty()
        return (pricingModel == PricingModel.DAILY_PRICE || pricingModel == PricingModel.MEAL_PRICE) &&
            discounts.isNotEmpty() && !isTestOrderEnabled
    }

    /**
     * Returns string resource ids of the allowed start weekdays, ordered Monday to Sunday, for
     * display.
     */
    fun getAvailableOrderStartDays(selectedOrderPeriod: UiCalendarOrderPeriod): List<Int> {
        val days = mutableListOf<Int>()
        if (selectedOrderPeriod.startOnMonday) {
            days.add(R.string.globaldaysOfWeekmondayfrom)
        }
        if (selectedOrderPeriod.startOnTuesday) {
            days.add(R.string.globaldaysOfWeektuesdayfrom)
        }
        if (selectedOrderPeriod.startOnWednesday) {
            days.add(R.string.globaldaysOfWeekwednesdayfrom)
        }
        if (selectedOrderPeriod.startOnThursday) {
            days.add(R.string.globaldaysOfWeekthursdayfrom)
        }
        if (selectedOrderPeriod.startOnFriday) {
            days.add(R.string.globaldaysOfWeekfridayfrom)
        }
        if (selectedOrderPeriod.startOnSaturday) {
            days.add(R.string.globaldaysOfWeeksaturdayfrom)
        }
        if (selectedOrderPeriod.startOnSunday) {
            days.add(R.string.globaldaysOfWeeksundayfrom)
        }
        return days
    }

    /**
     * Flat price for the selected caloric variant and order period, for the given delivery method.
     * Any missing link in the lookup gives zero.
     */
    fun getOrderPeriodPrice(
        deliveryMethod: DeliveryMethod,
        userActions: VariantUserActions,
        dietVariantCalories: List<UiDietVariantCalories>,
    ): BigDecimal {
        return dietVariantCalories
            .find { it.dietVariantCaloriesId == userActions.selectedDietCaloricVariantId }
            ?.orderPeriodsPrices?.find { it.orderPeriodId == userActions.selectedOrderPeriodId }
            ?.let {
                when (deliveryMethod) {
                    DeliveryMethod.DELIVERY -> it.price
                    DeliveryMethod.PICKUP -> it.pickupPrice
                }
            }
            ?.defaultPriceScale()
            ?: BigDecimal.ZERO.defaultPriceScale()
    }

    /**
     * Cart price of the diet for the variant's pricing model. DAILY_PRICE gives a per-day price,
     * ORDER_PERIOD_PRICE the flat period price, and MEAL_PRICE a total over the selected days.
     * Missing data gives zero.
     */
    fun getShoppingCartDietPrice(
        deliveryMethod: DeliveryMethod,
        isTestOrder: Boolean,
        userActions: VariantUserActions,
        pricingModel: PricingModel,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
    ): BigDecimal {
        return orderPeriodsDiscountsAdditions
            ?.run {
                // run is inline, so this return exits getShoppingCartDietPrice itself, not just
                // the block.
                val discountsAdditionsData = discountsAdditions ?: return BigDecimal.ZERO.defaultPriceScale()
                when (pricingModel) {
                    PricingModel.DAILY_PRICE -> {
                        // Test orders always use testPrice. A regular order falls back to
                        // testPrice when its delivery or pickup price is missing. If testPrice is
                        // also null, the outer elvis turns the result into zero.
                        if (isTestOrder) {
                            null
                        } else {
                            when (deliveryMethod) {
                                DeliveryMethod.DELIVERY -> discountsAdditionsData.price
                                DeliveryMethod.PICKUP -> discountsAdditionsData.pickupPrice
                            }
                        } ?: discountsAdditionsData.testPrice
                    }
                    PricingModel.ORDER_PERIOD_PRICE -> {
                        getOrderPeriodPrice(deliveryMethod, userActions, dietVariantCalories)
                    }
                    PricingModel.MEAL_PRICE -> {
                        // The whole OrderPeriodsDiscountsAdditions receiver is passed here, not
                        // just its discount data.
                        calculatePriceWithMealPricingModel(
                            deliveryMethod,
                            userActions,
                            this,
                            networkDietVariantList,
                            userActions.selectedDates,
                        )
                    }
                    else -> BigDecimal.ZERO
                }?.defaultPriceScale()
            }
            ?: BigDecimal.ZERO.defaultPriceScale()
    }

    /**
     * Total for the meal pricing model across the selected days. Each day costs the chosen meals
     * at their delivery or pickup prices plus the packaging charge, and that daily amount is
     * multiplied by the number of selected dates.
     */
    private fun calculatePriceWithMealPricingModel(
        deliveryMethod: DeliveryMethod,
        userActions: VariantUserActions,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDates: Set<LocalDate>,
    ): BigDecimal {
        val dietDetails = networkDietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }
        // Converts the chosen variant meal ids into pairs of the underlying mealId and dish count,
        // because meal prices are keyed by mealId.
        val selectedMeals = userActions.dietVariantMealIdsAndCount
            .associate { it.variantMealId to it.numberOfDishes }
            .let { idAndCountMap ->
                dietDetails?.dietVariantMeals
                    ?.filter { it.dietVariantMealId in idAndCountMap }
                    ?.map { it.mealId to (idAndCountMap[it.dietVariantMealId] ?: 1) }
                    .orEmpty()
            }
        val mealsPrices =
            discountsAdditions?.dietVariantCalories?.find { it.dietVariantCaloriesId == userActions.selectedDietCaloricVariantId }?.mealsPrices.orEmpty()

        val pricePerPackage = dietDetails?.pricePerPackage ?: BigDecimal.ZERO
        val packageSize = dietDetails?.packageSize ?: 0
        val totalMeals = selectedMeals.sumOf { it.second }

        // Packages are rounded up. For example, 5 meals with a package size of 2 gives 3 packages,
        // and at 1.50 each that costs 4.50. Building the BigDecimal from the string form of the
        // double avoids carrying its binary expansion into the price.
        val packagesBigDecimal: BigDecimal = if (packageSize > 0 && totalMeals > 0) {
            val packages = ceil(totalMeals / packageSize.toDouble())
            BigDecimal(packages.toString()).multiply(pricePerPackage)
        } else {
            BigDecimal.ZERO
        }.defaultPriceScale()

        // A meal with no price entry, or no price for the chosen delivery method, adds zero. For
        // example, 2 × 10 plus 1 × 15 gives 35.
        val total = selectedMeals.fold(BigDecimal.ZERO) { acc, (mealId, count) ->
            val mealPrice = mealsPrices.find { it.mealId == mealId }
            val price = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> mealPrice?.price
                DeliveryMethod.PICKUP -> mealPrice?.pickupPrice
            } ?: BigDecimal.ZERO

            acc + (price * count.toBigDecimal())
        }.defaultPriceScale()

        // For example, 35 for meals plus 3.00 for packaging over 5 days gives 190. The product is
        // left unscaled here.
        return (total + packagesBigDecimal) * selectedDates.size.toBigDecimal()
    }

    /**
     * Discounted meal-pricing total: the per-day price of the matching tier times the number of
     * selected days.
     */
    fun calculateDiscountedPriceWithMealPricingModel(
        deliveryMethod: DeliveryMethod,
        userActions: VariantUserActions,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDates: Set<LocalDate>,
    ): BigDecimal {
        val priceInRangeMealPricing = getPriceInRangeMealPricing(
            deliveryMethod = deliveryMethod,
            userActions = userActions,
            discountsAdditions = discountsAdditions,
            networkDietVariantList = networkDietVariantList,
            selectedDates = selectedDates,
        )
        val numberOfDays = selectedDates.size.toBigDecimal()
        val totalDiscountedPrice = priceInRangeMealPricing * numberOfDays
        return totalDiscountedPrice.defaultPriceScale()
    }

    /**
     * Per-day meal price after the tier discount for the selected day count. Without discount
     * data, or with no selected dates, the undiscounted meal price is returned, so the range
     * fallback is never used for an empty selection.
     */
    fun getPriceInRangeMealPricing(
        deliveryMethod: DeliveryMethod,
        userActions: VariantUserActions,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDates: Set<LocalDate>,
    ): BigDecimal {
        val standardPrice = getSelectedMealsPrice(
            deliveryMethod = deliveryMethod,
            userActions = userActions,
            discountsAdditions = discountsAdditions,
            networkDietVariantList = networkDietVariantList,
        )

        return discountsAdditions?.discountsAdditions?.let { additions ->
            if (selectedDates.isNotEmpty()) {
                val priceRanges = getPriceRangesMealPricing(additions, standardPrice)
                // A day count outside every range falls back to the first entry, which is the
                // undiscounted base price.
                priceRanges.entries.find { selectedDates.size in it.key }?.value
                    ?: priceRanges.entries.firstOrNull()?.value
                    ?: BigDecimal.ZERO
            } else {
                standardPrice
            }
        } ?: standardPrice
    }

    /**
     * Same range layout as getPriceRanges, but each tier reduces the meal-based standard price
     * instead of carrying its own fixed price.
     */
    private fun getPriceRangesMealPricing(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
        standardPrice: BigDecimal,
    ): Map<IntRange, BigDecimal?> {
        val priceRanges = mutableMapOf<IntRange, BigDecimal?>()

        if (discountsAdditions.discounts.isEmpty()) {
            priceRanges[1..Int.MAX_VALUE] = standardPrice
        } else {
            priceRanges[1..<discountsAdditions.discounts.first().daysMin] = standardPrice
            discountsAdditions.discounts.forEach { discount ->
                val range = discount.daysMin..discount.daysMax
                // PERCENT subtracts standardPrice times percent, so 0.25 on 40 gives 30. AMOUNT
                // subtracts a fixed sum, with a missing amount counting as zero.
                val discountedPrice = when (discount.discountType) {
                    DailyDiscountType.PERCENT -> {
                        val discountAmount = standardPrice * discount.percent
                        standardPrice - discountAmount
                    }
                    DailyDiscountType.AMOUNT -> {
                        standardPrice - (discount.discountAmount ?: BigDecimal.ZERO)
                    }
                }.coerceAtLeast(BigDecimal.ZERO).defaultPriceScale()

                priceRanges[range] = discountedPrice
            }
        }

        return priceRanges
    }

    /**
     * Per-day meal price without any discount: the chosen meals at their delivery or pickup prices
     * plus the rounded-up packaging charge. It uses the same lookups as
     * calculatePriceWithMealPricingModel but leaves out the day multiplication.
     */
    fun getSelectedMealsPrice(
        deliveryMethod: DeliveryMethod,
        userActions: VariantUserActions,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
    ): BigDecimal {
        val dietDetails = networkDietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }
        val selectedMeals = userActions.dietVariantMealIdsAndCount
            .associate { it.variantMealId to it.numberOfDishes }
            .let { idAndCountMap ->
                dietDetails?.dietVariantMeals
                    ?.filter { it.dietVariantMealId in idAndCountMap }
                    ?.map { it.mealId to (idAndCountMap[it.dietVariantMealId] ?: 1) }
                    .orEmpty()
            }
        val mealsPrices = discountsAdditions
            ?.dietVariantCalories?.find { it.dietVariantCaloriesId == userActions.selectedDietCaloricVariantId }
            ?.mealsPrices.orEmpty()

        val pricePerPackage = dietDetails?.pricePerPackage ?: BigDecimal.ZERO
        val packageSize = dietDetails?.packageSize ?: 0
        val totalMeals = selectedMeals.sumOf { it.second }

        val packagesBigDecimal: BigDecimal = if (packageSize > 0 && totalMeals > 0) {
            val packages = ceil(totalMeals / packageSize.toDouble())
            BigDecimal(packages.toString()).multiply(pricePerPackage)
        } else {
            BigDecimal.ZERO
        }.defaultPriceScale()

        val total = selectedMeals.fold(BigDecimal.ZERO) { acc, (mealId, count) ->
            val mealPrice = mealsPrices.find { it.mealId == mealId }
            val price = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> mealPrice?.price
                DeliveryMethod.PICKUP -> mealPrice?.pickupPrice
            } ?: BigDecimal.ZERO

            // Unlike calculatePriceWithMealPricingModel, this sum is scaled only once, together
            // with the packaging, on return.
            acc + (price * count.toBigDecimal())
        }

        return (total + packagesBigDecimal).defaultPriceScale()
    }

    companion object {
        const val START_DAY = 1
    }
}
