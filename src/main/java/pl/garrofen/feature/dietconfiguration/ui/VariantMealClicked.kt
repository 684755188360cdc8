/*
 * Callback that forwards a clicked variant meal's id to the view model.
 */
package pl.garrofen.feature.dietconfiguration.ui

internal class VariantMealClicked(private val viewModel: DietConfigurationViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.variantMealClicked(id)
    }
}
