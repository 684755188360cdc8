/*
 * Turns shopping cart entries into preview rows: each entry's meals are joined into one text, and
 * its shown price is the discounted diet price plus the summed price of its additions. Each
 * addition is priced by its type, scaled by its multiplier, by the entry's number of days, or by
 * both.
 */
package pl.garrofen.feature.cartpreview.mapper

import androidx.annotation.VisibleForTesting
import java.math.BigDecimal
import javax.inject.Inject
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.cartpreview.ui.model.UiCartPreviewDiet
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.utils.defaultPriceScale

class CartPreviewDietMapper @Inject constructor() {

    fun mapToCartPreviewDiet(shoppingCartData: List<ShoppingCartData>?): List<UiCartPreviewDiet> {
        // A null list gives an empty list rather than null.
        return shoppingCartData?.map {
            // For example, meals "Lunch" with two dishes and "Dinner" with one give "2x Lunch,
            // Dinner".
            val dietVariantMeals = it.dietVariantMeals.joinToString(", ") { meal -> createMealName(meal) }

            UiCartPreviewDiet(
                it.dietName,
                it.dietVariantName,
                it.caloriesDisplayName,
                dietVariantMeals,
                it.discountPrice
                    .add(getAdditionsPrice(it)),
                it.numberOfDays,
                it.mealsSelectionEnabled,
                it.menuType
            )
        } ?: emptyList()
    }

    @VisibleForTesting
    fun createMealName(meal: UiDietVariantMeal): String {
        // A count of one or less shows the bare name, so 3 dishes of "Soup" give "3x Soup" while 1
        // gives "Soup".
        return if (meal.numberOfDishes > 1) {
            "${meal.numberOfDishes}x ${meal.name}"
        } else {
            meal.name
        }
    }

    private fun getAdditionsPrice(shoppingCartData: ShoppingCartData): BigDecimal {
        var additionsPrice = BigDecimal.valueOf(0)
        shoppingCartData.additions.forEach { addition: UiAddition ->
            additionsPrice = additionsPrice.add(
                when (addition.additionType) {
                    AdditionType.ORDER ->
                        addition.price.multiply(BigDecimal.valueOf(addition.multiplier.toLong()))

                    AdditionType.CUSTOM_SCHEDULE ->
                        addition.price.multiply(BigDecimal.valueOf(addition.multiplier.toLong()))

                    // A DIET addition is charged per day, so price 5 over 20 days adds 100.
                    AdditionType.DIET ->
                        addition.price.multiply(BigDecimal.valueOf(shoppingCartData.numberOfDays))

                    // Both factors apply here, so price 5 with multiplier 2 over 20 days adds 200.
                    AdditionType.DIET_MULTIPLE ->
                        addition.price.multiply(BigDecimal.valueOf(addition.multiplier.toLong()))
                            .multiply(BigDecimal.valueOf(shoppingCartData.numberOfDays))
                }
            )
        }

        // With no additions the zero sum is still passed through defaultPriceScale.
        return additionsPrice.defaultPriceScale()
    }
}
