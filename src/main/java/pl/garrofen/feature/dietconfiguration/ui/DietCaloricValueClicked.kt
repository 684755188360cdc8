/*
 * Callback that passes a clicked caloric value's id straight to the view model.
 */
package pl.garrofen.feature.dietconfiguration.ui

internal class DietCaloricValueClicked(private val viewModel: DietConfigurationViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.dietCaloricValueClicked(id)
    }
}
