/*
 * Bundles discounts, additions, prices, diet and calorie labels, excluded days, order periods and
 * weekend-ordering flags into one immutable item for the select-delivery-days UI.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition

/**
 * As a data class, equality and copy cover every field, itemId included; testPrice, userDiscount,
 * userDiscountAmount and firstAvailableOrderDate may be null.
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
    override val itemId: Long,
    val orderPeriods: List<UiCalendarOrderPeriod>,
    val firstAvailableOrderDate: LocalDate?,
    val fridayOrdersAvailable: Boolean,
    val saturdayOrdersAvailable: Boolean,
    val sundayOrdersAvailable: Boolean
) : UiSelectDeliveryDaysItem
