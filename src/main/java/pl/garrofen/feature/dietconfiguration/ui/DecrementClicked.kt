/*
 * Wraps the view model as a meal callback: each invocation forwards the clicked meal to its
 * decrement handler.
 */
package pl.garrofen.feature.dietconfiguration.ui

import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal

internal class DecrementClicked(private val viewModel: DietConfigurationViewModel) : (
    UiDietVariantMeal,
) -> Unit {
    override fun invoke(meal: UiDietVariantMeal) {
        viewModel.onDecrementClicked(meal)
    }
}
