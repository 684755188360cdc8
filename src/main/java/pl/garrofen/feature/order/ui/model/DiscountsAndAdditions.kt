/*
 * Groups the pricing, discount, addition, diet-label and ordering-calendar values that the order
 * UI uses together into one immutable value, including flags for Friday, Saturday and Sunday
 * orders.
 */
package pl.garrofen.feature.order.ui.model

import java.math.BigDecimal
import java.time.LocalDate
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount

/**
 * Four fields may be null: testPrice, userDiscount, userDiscountAmount and
 * firstAvailableOrderDate. Generated equality compares BigDecimal fields by scale as well, so a
 * price of 10.0 does not equal 10.00.
 */
data class DiscountsAndAdditions(
    val discounts: List<UiDiscount>,
    val addition: List<UiAddition>,
    val price: BigDecimal,
    val pickupPrice: BigDecimal,
    val testPrice: BigDecimal?,
    val testUsed: Boolean,
    val dietName: String,
    val dietVariantName: String,
    val calories: String,
    val caloriesDisplayName: String,
    val userDiscount: BigDecimal?,
    val userDiscountAmount: BigDecimal?,
    val daysExcludedAsStrings: List<String>,
    val orderPeriods: List<UiCalendarOrderPeriod>,
    val firstAvailableOrderDate: LocalDate?,
    val fridayOrdersAvailable: Boolean,
    val saturdayOrdersAvailable: Boolean,
    val sundayOrdersAvailable: Boolean
)
