/*
 * Holds one delivery-calendar list item: values fixed at creation are val properties, while the
 * many var properties can be changed in place after the object is built.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.math.BigDecimal
import kotlin.ranges.IntRange
import org.threeten.bp.LocalDate
import pl.garrofen.feature.selectdeliverydays.network.model.UiDiscountCounting

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property,
 * including the vars and the BigDecimal fields (BigDecimal equality also compares scale). Changing
 * a var therefore changes how the item compares. Since the defaulted parameters sit in the middle
 * of the list, callers that leave them out must pass the later arguments by name.
 */
data class UiCalendar(
    val price: BigDecimal,
    val testPrice: BigDecimal,
    val discount: List<UiDiscount>,
    var ranges: Map<IntRange, BigDecimal>,
    var selectedDates: List<CalendarDay>,
    var numberOfDays: Int,
    var totalPrice: BigDecimal,
    var discountPrice: BigDecimal,
    var discountCounting: UiDiscountCounting,
    var priceInRange: BigDecimal,
    var numberOfOrders: Int?,
    val fridayOrdersAvailable: Boolean,
    val saturdayOrdersAvailable: Boolean,
    val sundayOrdersAvailable: Boolean,
    val daysExcluded: List<CalendarDay>,
    val bottomInfoDescription: String?,
    var fridaysIsSelected: Boolean,
    var saturdaysIsSelected: Boolean,
    var sundaysIsSelected: Boolean,
    var currentMonth: CalendarDay,
    var goToFirstMonth: Boolean,
    var editDietMode: Boolean,

    var costSectionIsVisible: Boolean = true,
    var allDaysDisabled: Boolean,
    var selectionType: String,
    val startDays: UiStartDays,
    val selectDays: UiSelectDays,
    var dateFrom: LocalDate?,
    var dateTo: LocalDate,
    var interactionBlocked: Boolean = false,
    var lockUncheckedDays: Boolean = false,
    var selectFirstDayInfo: Int?,
    var firstAvailableOrderDate: LocalDate?,
    var isTestOrder: Boolean,
    override val itemId: Long
) : UiSelectDeliveryDaysItem
