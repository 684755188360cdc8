/*
 * Turns the order the user built on the summary screen into the request body sent to the network.
 * mapToNetwork fills the order-level fields itself, rounds money to two decimals and derives the
 * overall date span. It then hands each diet to DietsMapper, which in turn hands each of that
 * diet's additions to AdditionsMapper. Both nested mappers are inner classes, so a new one is
 * created from the enclosing instance for every element mapped.
 */
package pl.garrofen.feature.ordersummary

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import pl.garrofen.feature.ordersummary.network.model.NetworkAddition
import pl.garrofen.feature.ordersummary.network.model.NetworkAdditionDay
import pl.garrofen.feature.ordersummary.network.model.NetworkDiet
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderSummaryRequest
import pl.garrofen.feature.ordersummary.ui.model.OrderAddition
import pl.garrofen.feature.ordersummary.ui.model.OrderData
import pl.garrofen.feature.ordersummary.ui.model.OrderDiet
import pl.garrofen.utils.mapper.NetworkRequestMapper
import pl.garrofen.utils.nullIfEmpty

class OrderSummaryRequestMapper @Inject constructor() :
    NetworkRequestMapper<OrderData, NetworkOrderSummaryRequest> {

    override fun mapToNetwork(request: OrderData): NetworkOrderSummaryRequest {
        // Gathers the day strings of every diet into one list sorted as strings, so first and last
        // are the lexicographic minimum and maximum. The list must contain at least one day,
        // otherwise first() throws NoSuchElementException.
        val allDays = request.diets.map { it.daysAsString }.flatten().sorted()
        // numberOfDays counts distinct days: diets with days [A, B] and [B, C] give [A, B, B, C],
        // which yields 3 days from A to C. Prices round HALF_UP to two decimals, so 12.345 becomes
        // 12.35. A missing amountPaidWithPoints becomes BigDecimal.ZERO, and missing deposit ids
        // become an empty list.
        return NetworkOrderSummaryRequest(
            onlinePayment = request.onlinePayment,
            cashPayment = request.cashPayment,
            wirePayment = request.wirePayment,
            totalPrice = request.totalPrice.setScale(2, RoundingMode.HALF_UP),
            discountedPrice = request.discountedPrice.setScale(2, RoundingMode.HALF_UP),
            userAddressId = request.userAddressId,
            promoCode = request.promoCode,
            promoCodePrice = request.promoCodePrice,
            diets = request.diets.map { DietsMapper().mapToNetwork(it) },
            testOrder = request.testOrder,
            payByPoints = request.payByPoints,
            amountPaidWithPoints = request.amountPaidWithPoints?.setScale(2, RoundingMode.HALF_UP)
                ?: BigDecimal.ZERO,
            numberOfDays = allDays.distinct().size.toLong(),
            fromDateAsString = allDays.first(),
            toDateAsString = allDays.last(),
            email = request.email,
            refundableDepositIds = request.orderRefundableDepositIds ?: listOf(),
            recurringOrder = request.recurringOrder,
            paymentMethodId = request.paymentMethodId,
            paymentOption = request.paymentOption,
            pickupPointId = request.pickupPointId,
            deliveryMethod = request.deliveryMethod,
        )
    }

    inner class AdditionsMapper : NetworkRequestMapper<OrderAddition, NetworkAddition> {

        /**
         * Each addition day keeps its own date and multiplier alongside the multiplier for the
         * addition as a whole.
         */
        override fun mapToNetwork(request: OrderAddition): NetworkAddition = NetworkAddition(
            additionId = request.additionId,
            name = request.name,
            type = request.type,
            price = request.price,
            multiplier = request.multiplier,
            additionDays = request.additionDays.map { NetworkAdditionDay(it.dateAsString, it.multiplier) }
        )
    }

    inner class DietsMapper : NetworkRequestMapper<OrderDiet, NetworkDiet> {
        override fun mapToNetwork(request: OrderDiet): NetworkDiet {
            // exclusionPrice is rounded only after multiplying, so it can differ from the rounded
            // per-day value times the number of days. For example, 3.335 per day over 10 days
            // gives 33.35, while exclusionPricePerDay is 3.34. mealIds is sent only when meal
            // selection is enabled and is null otherwise. A missing dietRefundableDepositIds
            // becomes an empty list.
            return NetworkDiet(
                dietId = request.dietId,
                orderDietId = request.orderDietId,
                dietVariantId = request.dietVariantId,
                dietCaloricVariantId = request.dietCaloricVariantId,
                personId = request.dietOwner.id,
                exclusionPrice = request.dietOwner.exclusionPricePerDay
                    .multiply(request.numberOfDays.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP),
                exclusionPricePerDay = request.dietOwner.exclusionPricePerDay
                    .setScale(2, RoundingMode.HALF_UP),
                fromDateAsString = request.fromDateAsString,
                toDateAsString = request.toDateAsString,
                numberOfDays = request.numberOfDays,
                dietPrice = request.dietPrice,
                daysAsString = request.daysAsString,
                additions = request.additions.map { AdditionsMapper().mapToNetwork(it) },
                mealIds = if (request.mealsSelectionEnabled)
                    request.dietVariantMeals.map { it.mealId }.nullIfEmpty() else null,
                orderPeriodId = request.orderPeriodId,
                refundableDepositIds = request.dietRefundableDepositIds ?: listOf(),
                selectedMeals = request.selectedMeals,
                pricingModel = request.pricingModel
            )
        }
    }
}
