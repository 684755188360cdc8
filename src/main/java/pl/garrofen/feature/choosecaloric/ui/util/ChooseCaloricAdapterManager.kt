/*
 * Builds the list items for the calorie choice screen by delegating to ChooseCaloricFeature, then
 * checks the meals the user ticked against the chosen diet variant's minimum and maximum meal
 * counts. validateSelectedMeals returns either Valid, carrying the ticked meals with the variant's
 * menu flag and pricing model, or Error, carrying a localized message from getErrorMessage.
 * Strings are read through LokaliseResources over the application context.
 */
package pl.garrofen.feature.choosecaloric.ui.util

import android.content.Context
import com.lokalise.sdk.LokaliseResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantGroup
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal

class ChooseCaloricAdapterManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chooseCaloricFeature: ChooseCaloricFeature
) {
    fun createDelegates(
        selectedDietVariant: UiDietVariant,
        dietId: Long,
        dietVariantGroupList: List<UiDietVariantGroup>
    ): List<UiChooseCaloricItem> {
        return chooseCaloricFeature.handleDelegates(
            selectedDietVariant,
            dietId,
            dietVariantGroupList
        )
    }

    /**
     * When the variant has meal selection disabled, the list is not checked and an empty Valid
     * result is returned. Otherwise a count below minMealsCount or above maxMealsCount fails; with
     * min 2 and max 3, one ticked meal gives Error and three give Valid.
     */
    fun validateSelectedMeals(diet: UiDietVariant, list: List<UiChooseCaloricItem>): ValidationResult {
        if (!diet.mealsSelectionEnabled) {
            return ValidationResult.Valid(
                emptyList(),
                mealsSelectionEnabled = false,
                menuSelectionEnabled = diet.menuSelectionEnabled,
                pricingModel = diet.pricingModel
            )
        }

        // Only UiDietVariantMeal items count; other item types in the adapter list are ignored.
        val selectedMeals = list.filterIsInstance<UiDietVariantMeal>()
            .filter { it.isChecked }

        val validationError = when {
            selectedMeals.size < diet.minMealsCount -> {
                ValidationResult.Error(getErrorMessage(diet))
            }
            selectedMeals.size > diet.maxMealsCount -> {
                ValidationResult.Error(getErrorMessage(diet))
            }
            else -> ValidationResult.Valid(
                selectedMeals,
                mealsSelectionEnabled = diet.mealsSelectionEnabled,
                menuSelectionEnabled = diet.menuSelectionEnabled,
                pricingModel = diet.pricingModel
            )
        }

        return validationError
    }

    /**
     * Equal bounds use the single-number message, so min 3 and max 3 produce a message containing
     * "3". Different bounds fill the range template with both values through String.format.
     */
    private fun getErrorMessage(diet: UiDietVariant): String {
        return if (diet.minMealsCount == diet.maxMealsCount) {
            LokaliseResources(context).getString(
                R.string.mealerrorsminAndMaxMeals,
                diet.maxMealsCount.toString()
            )
        } else {
            String.format(
                LokaliseResources(context).getString(R.string.mealerrorsminAndMaxMealsRange),
                diet.minMealsCount.toString(),
                diet.maxMealsCount.toString()
            )
        }
    }

    /**
     * Callers branch on the two subtypes: Valid passes the selection on, and Error shows its
     * message.
     */
    sealed class ValidationResult {
        data class Valid(
            val selectedMeals: List<UiDietVariantMeal>,
            val mealsSelectionEnabled: Boolean,
            val menuSelectionEnabled: Boolean,
            val pricingModel: PricingModel?,
        ) : ValidationResult()
        data class Error(val message: String) : ValidationResult()
    }
}
