package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.mapper.DietVariantMealMapper
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.NumberOfMealsValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.SelectedMealsValidationResult
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.generator.RandomGenerator

class DietConfigurationViewModel(
    private val appPreferences: AppPreferences,
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val dietVariantMealMapper: DietVariantMealMapper,
    val hasSession: Boolean,
) : ViewModel() {

    /**
     * Builds the cart entry from the current state, or returns null when any required piece is
     * missing: discounts data, a selected variant, a caloric variant, at least one selected date,
     * a pricing model, a selected order period or, on the edit and retry paths, an existing order
     * diet id. Each missing piece short-circuits the whole chain, so no partial cart is ever
     * produced.
     */
    private fun createShoppingCartData(args: DietConfigurationFragmentArgs): ShoppingCartData? {
        return _state.value.run state@{
            val orderPeriodsList = orderPeriodsDiscountsAdditions?.orderPeriodsList ?: emptyList()
            (orderPeriodsDiscountsAdditions?.discountsAdditions
                ?: return null).run discounts@{
                (userActions.selectedDietVariantId ?: return null).let { selectedDietVariantId ->
                    (userActions.selectedDietCaloricVariantId
                        ?: return null).let { selectedDietCaloricVariantId ->
                        (userActions.selectedDates.minOrNull()
                            ?: return null).let { firstDate ->
                            (userActions.selectedDates.maxOrNull()
                                ?: return null).let { lastDate ->
                                userActions.dietVariantMealIdsAndCount.run {
                                    // Meal id -> number of dishes chosen by the user
                                    associate { Pair(it.variantMealId, it.numberOfDishes) }.run mealCounts@{
                                        // Only meals of the selected variant whose ids the user
                                        // picked are kept, each paired with its chosen dish count.
                                        // A meal id with no count falls back to 1, and an unknown
                                        // variant gives an empty list rather than aborting.
                                        networkDietVariantList.find { it.dietVariantId == selectedDietVariantId }.run variant@{
                                            (this?.dietVariantMeals?.filter { keys.contains(it.dietVariantMealId) }
                                                ?.map { Pair(it, get(it.dietVariantMealId) ?: 1) }
                                                ?: emptyList()).run meals@{
                                                (this@variant?.pricingModel ?: return null).let { pricingModel ->
                                                    (getSelectedOrderPeriod() ?: return null).let { selectedOrderPeriod ->
                                                        val deliveryDaysMode = when (appPreferences.companyStorage.mealsSelectionPeriod) {
                                                            "DAY" -> DeliveryDayDisplayMode.DAY
                                                            "DELIVERY" -> DeliveryDayDisplayMode.DELIVERY
                                                            else -> DeliveryDayDisplayMode.DAY
                                                        }
                                                        (when (args.orderPath) {
                                                            // Editing reuses the id of the order diet being
                                                            // edited, so the cart entry replaces it instead of
                                                            // adding a new one. A null id here returns null from
                                                            // the whole method.
                                                            OrderPath.EDIT_ORDER -> args.editedOrderDietId
                                                            // Retrying reuses the original order diet id. Every
                                                            // other path gets a fresh random 10-based id.
                                                            OrderPath.RETRY_ORDER -> args.orderDietId
                                                            else -> RandomGenerator.generateRandomLong(10)
                                                        }
                                                            ?: return null).let { orderDietId ->
                                                            ShoppingCartData(
                                                                dietId = args.dietId,
                                                                orderDietId = orderDietId,
                                                                dietVariantId = selectedDietVariantId,
                                                                dietCaloricVariantId = selectedDietCaloricVariantId,
                                                                dietStartDay = firstDate.run {
                                                                    // Rebuilding through year, month and day keeps only
                                                                    // the calendar date, so the cart gets a plain ISO
                                                                    // date like "2024-03-05" whatever type firstDate
                                                                    // has.
                                                                    LocalDate.of(
                                                                        year,
                                                                        monthValue,
                                                                        dayOfMonth
                                                                    )
                                                                        .format(
                                                                            DateTimeFormatter.ofPattern(
                                                                                "yyyy-MM-dd"
                                                                            )
                                                                        )
                                                                },
                                                                dietEndDay = lastDate.run {
                                                                    // The end date is the latest selected date, not the
                                                                    // start date plus a count of days. Gaps between
                                                                    // selected dates therefore do not shorten the range.
                                                                    LocalDate.of(
                                                                        year,
                                                                        monthValue,
                                                                        dayOfMonth
                                                                    ).format(
                                                                        DateTimeFormatter.ofPattern(
                                                                            "yyyy-MM-dd"
                                                                        )
                                                                    )
                                                                },
                                                                standardTotalDaysRequired = this@state.userActions.selectedDates.size.toLong(),
                                                                additionalTotalDaysRequired = dietConfigCalendarHelper.getShoppingCartDietPrice(
                                                                    this@state.deliveryMethod,
                                                                    this@state.isTestOrder,
                                                                    this@state.userActions,
                                                                    pricingModel,
                                                                    this@state.networkDietVariantList,
                                                                    this@state.orderPeriodsDiscountsAdditions,
                                                                ),
                                                                selectedDates = this@state.getSelectedDaysAsString(),
                                                                normalPrice = dietConfigCalendarHelper.getNormalPrice(
                                                                    this@state
                                                                ),
                                                                discountedPrice = this@state.discountedPrice,
                                                                singleDayCalories = this@discounts.calories.toInt()
                                                                    .toString(),
                                                                calorieVariantName = this@discounts.caloriesDisplayName
                                                                    ?: "",
                                                                dietName = this@discounts.dietName,
                                                                dietDescription = this@state.dietDescription,
                                                                dietVariantName = this@discounts.dietVariantName,
                                                                pricePerDay = this@state.pricePerDay,
                                                                dietOrderDiscount = this@discounts.userDiscount?.let {
                                                                    // A discount that rounds to zero at the price scale
                                                                    // is stored as null, so 0.00 and "no discount" look
                                                                    // the same to the cart. Both sides are scaled before
                                                                    // comparing, because BigDecimal equality also
                                                                    // compares scale.
                                                                    defaultPriceScale(
                                                                        it
                                                                    )
                                                                }
                                                                    ?.takeIf { it != defaultPriceScale(
                                                                        BigDecimal.ZERO
                                                                    ) },
                                                                userDiscountAmount = this@discounts.userDiscountAmount?.let {
                                                                    // Same rule as the discount above: an amount that
                                                                    // scales to zero becomes null.
                                                                    defaultPriceScale(
                                                                        it
                                                                    )
                                                                }
                                                                    ?.takeIf { it != defaultPriceScale(
                                                                        BigDecimal.ZERO
                                                                    ) },
                                                                dietImage = args.dietImage,
                                                                dietVariantMeals = emptyList(),
                                                                cartId = RandomGenerator.generateRandomLong(
                                                                    10
                                                                ),
                                                                mealTypeSelectionEnabled = this@state.isMealsSelectionEnabled(),
                                                                menuSelectionEnabled = this@state.isMenuSelectionEnabled(),
                                                                dietVariantMealsInfo = this@meals.map { dietVariantMealMapper.mapFromNetwork(it) },
                                                                dietOwner = this@state.getDietOwner(
                                                                    args
                                                                ),
                                                                courierFinitasItemId = selectedOrderPeriod.itemId,
                                                                courierName = selectedOrderPeriod.orderPeriodName,
                                                                availableTestOrderCourierItemIds = orderPeriodsList
                                                                    .map { it.orderPeriods }
                                                                    .flatten()
                                                                    .filter { it.testOrder }
                                                                    .map { it.itemId },
                                                                additionalTransferDeliveryCharge = emptyList(),
                                                                additionalAddressDeliveryCharges = emptyList(),
                                                                additionalExclusionsDeliveryCharge = emptyList(),
                                                                deliveryServicePrice = dietConfigCalendarHelper.getOrderPeriodPrice(
                                                                    this@state.deliveryMethod,
                                                                    this@state.userActions,
                                                                    orderPeriodsDiscountsAdditions.dietVariantCalories,
                                                                ),
                                                                pricingModel = pricingModel,
                                                                subscriptionRenewDays = this@state.subscriptionRenewDays,
                                                                normalPriceInSelectedPeriod = dietConfigCalendarHelper.getNormalPricePerDay(
                                                                    this@state
                                                                ),
                                                                totalNormalPrice = dietConfigCalendarHelper.getNormalPrice(
                                                                    this@state
                                                                ),
                                                                discountCode = null,
                                                                deliveryDaysMode = deliveryDaysMode,
                                                                menuType = args.menuType,
                                                            )
                                                        }
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }

                            }
                        }


                    }

                }
            }
        }
    }

    // Without a session the owner is built from the data entered in the form
    private fun DietConfigurationState.getDietOwner(
        args: DietConfigurationFragmentArgs,
    ) = if (!hasSession) {
        (dietOwnerList.find { it.name == userActions.selectedDietOwnerName }
            ?: UiDietOwner.empty()).let { dietOwner ->
            dietOwner.copy(
                companyExclusions = companyExclusionsList.filter {
                    // Company exclusions are matched by their group id against the user's
                    // selections. Free-text exclusions are passed on only when they are not blank,
                    // otherwise null.
                    userActions.selectedExclusions.contains(it.exclusionGroupId)
                }, exclusionsFromInput = userActions.exclusionsFromInput.takeIf { it.isNotBlank() })
        }
    } else args.dietOwner


    /**
     * Checks that the number of distinct meal types picked lies within the variant's minimum and
     * maximum. A missing minimum means 0. A missing maximum falls back to the variant's meal
     * count, and then to 0.
     */
    private fun DietConfigurationState.validateSelectedMealTypes(): SelectedMealsValidationResult =
        (networkDietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }).let {
            (it?.minMealsCount ?: 0L).run min@{
                (it?.maxMealsCount ?: it?.dietVariantMeals?.size?.toLong() ?: 0L).run max@{
                    // Size counts the entries, so each meal type counts once however many dishes
                    // of it were chosen.
                    userActions.dietVariantMealIdsAndCount.run {
                        when {
                            // When min equals max the error carries only the exact count, for
                            // example "choose 3". Otherwise it carries both bounds. With no
                            // variant found both bounds are 0, so any selection at all fails.
                            size.toLong() !in (this@min..this@max) -> if (it?.minMealsCount == it?.maxMealsCount)
                                SelectedMealsValidationResult.Error(
                                    maxSelected = this@max
                                )
                            else SelectedMealsValidationResult.Error(
                                minSelected = this@min,
                                maxSelected = this@max
                            )

                            else -> SelectedMealsValidationResult.Valid
                        }
                    }
                }
            }
        }

    /**
     * Checks the total number of dishes across all chosen meals. A missing minimum means 1 and a
     * missing maximum means no upper limit.
     */
    private fun DietConfigurationState.validateNumberOfMeals(): NumberOfMealsValidationResult =
        (networkDietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }).let {
            (it?.minDishesCount ?: 1).run min@{
                (it?.maxDishesCount ?: Int.MAX_VALUE).run max@{
                    // Sums the dish counts of all chosen meals. For example, 2 dishes of one meal
                    // and 1 of another gives 3. An empty selection sums to 0, which fails the
                    // default minimum of 1.
                    userActions.dietVariantMealIdsAndCount.fold(0) { number, meal ->
                        number + meal.numberOfDishes
                    }.run {
                        when {
                            this !in (this@min..this@max) -> {
                                // Picks the error form. Equal bounds report only the exact count.
                                // With no maximum set, only the minimum is reported. In every
                                // other case both bounds are reported.
                                if (this@min == this@max) NumberOfMealsValidationResult.Error(
                                    maxSelected = this@max
                                ) else if (it?.maxDishesCount == null) NumberOfMealsValidationResult.Error(
                                    minSelected = this@min
                                ) else NumberOfMealsValidationResult.Error(
                                    minSelected = this@min, maxSelected = this@max
                                )
                            }

                            else -> NumberOfMealsValidationResult.Valid
                        }
                    }
                }
            }
        }
}
