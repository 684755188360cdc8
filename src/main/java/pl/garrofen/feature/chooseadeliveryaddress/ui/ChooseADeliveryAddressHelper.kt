/*
 * Recalculates the prices stored in a ShoppingCartData after the delivery method or price data
 * change, and returns an updated copy of the cart. The à la carte path first re-prices every
 * selected dish from a fresh price list, then sums each day's dishes, additions and package fee.
 * The diet path turns the selected dates, diet variant, caloric variant, order period and meal
 * choices into several figures: configuration price, undiscounted and discounted totals, per-day
 * price, user discount and order-period price. Each figure comes from its own chain of private
 * lookups, chosen by pricing model. The class keeps no state between calls, so the public methods
 * can be called in any order.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui

import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.ceil
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteDeliveryDishPrice
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteTabSelectedAdditions
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteTabSelectedMeals
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.network.model.DailyDiscountType
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.ui.model.MealPrice
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietVariantCalories
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.defaultPriceScale

/**
 * Has no fields and no constructor arguments, so one injected instance can serve any number of
 * carts; both public methods leave the input cart untouched and return a copy.
 */
class ChooseADeliveryAddressHelper @Inject constructor() {

    // ========== Ala Carte Recalculation ==========

    fun recalculateAlaCartePrices(
        shoppingCartData: ShoppingCartData,
        deliveryMethod: DeliveryMethod,
        newPrices: List<NetworkAlaCarteDeliveryDishPrice>,
        dietVariants: List<NetworkDietVariantDetails>,
    ): ShoppingCartData {
        // Dishes are re-priced first because the day totals below read price, pickup price and
        // delivery method from updatedMeals, not from the cart's old selection.
        val updatedMeals = updateAlaCarteTabSelectedMeals(
            selectedMeals = shoppingCartData.alaCarteSelectedMeals,
            newPrices = newPrices,
            deliveryMethod = deliveryMethod,
        )

        // Days are the union of tabs with meals and tabs with additions, deduplicated through
        // toSet using AlaCarteTabData equality. For example, meals on days A and B plus additions
        // on B and C give {A, B, C}, so three day prices are summed and B is counted once.
        val daysPrice = (updatedMeals.map { it.tabData } +
                shoppingCartData.alaCarteSelectedAdditions.map { it.tabData })
            .toSet()
            .fold(BigDecimal.valueOf(0L)) { value, nextElement ->
                value + getAlaCarteDayPrice(nextElement, updatedMeals, shoppingCartData.alaCarteSelectedAdditions, dietVariants)
            }

        // The same sum goes into all three price fields: this path applies no discounts, so the
        // prices with and without discounts are equal.
        return shoppingCartData.copy(
            // updated selectedMeals for next price calculation
            alaCarteSelectedMeals = updatedMeals,
            // Ala Carte shopping cart
            priceForConfigurationsWithoutDiscounts = daysPrice,
            // also update whole order price
            priceWithoutDiscounts = daysPrice,
            priceWithDiscounts = daysPrice,
        )
    }

    /**
     * Prices one tab as dish prices plus addition prices plus a package fee. Only the package fee
     * is scaled here; the returned sum keeps whatever scale the multiplications produce.
     */
    private fun getAlaCarteDayPrice(
        day: AlaCarteTabData,
        selectedMeals: List<AlaCarteTabSelectedMeals>,
        selectedAdditions: List<AlaCarteTabSelectedAdditions>,
        networkDietVariantList: List<NetworkDietVariantDetails>,
    ): BigDecimal {
        // A day with no entry in one of the lists gets an empty list there, so that part of the
        // sum is zero.
        val extractedMeals = selectedMeals.find { it.tabData == day }?.selectedMeals ?: emptyList()
        val extractedAdditions = selectedAdditions.find { it.tabData == day }?.selectedAdditions ?: emptyList()

        // Package size and package price come from the first diet variant only. With no variants,
        // the package fee is zero, while meals and additions are still priced.
        val dietVariant = networkDietVariantList.firstOrNull()
        val numberOfDishesPerPackage = dietVariant?.packageSize ?: 0
        val pricePerPackage = dietVariant?.pricePerPackage ?: BigDecimal.ZERO

        // Counts are summed rather than dishes counted, so two portions of one dish need two
        // package slots.
        val numberOfMealsSelected = extractedMeals.sumOf { it.count }

        // packages must be rounded up to the next integer
        val packagePrice = when {
            // Skipping the fee when the package size is zero keeps the division below from using a
            // zero divisor.
            numberOfDishesPerPackage > 0 && extractedMeals.isNotEmpty() -> {
                // Worked example: 5 dishes with package size 2 gives 5 / 2 = 2.5, ceil gives 3.0,
                // and the text "3.0" becomes a BigDecimal; at 4.00 per package the fee is 12.00.
                val packages = ceil(numberOfMealsSelected.toDouble() / numberOfDishesPerPackage.toDouble())
                    .toString().toBigDecimal()

                packages * pricePerPackage
            }
            else -> BigDecimal.ZERO
        }.defaultPriceScale()

        // daily prices
        val totalMealsPrice = extractedMeals
            .fold(BigDecimal.valueOf(0L)) { value, nextElement ->
                val mealPricePerUnit = when (nextElement.portionSize.deliveryMethod) {
                    // The method was stamped on every portion in updateAlaCarteTabSelectedMeals,
                    // so all dishes follow the delivery method passed to
                    // recalculateAlaCartePrices. The Double is turned into BigDecimal through its
                    // decimal text, so 12.5 becomes exactly 12.5.
                    DeliveryMethod.DELIVERY -> nextElement.portionSize.price
                    DeliveryMethod.PICKUP -> nextElement.portionSize.pickupPrice
                }.toString().toBigDecimal()

                // Example: a pickup price of 12.5 with count 2 adds 25.0 to the running total.
                value + (mealPricePerUnit * nextElement.count.toBigDecimal())
            }

        // daily prices
        val totalAdditionsPrice = extractedAdditions
            .fold(BigDecimal.valueOf(0)) { value, nextElement ->
                value + (nextElement.addition.price * nextElement.count.toBigDecimal())
            }

        // Day total example: dishes 25.0, additions 6.00 and a package fee of 12.00 give 43.00.
        return totalMealsPrice + totalAdditionsPrice + packagePrice
    }

    /**
     * Keeps the tab and dish structure and replaces only each portion's price, pickup price and
     * delivery method. A dish is matched by dishScheduleId, and the first matching price entry
     * wins.
     */
    private fun updateAlaCarteTabSelectedMeals(
        selectedMeals: List<AlaCarteTabSelectedMeals>,
        newPrices: List<NetworkAlaCarteDeliveryDishPrice>,
        deliveryMethod: DeliveryMethod,
    ): List<AlaCarteTabSelectedMeals> {
        return selectedMeals.map { tabSelectedMeals ->
            tabSelectedMeals.copy(
                selectedMeals = tabSelectedMeals.selectedMeals.map { meal ->
                    val newPrice = newPrices.firstOrNull {
                        it.dishScheduleId == meal.portionSize.dishScheduleId
                    }
                    // A dish with no entry in newPrices gets 0.0 for both prices, so it adds
                    // nothing to its day total instead of keeping its previous price.
                    meal.copy(
                        portionSize = meal.portionSize.copy(
                            price = newPrice?.price ?: 0.0,
                            pickupPrice = newPrice?.pickupPrice ?: 0.0,
                            deliveryMethod = deliveryMethod,
                        ),
                    )
                },
            )
        }
    }

    // ========== Diet Prices Recalculation ==========

    fun recalculatePrices(
        shoppingCartData: ShoppingCartData,
        networkDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
        dietVariants: List<NetworkDietVariantDetails>,
        deliveryMethod: DeliveryMethod,
    ): ShoppingCartData {
        // Configuration price chosen by the cart's own pricingModel field; for DAILY_PRICE it is a
        // single day's price, not a total.
        val dietPrice = calculateDietPrice(shoppingCartData, networkDiscountsAdditions, dietVariants, deliveryMethod)
        // Undiscounted total over all selected dates. The pricing model here comes from the
        // selected diet variant, not from the cart.
        val normalPrice = getNormalPrice(
            dietVariantList = dietVariants,
            selectedDietVariantId = shoppingCartData.dietVariantId,
            selectedDates = shoppingCartData.stringCalendarDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }.toSet(),
            orderPeriodsDiscountsAdditions = networkDiscountsAdditions,
            selectedDietCaloricVariantId = shoppingCartData.dietCaloricVariantId,
            selectedOrderPeriodId = shoppingCartData.orderPeriodId,
            deliveryMethod = deliveryMethod,
            dietVariantMeals = shoppingCartData.dietVariantMeals,
        )
        // Total after day-count discounts; test orders on daily pricing skip the discount ranges.
        val discountedPrice = getDiscountedPrice(
            discountsAdditions = networkDiscountsAdditions,
            deliveryMethod = deliveryMethod,
            selectedDates = shoppingCartData.stringCalendarDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }.toSet(),
            networkDietVariantList = dietVariants,
            selectedOrderPeriodId = shoppingCartData.orderPeriodId,
            selectedVariantId = shoppingCartData.dietVariantId,
            selectedCaloricVariantId = shoppingCartData.dietCaloricVariantId,
            dietVariantMeals = shoppingCartData.dietVariantMeals,
        )
        // Price of one day after the discount range for the number of selected dates is applied.
        val pricePerDay = getPricePerDay(
            discountsAdditions = networkDiscountsAdditions,
            selectedDates = shoppingCartData.stringCalendarDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }.toSet(),
            networkDietVariantList = dietVariants,
            deliveryMethod = deliveryMethod,
            selectedDietVariantId = shoppingCartData.dietVariantId,
            selectedOrderPeriodId = shoppingCartData.orderPeriodId,
            selectedDietCaloricVariantId = shoppingCartData.dietCaloricVariantId,
            dietVariantMeals = shoppingCartData.dietVariantMeals,
        )
        // Both sides are scaled before the comparison because BigDecimal equality also compares
        // scale; a zero discount thus becomes null, and a missing one stays null.
        val userDiscountPercent = networkDiscountsAdditions
            ?.discountsAdditions
            ?.userDiscount
            ?.defaultPriceScale()
            .takeIf { it != BigDecimal.ZERO.defaultPriceScale() }

        // Same zero-to-null rule as the percentage, applied to the fixed user discount amount.
        val userDiscountAmount = networkDiscountsAdditions
            ?.discountsAdditions
            ?.userDiscountAmount
            ?.defaultPriceScale()
            .takeIf { it != BigDecimal.ZERO.defaultPriceScale() }
        // Computed for every pricing model, not only ORDER_PERIOD_PRICE; it is scaled zero when
        // the caloric variant or order period is not found.
        val orderPeriodPrice = getOrderPeriodPrice(
            deliveryMethod = deliveryMethod,
            dietVariantCalories = networkDiscountsAdditions?.dietVariantCalories ?: emptyList(),
            selectedDietCaloricVariantId = shoppingCartData.dietCaloricVariantId,
            selectedOrderPeriodId = shoppingCartData.orderPeriodId,
        )
        // Same call with the same arguments as normalPrice, so priceForDay_NEW receives the same
        // value as priceWithoutDiscounts.
        val priceWithoutDiscounts = getNormalPrice(
            dietVariantList = dietVariants,
            selectedDietVariantId = shoppingCartData.dietVariantId,
            selectedDates = shoppingCartData.stringCalendarDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }.toSet(),
            orderPeriodsDiscountsAdditions = networkDiscountsAdditions,
            selectedDietCaloricVariantId = shoppingCartData.dietCaloricVariantId,
            selectedOrderPeriodId = shoppingCartData.orderPeriodId,
            deliveryMethod = deliveryMethod,
            dietVariantMeals = shoppingCartData.dietVariantMeals,
        )
        // totalNormalMealsPrice holds one day's undiscounted price, not a total over the dates.
        return shoppingCartData.copy(
            priceForConfigurationsWithoutDiscounts = dietPrice,
            priceWithoutDiscounts = normalPrice,
            priceWithDiscounts = discountedPrice,
            priceForDay = pricePerDay,
            discountPercent = userDiscountPercent,
            discountAmount = userDiscountAmount,
            orderPeriodPrice = orderPeriodPrice,
            totalNormalMealsPrice = getNormalPricePerDay(
                isTestOrder = isTestOrder(shoppingCartData.orderPeriodId, networkDiscountsAdditions?.orderPeriodsList ?: emptyList()),
                orderPeriodsDiscountsAdditions = networkDiscountsAdditions,
                deliveryMethod = deliveryMethod,
                networkDietVariantList = dietVariants,
                selectedDietVariantId = shoppingCartData.dietVariantId,
                selectedDietCaloricVariantId = shoppingCartData.dietCaloricVariantId,
                dietVariantMeals = shoppingCartData.dietVariantMeals,
            ),
            priceForDay_NEW = priceWithoutDiscounts,
        )
    }

    /**
     * True only when the id matches an order period flagged testOrder in any group; an empty list
     * gives false.
     */
    private fun isTestOrder(orderPeriodId: Long, orderPeriodsList: List<OrderPeriodDetails>): Boolean =
        orderPeriodsList
            .flatMap { it.orderPeriods }
            .filter { it.testOrder }
            .map { it.itemId }
            .contains(orderPeriodId)

    /**
     * With no discount data, or no discountsAdditions inside it, the result is scaled zero.
     * Otherwise the cart's pricingModel selects a single daily price, the order-period price, or a
     * meal-based total over all dates; any other model gives zero.
     */
    private fun calculateDietPrice(
        shoppingCartData: ShoppingCartData,
        orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
        dietVariants: List<NetworkDietVariantDetails>,
        deliveryMethod: DeliveryMethod,
    ) = if (orderPeriodsDiscountsAdditions != null && orderPeriodsDiscountsAdditions.discountsAdditions != null) {
        val discountsAdditions = orderPeriodsDiscountsAdditions.discountsAdditions
        val dietVariantCalories = orderPeriodsDiscountsAdditions.dietVariantCalories
        val isTestOrder = isTestOrder(shoppingCartData.orderPeriodId, orderPeriodsDiscountsAdditions.orderPeriodsList)

        when (shoppingCartData.pricingModel) {
            PricingModel.DAILY_PRICE -> when {
                // A non-test order uses the price for its delivery method and falls back to
                // testPrice when that price is null; a test order always takes testPrice.
                deliveryMethod == DeliveryMethod.DELIVERY && !isTestOrder -> discountsAdditions.price ?: discountsAdditions.testPrice
                deliveryMethod == DeliveryMethod.PICKUP && !isTestOrder -> discountsAdditions.pickupPrice ?: discountsAdditions.testPrice
                isTestOrder -> discountsAdditions.testPrice
                else -> null
            }
            // Returns the whole period's price, already scaled, with no multiplication by days.
            PricingModel.ORDER_PERIOD_PRICE -> getOrderPeriodPrice(
                deliveryMethod,
                dietVariantCalories,
                shoppingCartData.dietCaloricVariantId,
                shoppingCartData.orderPeriodId,
            )
            // This branch returns meals plus package fee multiplied by the number of selected
            // dates.
            PricingModel.MEAL_PRICE -> calculatePriceWithMealPricingModel(
                deliveryMethod = deliveryMethod,
                discountsAdditions = orderPeriodsDiscountsAdditions,
                networkDietVariantList = dietVariants,
                selectedDates = shoppingCartData.stringCalendarDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }.toSet(),
                selectedDietVariantId = shoppingCartData.dietVariantId,
                selectedDietCaloricVariantId = shoppingCartData.dietCaloricVariantId,
                dietVariantMeals = shoppingCartData.dietVariantMeals,
            )
            else -> BigDecimal.ZERO
        }
    } else {
        // The null a DAILY_PRICE branch can yield when both prices are missing ends as scaled zero
        // through the trailing fallback.
        BigDecimal.ZERO
    }?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()

    /**
     * Two-level lookup: first the caloric variant by id, then its order-period price by id. A miss
     * at either level, or a null price for the method, gives scaled zero.
     */
    private fun getOrderPeriodPrice(
        deliveryMethod: DeliveryMethod,
        dietVariantCalories: List<UiDietVariantCalories>,
        selectedDietCaloricVariantId: Long,
        selectedOrderPeriodId: Long,
    ): BigDecimal = dietVariantCalories
        .firstOrNull { it.dietVariantCaloriesId == selectedDietCaloricVariantId }
        ?.orderPeriodsPrices?.firstOrNull { it.orderPeriodId == selectedOrderPeriodId }
        ?.run {
            when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> price
                DeliveryMethod.PICKUP -> pickupPrice
            }
        }
        ?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()

    /**
     * Returns (dish prices + package fee) per day multiplied by the number of selected dates.
     * Example: dishes A×2 at 10.00 and B×1 at 15.00 give 35.00; package size 2 at 1.50 needs 2
     * packages, or 3.00; the day is 38.00, and 5 dates give 190.00.
     */
    private fun calculatePriceWithMealPricingModel(
        deliveryMethod: DeliveryMethod,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDates: Set<LocalDate>,
        selectedDietVariantId: Long,
        selectedDietCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        val dietVariant = networkDietVariantList.firstOrNull { it.dietVariantId == selectedDietVariantId }
        // Maps each chosen dietVariantMealId to its dish count; if an id appears twice, associate
        // keeps the later count.
        val selectedMealIds = dietVariantMeals.associate { it.dietVariantMealId to it.numberOfDishes }
        // Only the variant's meals that the user chose are kept, converted to (mealId, count),
        // because meal prices are keyed by mealId. An unknown variant gives an empty list and so a
        // zero price.
        val selectedMeals = dietVariant?.dietVariantMeals
            ?.filter { it.dietVariantMealId in selectedMealIds.keys }
            ?.map { it.mealId to (selectedMealIds[it.dietVariantMealId] ?: 1) }
            ?: emptyList()

        val dietVariantCalories = discountsAdditions?.dietVariantCalories
            ?.firstOrNull { it.dietVariantCaloriesId == selectedDietCaloricVariantId }
        // Prices belong to the chosen caloric variant; with no match every dish costs zero, but
        // the package fee still applies.
        val mealsPrices: List<MealPrice> = dietVariantCalories?.mealsPrices ?: emptyList()

        val pricePerPackage = dietVariant?.pricePerPackage ?: BigDecimal.ZERO
        val packageSize = dietVariant?.packageSize ?: 0
        val totalMeals = selectedMeals.sumOf { it.second } // Sum of counts

        val packagePrice = when {
            packageSize > 0 && totalMeals > 0 -> {
                // Same ceiling rule as the à la carte fee: 3 dishes in packages of 2 need 2
                // packages.
                val packages = ceil(totalMeals.toDouble() / packageSize.toDouble()).toBigDecimal()
                packages * pricePerPackage
            }
            else -> BigDecimal.ZERO
        }.defaultPriceScale()

        return selectedMeals
            .fold(BigDecimal.ZERO) { value, nextElement ->
                val mealId = nextElement.first
                val numberOfMeals = nextElement.second

                // A dish with no price entry for its mealId counts as zero instead of failing.
                val mealsPrice = when (deliveryMethod) {
                    DeliveryMethod.DELIVERY -> mealsPrices.firstOrNull { it.mealId == mealId }?.price
                    DeliveryMethod.PICKUP -> mealsPrices.firstOrNull { it.mealId == mealId }?.pickupPrice
                } ?: BigDecimal.ZERO

                value + (mealsPrice * numberOfMeals.toBigDecimal())
            }
            .defaultPriceScale()
            .add(packagePrice)
            .multiply(selectedDates.size.toBigDecimal())
    }

    /**
     * Undiscounted total, with the pricing model taken from the selected diet variant; an unknown
     * variant or model gives scaled zero.
     */
    private fun getNormalPrice(
        dietVariantList: List<NetworkDietVariantDetails>,
        selectedDietVariantId: Long,
        selectedDates: Set<LocalDate>,
        orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
        selectedDietCaloricVariantId: Long,
        selectedOrderPeriodId: Long,
        deliveryMethod: DeliveryMethod,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        val dietVariant = dietVariantList.firstOrNull { it.dietVariantId == selectedDietVariantId }
        val pricingModel = dietVariant?.pricingModel

        return when (pricingModel) {
            PricingModel.DAILY_PRICE -> {
                // Example: a daily price of 50.00 over 10 dates gives 500.00.
                val numberOfDays = selectedDates.size.toBigDecimal()
                val normalPricePerDay = getNormalPricePerDay(
                    isTestOrder(selectedOrderPeriodId, orderPeriodsList = orderPeriodsDiscountsAdditions?.orderPeriodsList ?: emptyList()),
                    orderPeriodsDiscountsAdditions,
                    deliveryMethod,
                    dietVariantList,
                    selectedDietVariantId,
                    selectedDietCaloricVariantId,
                    dietVariantMeals,
                )
                normalPricePerDay * numberOfDays
            }
            // Same lookup as getOrderPeriodPrice: the whole period's price, not multiplied by
            // days.
            PricingModel.ORDER_PERIOD_PRICE -> {
                orderPeriodsDiscountsAdditions?.dietVariantCalories
                    ?.firstOrNull { it.dietVariantCaloriesId == selectedDietCaloricVariantId }
                    ?.orderPeriodsPrices?.firstOrNull { it.orderPeriodId == selectedOrderPeriodId }
                    ?.run {
                        when (deliveryMethod) {
                            DeliveryMethod.DELIVERY -> price
                            DeliveryMethod.PICKUP -> pickupPrice
                        }
                    } ?: BigDecimal.ZERO
            }
            // Already multiplied by the date count inside calculatePriceWithMealPricingModel.
            PricingModel.MEAL_PRICE -> {
                calculatePriceWithMealPricingModel(
                    deliveryMethod = deliveryMethod,
                    discountsAdditions = orderPeriodsDiscountsAdditions,
                    networkDietVariantList = dietVariantList,
                    selectedDates = selectedDates,
                    selectedDietVariantId = selectedDietVariantId,
                    selectedDietCaloricVariantId = selectedDietCaloricVariantId,
                    dietVariantMeals = dietVariantMeals,
                )
            }
            else -> BigDecimal.ZERO
        }.defaultPriceScale()
    }

    /**
     * One day's undiscounted price. MEAL_PRICE uses dish prices plus package fee; every other
     * model, including ORDER_PERIOD_PRICE and an unknown variant, reads the daily price fields.
     */
    private fun getNormalPricePerDay(
        isTestOrder: Boolean,
        orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
        deliveryMethod: DeliveryMethod,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDietVariantId: Long,
        selectedDietCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        val pricingModel = networkDietVariantList.firstOrNull { it.dietVariantId == selectedDietVariantId }?.pricingModel

        if (pricingModel == PricingModel.MEAL_PRICE) {
            return getSelectedMealsPrice(
                deliveryMethod = deliveryMethod,
                discountsAdditions = orderPeriodsDiscountsAdditions,
                networkDietVariantList = networkDietVariantList,
                selectedDietVariantId = selectedDietVariantId,
                selectedDietCaloricVariantId = selectedDietCaloricVariantId,
                dietVariantMeals = dietVariantMeals,
            )
        }

        // Unlike calculateDietPrice, a null delivery or pickup price does not fall back to
        // testPrice here, so it becomes scaled zero.
        return when {
            isTestOrder -> orderPeriodsDiscountsAdditions?.discountsAdditions?.testPrice
            else -> when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> orderPeriodsDiscountsAdditions?.discountsAdditions?.price
                DeliveryMethod.PICKUP -> orderPeriodsDiscountsAdditions?.discountsAdditions?.pickupPrice
            }
        }?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()
    }

    /**
     * Total after discounts for the selected variant's pricing model; any lookup that yields null
     * becomes scaled zero at the end.
     */
    private fun getDiscountedPrice(
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedOrderPeriodId: Long,
        selectedVariantId: Long,
        selectedCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        // With no dates, zero is returned before any range lookup could run with a count of zero.
        if (selectedDates.isEmpty()) {
            return BigDecimal.ZERO.defaultPriceScale()
        }

        val isTestOrder = isTestOrder(
            selectedOrderPeriodId,
            orderPeriodsList = discountsAdditions?.orderPeriodsList ?: emptyList(),
        )
        // Holds the caloric-variant entry; the order-period price inside it is looked up only in
        // the ORDER_PERIOD_PRICE branch.
        val selectedOrderPeriodPrice = discountsAdditions?.dietVariantCalories
            ?.firstOrNull { it.dietVariantCaloriesId == selectedCaloricVariantId }

        val dietVariant = networkDietVariantList.firstOrNull { it.dietVariantId == selectedVariantId }
        val pricingModel = dietVariant?.pricingModel

        val price =
            when (pricingModel) {
                // The guarded branch must stay above the plain DAILY_PRICE branch, or test orders
                // would get range discounts. Test orders pay testPrice times days; a null
                // testPrice gives zero.
                PricingModel.DAILY_PRICE if isTestOrder -> {
                    val discountTestPrice = discountsAdditions?.discountsAdditions?.let { it.testPrice }
                    if (discountTestPrice != null) {
                        val numberOfDays = selectedDates.size.toBigDecimal()
                        discountTestPrice * numberOfDays
                    } else {
                        null
                    }
                }
                // Example: 12 dates in a 10..20 range priced at 45.00 give 540.00.
                PricingModel.DAILY_PRICE -> {
                    calculateDiscountedPrice(discountsAdditions?.discountsAdditions, deliveryMethod, selectedDates)
                }
                // The period price is not multiplied by the date count.
                PricingModel.ORDER_PERIOD_PRICE -> {
                    when (deliveryMethod) {
                        DeliveryMethod.DELIVERY -> selectedOrderPeriodPrice?.orderPeriodsPrices?.firstOrNull { it.orderPeriodId == selectedOrderPeriodId }?.price
                        DeliveryMethod.PICKUP -> selectedOrderPeriodPrice?.orderPeriodsPrices?.firstOrNull { it.orderPeriodId == selectedOrderPeriodId }?.pickupPrice
                    }
                }
                PricingModel.MEAL_PRICE -> {
                    calculateDiscountedPriceWithMealPricingModel(
                        deliveryMethod,
                        discountsAdditions,
                        networkDietVariantList,
                        selectedDates,
                        selectedVariantId,
                        selectedCaloricVariantId,
                        dietVariantMeals,
                    )
                }
                else -> null
            }

        return price?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()
    }

    /**
     * Multiplies the per-day range price by the number of selected dates and scales the product.
     */
    private fun calculateDiscountedPrice(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
    ): BigDecimal {
        val priceInRange = getPriceInRange(discountsAdditions, deliveryMethod, selectedDates)
        val numberOfDays = selectedDates.size.toBigDecimal()
        return (priceInRange * numberOfDays).defaultPriceScale()
    }

    /**
     * Ranges are tried in insertion order, which buildMap preserves, so the fallback to the first
     * entry yields the base, undiscounted price. Null discount data gives zero.
     */
    private fun getPriceInRange(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
    ): BigDecimal = discountsAdditions?.let {
        val priceRanges = getPriceRanges(it, deliveryMethod)
        val selectedDatesCount = selectedDates.size
        val priceForDuration = priceRanges
            // find price with correct range according to selected dates
            .entries.firstOrNull { (selectedDuration, _) -> selectedDatesCount in selectedDuration }
            // do not expect it to be null - price should exist here, just for safety first price if no one was found
            ?: priceRanges.entries.firstOrNull()

        priceForDuration?.value ?: BigDecimal.ZERO
    } ?: BigDecimal.ZERO.defaultPriceScale()

    /**
     * Builds day-count ranges: 1 up to just before the first listed discount's daysMin at the base
     * price, then one range per discount. With base 50.00 and discounts 7..13 at 45.00 and 14..30
     * at 40.00, 10 days give 45.00; 40 days match nothing and fall back to 50.00.
     */
    private fun getPriceRanges(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
        deliveryMethod: DeliveryMethod,
    ): Map<IntRange, BigDecimal> {
        // A missing price for the chosen method makes the base price scaled zero.
        val valueForNoDiscounts = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> discountsAdditions.price
            DeliveryMethod.PICKUP -> discountsAdditions.pickupPrice
        }
            ?.defaultPriceScale()
            ?: BigDecimal.ZERO.defaultPriceScale()

        return buildMap {
            when {
                discountsAdditions.discounts.isEmpty() -> {
                    // no discounts
                    put(1..Int.MAX_VALUE, valueForNoDiscounts)
                }
                else -> {
                    // discounts
                    put(1..<discountsAdditions.discounts.first().daysMin, valueForNoDiscounts)
                    discountsAdditions.discounts.forEach { discount ->
                        put(
                            discount.daysMin..discount.daysMax,
                            (when (deliveryMethod) {
                                // A discount without a price for this method yields zero for its
                                // whole range.
                                DeliveryMethod.DELIVERY -> discount.price
                                DeliveryMethod.PICKUP -> discount.pickupPrice
                            } ?: BigDecimal.ZERO).defaultPriceScale(),
                        )
                    }
                }
            }
        }
    }

    /**
     * One day's discounted price. ORDER_PERIOD_PRICE and unknown models give zero, and empty dates
     * give zero before any lookup.
     */
    private fun getPricePerDay(
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        selectedDates: Set<LocalDate>,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        deliveryMethod: DeliveryMethod,
        selectedDietVariantId: Long,
        selectedOrderPeriodId: Long,
        selectedDietCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        if (selectedDates.isEmpty()) return BigDecimal.ZERO.defaultPriceScale()

        val isTestOrder = isTestOrder(
            selectedOrderPeriodId,
            orderPeriodsList = discountsAdditions?.orderPeriodsList ?: emptyList(),
        )
        val pricingModel = networkDietVariantList.firstOrNull { it.dietVariantId == selectedDietVariantId }?.pricingModel

        val price = when (pricingModel) {
            // Test orders on daily pricing take testPrice per day without a range discount.
            PricingModel.DAILY_PRICE if isTestOrder -> {
                discountsAdditions?.discountsAdditions?.testPrice ?: BigDecimal.ZERO
            }
            PricingModel.DAILY_PRICE -> {
                getPriceInRange(discountsAdditions?.discountsAdditions, deliveryMethod, selectedDates)
            }
            PricingModel.MEAL_PRICE -> {
                getPriceInRangeMealPricing(
                    deliveryMethod,
                    discountsAdditions,
                    networkDietVariantList,
                    selectedDates,
                    selectedDietVariantId,
                    selectedDietCaloricVariantId,
                    dietVariantMeals,
                )
            }
            else -> BigDecimal.ZERO
        }

        return price.defaultPriceScale()
    }

    /**
     * Multiplies the discounted per-day meal price by the number of dates and scales the result.
     */
    private fun calculateDiscountedPriceWithMealPricingModel(
        deliveryMethod: DeliveryMethod,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDates: Set<LocalDate>,
        selectedDietVariantId: Long,
        selectedDietCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        val priceInRangeMealPricing = getPriceInRangeMealPricing(
            deliveryMethod,
            discountsAdditions,
            networkDietVariantList,
            selectedDates,
            selectedDietVariantId,
            selectedDietCaloricVariantId,
            dietVariantMeals,
        )

        val numberOfDays = selectedDates.size.toBigDecimal()
        return (priceInRangeMealPricing * numberOfDays).defaultPriceScale()
    }

    /**
     * Starts from the standard per-day meal price and returns it unchanged when there is no
     * discount data or no selected date.
     */
    private fun getPriceInRangeMealPricing(
        deliveryMethod: DeliveryMethod,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDates: Set<LocalDate>,
        selectedDietVariantId: Long,
        selectedDietCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        val standardPrice = getSelectedMealsPrice(
            deliveryMethod,
            discountsAdditions,
            networkDietVariantList,
            selectedDietVariantId,
            selectedDietCaloricVariantId,
            dietVariantMeals,
        )
        val networkDiscountsAdditions = discountsAdditions?.discountsAdditions ?: return standardPrice

        if (selectedDates.isEmpty()) return standardPrice

        // Unlike getPriceRanges, range prices are derived from the standard meal price rather than
        // read as fixed prices.
        val priceRanges = getPriceRangesMealPricing(networkDiscountsAdditions, standardPrice)
        val selectedDatesCount = selectedDates.size

        val priceForDuration = priceRanges.entries.firstOrNull { (range, _) ->
            selectedDatesCount in range
        } ?: priceRanges.entries.firstOrNull()

        return priceForDuration?.value ?: BigDecimal.ZERO
    }

    /**
     * Splits day counts into ranges the same way getPriceRanges does. AMOUNT subtracts a fixed
     * sum, and PERCENT subtracts standardPrice × percent: for example, 0.10 on 40.00 gives 36.00.
     * A result below zero is clamped, so an amount of 50.00 on 40.00 gives 0.
     */
    private fun getPriceRangesMealPricing(
        discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
        standardPrice: BigDecimal,
    ): Map<IntRange, BigDecimal> {
        return buildMap {
            when {
                discountsAdditions.discounts.isEmpty() -> {
                    put(1..Int.MAX_VALUE, standardPrice)
                }
                else -> {
                    put(1..<discountsAdditions.discounts.first().daysMin, standardPrice)
                    discountsAdditions.discounts.forEach { discount ->
                        val discountedPrice = when (discount.discountType) {
                            DailyDiscountType.AMOUNT -> standardPrice - (discount.discountAmount ?: BigDecimal.ZERO)
                            DailyDiscountType.PERCENT -> standardPrice - (standardPrice * discount.percent)
                        }.coerceAtLeast(BigDecimal.ZERO).defaultPriceScale()
                        put(discount.daysMin..discount.daysMax, discountedPrice)
                    }
                }
            }
        }
    }

    /**
     * One day of meal pricing, built the same way as calculatePriceWithMealPricingModel but
     * without multiplying by the dates.
     */
    private fun getSelectedMealsPrice(
        deliveryMethod: DeliveryMethod,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        selectedDietVariantId: Long,
        selectedDietCaloricVariantId: Long,
        dietVariantMeals: List<UiDietVariantMeal>,
    ): BigDecimal {
        val selectedDietVariant = networkDietVariantList.firstOrNull {
            it.dietVariantId == selectedDietVariantId
        }

        val selectedMealIds = dietVariantMeals.associate { it.dietVariantMealId to it.numberOfDishes }
        val selectedMeals = selectedDietVariant?.dietVariantMeals
            ?.filter { it.dietVariantMealId in selectedMealIds.keys }
            ?.map { it.mealId to (selectedMealIds[it.dietVariantMealId] ?: 1) }
            ?: emptyList()

        val dietVariantCalories = discountsAdditions?.dietVariantCalories
            ?.firstOrNull { it.dietVariantCaloriesId == selectedDietCaloricVariantId }
        val mealsPrices: List<MealPrice> = dietVariantCalories?.mealsPrices ?: emptyList()

        val pricePerPackage = selectedDietVariant?.pricePerPackage ?: BigDecimal.ZERO
        val packageSize = selectedDietVariant?.packageSize ?: 0
        val totalMeals = selectedMeals.sumOf { it.second }

        val packagePrice = when {
            packageSize > 0 && totalMeals > 0 -> {
                val packages = ceil(totalMeals.toDouble() / packageSize.toDouble()).toBigDecimal()
                packages * pricePerPackage
            }
            else -> BigDecimal.ZERO
        }.defaultPriceScale()

        val mealsTotal = selectedMeals.fold(BigDecimal.ZERO) { acc, (mealId, numberOfMeals) ->
            val mealsPrice = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> mealsPrices.firstOrNull { it.mealId == mealId }?.price
                DeliveryMethod.PICKUP -> mealsPrices.firstOrNull { it.mealId == mealId }?.pickupPrice
            } ?: BigDecimal.ZERO

            acc + (mealsPrice * numberOfMeals.toBigDecimal())
        }

        // Example: dishes 35.00 plus a package fee of 3.00 give 38.00 per day.
        return (mealsTotal + packagePrice).defaultPriceScale()
    }
}
