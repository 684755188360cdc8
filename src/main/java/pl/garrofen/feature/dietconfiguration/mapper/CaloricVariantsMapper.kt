/*
 * Turns network diet-variant details into UI diet variants and derives the initial user selection
 * for the configuration screen. mapToVariantConfigurationList first maps each network variant with
 * defaults for missing fields. It then marks the selected variant, caloric variant and meals from
 * a VariantUserActions value. Finally it runs the calorie-display, meal-price and show-price steps
 * over the list, in that order. getDefaultSelectedItems builds a VariantUserActions from the
 * network list and optional fragment args, with rules that depend on the order path.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.round
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.mapper.CaloricVariantMapper
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.dietconfiguration.network.model.MealCaloriesDisplayType
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietVariantCalories
import pl.garrofen.feature.dietconfiguration.ui.model.UserActionDietVariantMeal
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.defaultPriceScale

class CaloricVariantsMapper @Inject constructor(
    private val caloricVariantMapper: CaloricVariantMapper,
    private val dietVariantMealUiMapper: DietVariantMealUiMapper,
) {
    fun mapToVariantConfigurationList(
        networkDietVariantList: List<NetworkDietVariantDetails>,
        variantUserActions: VariantUserActions,
        dietVariantCalories: List<UiDietVariantCalories>,
        deliveryMethod: DeliveryMethod
    ): List<UiDietVariant> {
        // Missing counts become 0, a missing code becomes "", and the three show-selection flags
        // default to true. showMealPrice is true only when the network value is explicitly true.
        // isSelected starts false and is overwritten in the next pass.
        val result = networkDietVariantList.map {
            UiDietVariant(
                dietVariantId = it.dietVariantId,
                name = it.name,
                description = it.description.orEmpty(),
                valueOfCaloric = it.caloricVariants.map(caloricVariantMapper::mapFromNetwork),
                mealsSelectionEnabled = it.mealsSelectionEnabled,
                menuSelectionEnabled = it.menuSelectionEnabled,
                minMealsCount = it.minMealsCount ?: 0,
                maxMealsCount = it.maxMealsCount ?: 0,
                dietVariantMeals = it.dietVariantMeals.sortedBy(NetworkDietVariantMeal::sortOrder)
                    .map(dietVariantMealUiMapper::mapFromNetwork),
                basicOrderPeriod = it.basicOrderPeriod,
                pricingModel = it.pricingModel,
                code = it.code ?: "",
                showDietVariantSelection = it.showDietVariantSelection ?: true,
                showMealTypeSelection = it.showMealTypeSelection ?: true,
                showPortionSizeSelection = it.showPortionSizeSelection ?: true,
                mealCaloriesDisplayType = it.mealCaloriesDisplayType,
                showMealPrice = it.showMealPrice == true,
                minOrderValuePerDay = it.minOrderValuePerDay ?: BigDecimal.ZERO,
                pricePerPackage = it.pricePerPackage ?: BigDecimal.ZERO,
                packageSize = it.packageSize ?: 0,
                isSelected = false,
            )
        }

        // Only one diet variant can match selectedDietVariantId. The caloric-variant check
        // compares ids across every variant, so a caloric variant in a non-selected diet is also
        // marked selected if its id equals the selected caloric id.
        val resultWithUpdatedSelection = result
            .map { dietVariant ->
                dietVariant.copy(
                    isSelected = variantUserActions.selectedDietVariantId == dietVariant.dietVariantId,
                    valueOfCaloric = dietVariant.valueOfCaloric.map { caloricVariant ->
                        caloricVariant.copy(
                            isSelected = variantUserActions.selectedDietCaloricVariantId == caloricVariant.id
                        )
                    },
                    dietVariantMeals = dietVariant.dietVariantMeals.map { meal ->
                        when (variantUserActions.selectedDietVariantId == dietVariant.dietVariantId) {
                            // In the selected variant, a meal is checked only if its id appears in
                            // the user's meal list, and its dish count comes from the first
                            // matching entry.
                            true -> when (val selectedMeal = variantUserActions.dietVariantMealIdsAndCount.firstOrNull {
                                it.variantMealId == meal.dietVariantMealId
                            }) {
                                // An unchosen meal in the selected variant is reset to its default
                                // dish count, so counts from an earlier selection do not linger.
                                null -> meal.copy(isChecked = false, numberOfDishes = meal.defaultNumberOfDishes)
                                else -> meal.copy(isChecked = true, numberOfDishes = selectedMeal.numberOfDishes)
                            }

                            // Meals of non-selected variants are only unchecked. Their
                            // numberOfDishes keeps the value produced by the meal mapper.
                            false -> meal.copy(isChecked = false)
                        }
                    }
                )
            }

        // Each step returns a new list of copies and touches different meal fields: calorie
        // fields, then price, then showMealPrice.
        return resultWithUpdatedSelection
            .calculateCalories(variantUserActions)
            .updateDietVariantMealsPrices(
                userActions = variantUserActions,
                dietVariantCalories = dietVariantCalories,
                deliveryMethod = deliveryMethod
            )
            .updateShowMealPriceParam()
    }

    /**
     * Acts only when the selected variant exists and its selected caloric variant has calories;
     * otherwise the list is returned unchanged. When it acts, every variant is rewritten by its
     * own display type, but all of them use the selected variant's total calories.
     */
    private fun List<UiDietVariant>.calculateCalories(variantUserActions: VariantUserActions): List<UiDietVariant> {
        // The return inside the let blocks exits the whole function, so the final return is
        // reached only when no total calories were found.
        this.also { dietVariants ->
            val selectedVariant = dietVariants
                .find { it.dietVariantId == variantUserActions.selectedDietVariantId }
            selectedVariant?.let { diet ->
                val calories = diet.valueOfCaloric
                    .find { it.id == variantUserActions.selectedDietCaloricVariantId }
                    ?.calories
                calories?.let { totalCalories ->
                    return dietVariants.map { dietVariant ->
                        val dietVariantMealList = dietVariant.dietVariantMeals
                        when (dietVariant.mealCaloriesDisplayType) {
                            // A missing display type is treated like HIDDEN: both calorie fields
                            // get the hidden marker.
                            null, MealCaloriesDisplayType.HIDDEN -> {
                                val mealListWithHiddenCalories = dietVariantMealList.map { dietVariantMeal ->
                                    dietVariantMeal.copy(
                                        approximateCalories = CALORIES_NOT_VISIBLE,
                                        dailyCalories = CALORIES_NOT_VISIBLE
                                    )
                                }
                                dietVariant.copy(dietVariantMeals = mealListWithHiddenCalories)
                            }

                            // Keeps approximateCalories as mapped from the network and hides only
                            // the daily figure.
                            MealCaloriesDisplayType.SHOW_APPROXIMATE_CALORIES -> {
                                val mealListWithApproximateCalories = dietVariantMealList.map { dietVariantMeal ->
                                    dietVariantMeal.copy(
                                        dailyCalories = CALORIES_NOT_VISIBLE
                                    )
                                }
                                dietVariant.copy(dietVariantMeals = mealListWithApproximateCalories)
                            }

                            MealCaloriesDisplayType.SHOW_DAILY_CALORIES -> {
                                val mealListWithDailyCalories = dietVariantMealList.map { dietVariantMeal ->
                                    val caloriesPerMeal =
                                        round(dietVariantMeal.dailyCaloriesPercent * totalCalories / 100).toInt()
                                    dietVariantMeal.copy(
                                        approximateCalories = CALORIES_NOT_VISIBLE,
                                        dailyCalories = caloriesPerMeal
                                    )
                                }
                                dietVariant.copy(dietVariantMeals = mealListWithDailyCalories)
                            }
                        }
                    }
                }
            }

            return dietVariants
        }
    }

    fun getDefaultSelectedItems(
        result: List<NetworkDietVariantDetails>,
        args: DietConfigurationFragmentArgs?,
    ): VariantUserActions {
        val argsDietVariantId = args?.dietVariantId
        // Falls back to the first network variant when args are absent or the requested id is not
        // in the list. An empty list yields no selection at all.
        val selectedDietVariant = when (argsDietVariantId) {
            null -> result.firstOrNull()
            else -> result.firstOrNull { it.dietVariantId == argsDietVariantId } ?: result.firstOrNull()
        }

        val selectedDietVariantMealsAndMultipliers = when (args?.orderPath) {
            // For a retried order, meals listed in the args are kept with their stored counts.
            // Mandatory meals are kept even if unlisted, using their default dish count or 1.
            OrderPath.RETRY_ORDER -> {
                val notMandatoryMeals = args.selectedDietVariantMealsAndMultipliers.toMap()
                selectedDietVariant?.dietVariantMeals?.filter {
                    notMandatoryMeals.containsKey(it.dietVariantMealId) || it.mandatory == true
                }?.map { dietVariantMeal ->
                    val multiplier = when (val numberOfDishes = notMandatoryMeals[dietVariantMeal.dietVariantMealId]) {
                        null -> dietVariantMeal.defaultNumberOfDishes ?: 1
                        else -> numberOfDishes
                    }
                    dietVariantMeal.dietVariantMealId to multiplier
                }
            }

            OrderPath.EDIT_ORDER -> {
                // For an edited order, the cart entry with editedOrderDietId supplies the meal
                // counts. Only meals present in that entry are kept, so a missing entry leaves no
                // meals chosen.
                val selectedDiet = args.shoppingCart.firstOrNull { it.orderDietId == args.editedOrderDietId }
                val selectedDietVariantMealsAndMultipliers =
                    selectedDiet?.dietVariantMeals?.associate { it.dietVariantMealId to it.numberOfDishes }.orEmpty()
                selectedDietVariant?.dietVariantMeals?.filter {
                    selectedDietVariantMealsAndMultipliers.containsKey(it.dietVariantMealId)
                }?.map { dietVariantMeal ->
                    val multiplier =
                        when (val numberOfDishes =
                            selectedDietVariantMealsAndMultipliers[dietVariantMeal.dietVariantMealId]) {
                            // Keys were already filtered by containsKey, so this branch runs only
                            // when the stored count itself is null.
                            null -> dietVariantMeal.defaultNumberOfDishes ?: 1
                            else -> numberOfDishes
                        }
                    dietVariantMeal.dietVariantMealId to multiplier
                }
            }

            else -> selectedDietVariant?.dietVariantMeals?.filter {
                // On every other path, only meals flagged selectedByDefault are chosen; a null
                // flag counts as not selected.
                it.selectedByDefault == true
            }?.map { dietVariantMeal ->
                dietVariantMeal.dietVariantMealId to (dietVariantMeal.defaultNumberOfDishes ?: 1)
            }
        }
        // The caloric variant is the one whose id matches the args, otherwise the variant's first
        // caloric variant, otherwise null. A null meal list becomes an empty list.
        return VariantUserActions(
            selectedDietVariantId = selectedDietVariant?.dietVariantId,
            selectedDietCaloricVariantId = selectedDietVariant?.caloricVariants?.firstOrNull {
                args?.dietCaloricVariantId == it.dietCaloricVariantId
            }?.dietCaloricVariantId ?: selectedDietVariant?.caloricVariants?.firstOrNull()?.dietCaloricVariantId,
            dietVariantMealIdsAndCount = selectedDietVariantMealsAndMultipliers?.map {
                UserActionDietVariantMeal(it.first, it.second)
            }.orEmpty(),
            null,
            null
        )
    }

    /**
     * Sets meal prices only on the selected variant, and only when it uses MEAL_PRICE pricing.
     * Prices come from the calories entry whose id equals the selected caloric variant id and are
     * matched to meals by mealId.
     */
    private fun List<UiDietVariant>.updateDietVariantMealsPrices(
        userActions: VariantUserActions,
        dietVariantCalories: List<UiDietVariantCalories>,
        deliveryMethod: DeliveryMethod,
    ): List<UiDietVariant> {
        // Without both a selected variant and a selected caloric variant there is nothing to
        // price, so the list is returned as is.
        val selectedDietAndDietCaloricVariantId = userActions.selectedDietVariantId
            ?: return this
        val selectedDietCaloricVariantId = userActions.selectedDietCaloricVariantId
            ?: return this

        val dietCalories = dietVariantCalories.firstOrNull {
            it.dietVariantCaloriesId == selectedDietCaloricVariantId
        }
        // If no calories entry matches, this list is empty and every meal of the selected variant
        // gets a null price.
        val mealPrices = dietCalories?.mealsPrices.orEmpty()

        return map { dietVariant ->
            if (dietVariant.dietVariantId == selectedDietAndDietCaloricVariantId &&
                dietVariant.pricingModel == PricingModel.MEAL_PRICE
            ) {
                return@map dietVariant.copy(
                    dietVariantMeals = dietVariant.dietVariantMeals.map { meal ->
                        val priceToSet = mealPrices.firstOrNull { price -> price.mealId == meal.mealId }
                        // The delivery method picks between the delivery price and the pickup
                        // price. The chosen amount is passed through defaultPriceScale, and a
                        // missing price stays null.
                        val priceToShow = when (deliveryMethod) {
                            DeliveryMethod.DELIVERY -> priceToSet?.price?.defaultPriceScale()
                            DeliveryMethod.PICKUP -> priceToSet?.pickupPrice?.defaultPriceScale()
                        }
                        meal.copy(price = priceToShow)
                    }
                )
            } else {
                return@map dietVariant
            }
        }
    }

    /**
     * Copies each variant's showMealPrice flag onto its meals, so every meal carries the flag
     * itself.
     */
    private fun List<UiDietVariant>.updateShowMealPriceParam(): List<UiDietVariant> {
        return this.map { dietVariant ->
            dietVariant.copy(
                dietVariantMeals = dietVariant.dietVariantMeals.map { dietVariantMeal ->
                    dietVariantMeal.copy(showMealPrice = dietVariant.showMealPrice)
                }
            )
        }
    }

    companion object {
        /**
         * Marker written into approximateCalories or dailyCalories to mean the value must not be
         * shown.
         */
        private const val CALORIES_NOT_VISIBLE = -1
    }
}
