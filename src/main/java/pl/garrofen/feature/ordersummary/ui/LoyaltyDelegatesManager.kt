/*
 * Keeps the loyalty rows of an order summary list in step with the current expense, the
 * pay-by-points choice and the company loyalty settings read from AppPreferences. Callers pass the
 * whole list to invalidate, which rebuilds it in three passes: the pay-by-points row, then the
 * earned-points rows, then the visibility of payment headings, methods and related rows. Each pass
 * reads what the previous pass produced, so their order matters. Lists are not changed in place;
 * each step returns either a new list or the same one. savePaymentMethods keeps a private snapshot
 * of payment rows between calls.
 */
package pl.garrofen.feature.ordersummary.ui

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.random.Random
import kotlin.ranges.coerceAtMost
import pl.garrofen.feature.mydiet.ui.home.model.UiLoyaltyProgram
import pl.garrofen.feature.ordersummary.ui.model.UiBottomInfo
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryLoyaltyPoints
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentHeading
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentMethod
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscount
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscountAmount
import pl.garrofen.feature.sharedpreferences.AppPreferences

class LoyaltyDelegatesManager
    @Inject
    constructor(
        private val appPreferences: AppPreferences,
    ) {
        // Written by savePaymentMethods; an input with no matching rows leaves the earlier
        // snapshot in place.
        private var paymentMethodsDelegates = listOf<UiOrderSummaryItem>()

        companion object {
            // Fixed item ids for the top and bottom earned-points rows, so each rebuild gives the
            // rows the same ids instead of new ones.
            const val LOYALTY_POINTS_TOP_DELEGATE = 9875L
            const val LOYALTY_POINTS_PAY_BY_POINTS_DELEGATE = 98754L
            // Item id of the online payment method; its checked state decides whether
            // UiOnlinePaymentOptions is shown.
            const val ONLINE_PAYMENT_ID = 0L
        }

        // Collects headings first, then methods, then the single row with id 645645L if there is
        // one; when none are found the result is empty and the previous snapshot is kept.
        fun savePaymentMethods(delegates: List<UiOrderSummaryItem>) {
            paymentMethodsDelegates =
                buildList {
                    addAll(
                        delegates
                            .filterIsInstance<UiPaymentHeading>(),
                    ) // all payment headings
                    addAll(
                        delegates
                            .filterIsInstance<UiPaymentMethod>(),
                    ) // all payment methods
                    delegates.find { it.itemId == 645645L }?.let(::add)
                }.takeIf { it.isNotEmpty() } ?: paymentMethodsDelegates
        }

        // Applies a toggle of the pay-by-points row, then rebuilds the whole list so the points
        // rows and payment visibility follow the new amount.
        fun payByPointsCheckedChanged(
            delegates: List<UiOrderSummaryItem>,
            item: UiPayByLoyaltyPoints,
            isChecked: Boolean,
        ): List<UiOrderSummaryItem> {
            // When checked, the amount covered by points is capped at the price: points worth
            // 30.00 on a 25.00 price give 25.00. Unchecking sets the amount to null.
            val payByPoints =
                item.copy(
                    isPayByPointsChecked = isChecked,
                    amountPaidWithPoints = if (isChecked) item.pointsAsRealCurrency.coerceAtMost(item.priceWithoutPoints) else null,
                )

            return invalidate(
                delegates
                    .replaceFirstOfType(payByPoints),
            )
        }

        // The order is required: earned points use the paid-with-points amount of the refreshed
        // pay-by-points row, and payment visibility uses that row's isAllPaidWithPoints.
        fun invalidate(delegates: List<UiOrderSummaryItem>): List<UiOrderSummaryItem> =
            delegates
                .invalidatePayByLoyaltyPointsDelegates()
                .invalidateLoyaltyPointsDelegate()
                .invalidatePaymentMethodDelegates()

        // Refreshes the existing pay-by-points row from the first UiExpense, which must exist or
        // first() throws. A null new row, or a list without such a row, leaves the list unchanged,
        // so this pass never adds or removes the row.
        private fun List<UiOrderSummaryItem>.invalidatePayByLoyaltyPointsDelegates(): List<UiOrderSummaryItem> {
            val payByPoints =
                filterIsInstance<UiPayByLoyaltyPoints>()
                    .firstOrNull()

            val newPayByPoints =
                createPayByLoyaltyPointsDelegate(
                    expense = filterIsInstance<UiExpense>().first(),
                    old = payByPoints,
                )

            return replaceFirstOfType(newPayByPoints)
        }

        // Returns null unless the loyalty program and pay-by-points are both enabled. Price and
        // deposits come from the expense and the points balance from the user profile. Item id,
        // checked state and paid amount carry over from old; without old a random id is used and
        // the row starts unchecked.
        fun createPayByLoyaltyPointsDelegate(
            expense: UiExpense,
            old: UiPayByLoyaltyPoints?,
        ) = appPreferences.companyStorage.loyaltyProgram
            .takeIf { it.isLoyaltyProgramEnabled }
            ?.takeIf { it.isPayByPointsEnabled }
            ?.let { loyaltyProgram ->
                UiPayByLoyaltyPoints(
                    itemId = old?.itemId ?: Random.nextLong(),
                    points = appPreferences.userProfile.loyaltyPoints,
                    exchangeRate = loyaltyProgram.payByPointsExchangeRate,
                    priceWithoutPoints = expense.totalPrice,
                    isPayByPointsChecked = old?.isPayByPointsChecked ?: false,
                    amountPaidWithPoints = old?.amountPaidWithPoints,
                    refundableOrderDepositsPrice = expense.refundableOrderDepositsPrice,
                    refundableDietsDepositsPrice = expense.refundableDietsDepositsPrice,
                )
            }

        // Removes every earned-points row and inserts fresh ones, so repeated calls never
        // duplicate them. Points are earned only on the part not paid with points: a 100.00 total
        // with 30.00 paid by points leaves 70.00.
        private fun List<UiOrderSummaryItem>.invalidateLoyaltyPointsDelegate(): List<UiOrderSummaryItem> {
            val expense =
                filterIsInstance<UiExpense>()
                    .first()

            val loyaltyPointsRemainder =
                expense.totalPrice -
                    (
                        filterIsInstance<UiPayByLoyaltyPoints>()
                            .firstOrNull()
                            ?.amountPaidWithPoints ?: BigDecimal.ZERO
                    )

            val loyaltyPoints =
                createLoyaltyPointsDelegate(
                    id = LOYALTY_POINTS_TOP_DELEGATE,
                    price = loyaltyPointsRemainder,
                )

            val loyaltyPointsBottom =
                createLoyaltyPointsDelegate(
                    id = LOYALTY_POINTS_PAY_BY_POINTS_DELEGATE,
                    price = loyaltyPointsRemainder,
                )

            val filtered =
                filterNot { it is UiOrderSummaryLoyaltyPoints }

            // Both rows come from the same remainder and settings, so they are null together; in
            // that case the list is returned with no earned-points rows.
            if (loyaltyPoints == null || loyaltyPointsBottom == null) {
                return filtered
            }

            val result =
                filtered.toMutableList()
                    .apply {
                        val isPayByPointsChecked =
                            filterIsInstance<UiPayByLoyaltyPoints>()
                                .firstOrNull()
                                ?.isPayByPointsChecked ?: false

                        // Add loyalty points to summary
                        indexOfFirst { it is UiExpense }
                            .plus(1)
                            .apply { add(this, loyaltyPoints) }

                        // The bottom row goes right after the pay-by-points row only while pay by
                        // points is checked. Its index is found after the top row was inserted, so
                        // the index already includes that shift.
                        if (isPayByPointsChecked) {
                            // Add loyalty points to summary bottom
                            indexOfFirst { it is UiPayByLoyaltyPoints }
                                .plus(1)
                                .apply { add(this, loyaltyPointsBottom) }
                        }
                    }
            return result
        }

        // Truncates the price to whole units before applying the exchange rate: 49.99 at rate 2
        // gives 49 × 2 = 98 points. A zero or negative result, or a disabled program or
        // order-points setting, yields null.
        fun createLoyaltyPointsDelegate(
            id: Long,
            price: BigDecimal,
        ): UiOrderSummaryLoyaltyPoints? {
            val loyaltyProgram = appPreferences.companyStorage.loyaltyProgram

            val loyaltyPointsToAdd =
                price.setScale(0, RoundingMode.DOWN)
                    .multiply(BigDecimal.valueOf(loyaltyProgram.orderPointsExchangeRate.toLong()))
                    .toInt()

            return loyaltyProgram
                .takeIf { it.isLoyaltyProgramEnabled }
                ?.takeIf { it.isOrderPointsEnabled }
                ?.takeIf { loyaltyPointsToAdd > 0 }
                ?.let {
                    UiOrderSummaryLoyaltyPoints(
                        itemId = id,
                        points = loyaltyPointsToAdd,
                    )
                }
        }

        // Headings, methods and the row with id 645645L are hidden when the order is covered
        // entirely by points or by discounts. Online payment options are shown only when payment
        // stays enabled and the method with ONLINE_PAYMENT_ID is checked.
        private fun List<UiOrderSummaryItem>.invalidatePaymentMethodDelegates(): List<UiOrderSummaryItem> {
            val payByLoyaltyPoints = filterIsInstance<UiPayByLoyaltyPoints>().firstOrNull()
            val onlinePaymentMethod = filterIsInstance<UiPaymentMethod>().find { it.itemId == ONLINE_PAYMENT_ID }
            val isPaidInAllWithPoints = payByLoyaltyPoints?.isAllPaidWithPoints ?: false
            val isPaidInAllWithDiscount = isAllPaidWithPromoCode()
            val enabled = !isPaidInAllWithPoints && !isPaidInAllWithDiscount

            return map {
                when (it) {
                    is UiPaymentMethod -> it.copy(isVisible = enabled)
                    is UiPaymentHeading -> it.copy(isVisible = enabled)
                    is UiBottomInfo -> {
                        when (it.itemId) {
                            645645L -> it.copy(isVisible = enabled)
                            else -> it
                        }
                    }
                    is UiOnlinePaymentOptions ->
                        it.copy(
                            isVisible = (enabled && onlinePaymentMethod?.isChecked == true),
                        )
                    else -> it
                }
            }.toMutableList()
        }

        // Returns false when there is no expense or when either refundable deposit rounds above
        // 0.0 at one decimal. Otherwise it returns true only if the total rounds to 0.0 or below
        // and there is a non-empty promo code, a user discount of exactly 1.0, or an amount
        // discount at least equal to the total. For example, a total of 0.04 rounds to 0.0, and
        // with a code present the result is true.
        private fun List<UiOrderSummaryItem>.isAllPaidWithPromoCode(): Boolean {
            val expense = filterIsInstance<UiExpense>().firstOrNull() ?: return false

            val orderDepositsPrice = expense.refundableOrderDepositsPrice.setScale(1, RoundingMode.HALF_UP)
            val dietsDepositsPrice = expense.refundableDietsDepositsPrice.setScale(1, RoundingMode.HALF_UP)
            val zeroDeposits = BigDecimal.ZERO.setScale(1, RoundingMode.HALF_UP)
            val hasNoDeposits = orderDepositsPrice <= zeroDeposits && dietsDepositsPrice <= zeroDeposits

            if (!hasNoDeposits) return false

            val promoCode = filterIsInstance<UiDiscountCode>().firstOrNull()?.promoCode
            val totalPrice = expense.totalPrice.setScale(1, RoundingMode.HALF_UP)

            val userDiscountPercent =
                filterIsInstance<UiUserDiscount>()
                    .firstOrNull()
                    ?.userDiscountPercent
                    ?.setScale(1, RoundingMode.HALF_UP)
            // Both sides have scale 1, which BigDecimal equality needs; a missing discount gives
            // null and so false.
            val isUserFullDiscount = userDiscountPercent == BigDecimal(1).setScale(1, RoundingMode.HALF_UP)

            val amountDiscount =
                filterIsInstance<UiUserDiscountAmount>()
                    .firstOrNull()
                    ?.userDiscountAmountValue ?: BigDecimal.ZERO
            val isAmountDiscountFullyPaid =
                amountDiscount.setScale(1, RoundingMode.HALF_UP) >=
                    totalPrice.setScale(1, RoundingMode.HALF_UP)

            val isAllPaidWithPromoCode =
                totalPrice <= zeroDeposits &&
                    (
                        ((promoCode?.isNotEmpty()) == true) ||
                            isUserFullDiscount ||
                            isAmountDiscountFullyPaid
                    )

            return isAllPaidWithPromoCode
        }

        // Replaces the first element of type T with the given item; the list stays unchanged when item is null or no such element exists.
        private inline fun <reified T : UiOrderSummaryItem> List<UiOrderSummaryItem>.replaceFirstOfType(item: T?): List<UiOrderSummaryItem> {
            val index = indexOfFirst { it is T }
            if (item == null || index == -1) return this
            return toMutableList().apply {
                removeAt(index)
                add(index, item)
            }
        }
    }
