/*
 * Converts the UI order data into the order summary request body. The outer mapper copies the
 * order-level fields, rounds the headline amounts and works out the date span, then passes each
 * diet to DietsMapper, which passes each addition to AdditionsMapper. DietsMapper also builds the
 * per-day meal list, whose shape depends on the diet's menu type and delivery day display mode.
 * The mappers hold no state, so a fresh inner instance is created for each element, and diets,
 * additions and days keep their input order.
 */
package pl.garrofen.feature.ordersummary.network.mapper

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
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.NetworkDeliveryDayMealRequestData
import pl.garrofen.feature.selectdeliverymeals.ui.model.NetworkSelectedMeal
import pl.garrofen.utils.mapper.NetworkRequestMapper

class OrderSummaryRequestMapper @Inject constructor() :
    NetworkRequestMapper<OrderData, NetworkOrderSummaryRequest> {

    override fun mapToNetwork(request: OrderData): NetworkOrderSummaryRequest {
        // Collects every day string of every diet and sorts them as strings. firstDay and lastDay
        // are therefore the smallest and largest strings, and distinctDaysCount counts a day
        // shared by several diets only once: diets with days [a, b] and [b, c] give 3. An order
        // with no diets or no days makes first() throw NoSuchElementException.
        val strDateList = request.diets.map { mapper -> mapper.daysAsString }.flatten().sorted()
        // Only totalPrice, discountedPrice and amountPaidWithPoints are rounded to two places with
        // HALF_UP, so 10.125 becomes 10.13; promoCodePrice and diet prices pass through unchanged.
        // A null points amount becomes zero and a null deposit list becomes empty.
        return NetworkOrderSummaryRequest(
            onlinePayment = request.onlinePayment,
            cashPayment = request.cashPayment,
            wirePayment = request.wirePayment,
            totalPrice = request.totalPrice.setScale(2, RoundingMode.HALF_UP),
            discountedPrice = request.discountedPrice.setScale(2, RoundingMode.HALF_UP),
            userAddressId = request.userAddressId,
            promoCode = request.promoCode,
            promoCodePrice = request.promoCodePrice,
            diets = request.diets.map { diet -> DietsMapper().mapToNetwork(diet) },
            testOrder = request.testOrder,
            payByPoints = request.payByPoints,
            amountPaidWithPoints = request.amountPaidWithPoints?.setScale(2, RoundingMode.HALF_UP)
                ?: BigDecimal.ZERO,
            distinctDaysCount = strDateList.distinct().size.toLong(),
            firstDay = strDateList.first(),
            lastDay = strDateList.last(),
            email = request.email,
            orderRefundableDepositIds = request.orderRefundableDepositIds ?: listOf(),
            paymentMethodId = request.paymentMethodId,
            paymentOption = request.paymentOption,
            pickupPointId = request.pickupPointId,
            deliveryMethod = request.deliveryMethod
        )
    }

    /**
     * Turns one ordered diet into its network form, including its additions and its per-day meal
     * data.
     */
    inner class DietsMapper : NetworkRequestMapper<OrderDiet, NetworkDiet> {
        override fun mapToNetwork(request: OrderDiet): NetworkDiet {
            // exclusionCost is the per-day exclusion price times numberOfDays, rounded after the
            // multiplication, so 4.50 per day over 5 days gives 22.50. mealIds is always sent as
            // null; meal choices are carried by selectedMealIds and deliveryDayMealData.
            return NetworkDiet(
                dietId = request.dietId,
                orderDietId = request.orderDietId,
                dietVariantId = request.dietVariantId,
                dietCaloricVariantId = request.dietCaloricVariantId,
                dietOwnerId = request.dietOwner.id,
                exclusionCost = request.dietOwner.exclusionPricePerDay.multiply(BigDecimal.valueOf(request.numberOfDays))
                    .setScale(2, RoundingMode.HALF_UP),
                exclusionCostForOneDay = request.dietOwner.exclusionPricePerDay.setScale(
                    2,
                    RoundingMode.HALF_UP
                ),
                mealIds = null,
                fromDate = request.fromDateAsString,
                toDate = request.toDateAsString,
                numberOfDays = request.numberOfDays,
                dietPrice = request.dietPrice,
                daysAsString = request.daysAsString,
                additions = request.additions.map { addition ->
                    AdditionsMapper().mapToNetwork(addition)
                },
                dietRefundableDepositIds = request.dietRefundableDepositIds ?: listOf(),
                orderPeriodId = request.orderPeriodId,
                selectedMealIds = request.selectedMeals.map { NetworkSelectedMeal.fromSelectedMeal(it) },
                pricingModel = request.pricingModel,
                deliveryDayMealData = mapDeliveryDayMealData(request)
            )
        }

        /**
         * Repeats each variant meal id once per dish, in variant order: meal 7 with 2 dishes and
         * meal 9 with 1 dish give [7, 7, 9]. A dish count of zero or less adds nothing.
         */
        private fun mapMealIds(request: OrderDiet): List<Long> {
            return buildList {
                for (meal in request.dietVariantMeals) {
                    repeat(meal.numberOfDishes) {
                        add(meal.mealId)
                    }
                }
            }
        }

        /**
         * Builds one entry per date listing the meal ids for that date. A la carte diets use the
         * meals the customer picked. Other diets use the variant meals, either repeated on every
         * day or gathered onto delivery dates, depending on the display mode.
         */
        fun mapDeliveryDayMealData(request: OrderDiet): List<NetworkDeliveryDayMealRequestData> {
            return buildList {
                val daysAsString = request.daysAsString
                val dietVariantMeals = request.dietVariantMeals
                val deliveryDaysData = request.deliveryDayData

                // The menu type must match the exact string ALA_CARTE; any other value, including
                // a different letter case, takes the variant-meal path below.
                if (request.menuType == "ALA_CARTE") {
                    when (request.deliveryDayDisplayMode) {
                        DeliveryDayDisplayMode.DAY, DeliveryDayDisplayMode.DELIVERY -> {
                            // Group selected meals by date
                            val mealsByDate = request.selectedMeals.groupBy { it.date }
                            // groupBy keeps dates in the order they first appear in selectedMeals
                            // and keeps meals in selection order, so each date gives exactly one
                            // entry tied to its own delivery. Both display modes are handled the
                            // same way here.
                            mealsByDate.forEach { (date, meals) ->
                                add(
                                    NetworkDeliveryDayMealRequestData(
                                        strDate = date,
                                        relatedDeliveryDate = true,
                                        relatedDeliveryDatesCount = 1,
                                        mealIds = meals.map { it.mealId }
                                    )
                                )
                            }
                        }
                    }
                } else {
                    when (request.deliveryDayDisplayMode) {
                        DeliveryDayDisplayMode.DAY -> {
                            // Each day gets the same full meal list: every variant meal id
                            // repeated numberOfDishes times.
                            daysAsString.forEach { strDate ->
                                add(
                                    NetworkDeliveryDayMealRequestData(
                                        strDate = strDate,
                                        relatedDeliveryDate = true,
                                        relatedDeliveryDatesCount = 1,
                                        mealIds = dietVariantMeals.flatMap { variantMeal ->
                                            List(variantMeal.numberOfDishes) { variantMeal.mealId }
                                        }
                                    )
                                )
                            }
                        }
                        // Meals are gathered onto the delivery date. The order day equal to the
                        // delivery date carries the meals for every day that delivery covers, and
                        // the other order days of that delivery get an empty list.
                        DeliveryDayDisplayMode.DELIVERY -> {
                            deliveryDaysData.forEach { deliveryDayMap ->
                                val deliveryDatesCount = deliveryDayMap.deliveryDatesCount

                                deliveryDayMap.deliveryOrderDays.forEach { deliveryOrderDay ->
                                    val relatedWithDeliveryDate =
                                        deliveryOrderDay.orderDayDate == deliveryDayMap.deliveryDate
                                    // For a delivery covering 2 days, with meal 7 at 1 dish and
                                    // meal 9 at 2 dishes, the matching order day gets count 2 and
                                    // [7, 7, 9, 9, 9, 9]. Every other order day gets
                                    // relatedDeliveryDate false, count 1 and no meals.
                                    add(
                                        NetworkDeliveryDayMealRequestData(
                                            strDate = deliveryOrderDay.orderDayDate,
                                            relatedDeliveryDate = relatedWithDeliveryDate,
                                            relatedDeliveryDatesCount = if (relatedWithDeliveryDate) deliveryDatesCount else 1,
                                            mealIds = if (relatedWithDeliveryDate) {
                                                buildList {
                                                    for (meal in dietVariantMeals) {
                                                        // Multiplies the per-day dish count by the number of
                                                        // days the delivery covers; a product of zero or
                                                        // less adds no ids.
                                                        repeat(meal.numberOfDishes * deliveryDatesCount) {
                                                            add(meal.mealId)
                                                        }
                                                    }
                                                }
                                            } else {
                                                listOf()
                                            }
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class AdditionsMapper : NetworkRequestMapper<OrderAddition, NetworkAddition> {
        /**
         * Copies one addition field by field, renaming price to additionPrice and each day's
         * dateAsString to strDate; days keep their input order.
         */
        override fun mapToNetwork(request: OrderAddition): NetworkAddition {
            return NetworkAddition(
                additionId = request.additionId,
                name = request.name,
                type = request.type,
                multiplier = request.multiplier,
                additionPrice = request.price,
                additionDays = request.additionDays.map { additionDay ->
                    NetworkAdditionDay(
                        strDate = additionDay.dateAsString,
                        multiplier = additionDay.multiplier
                    )
                }
            )
        }
    }
}
