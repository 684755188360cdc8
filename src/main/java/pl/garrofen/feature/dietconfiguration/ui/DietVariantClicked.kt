/*
 * Callback that passes a clicked diet variant's id straight to the view model.
 */
package pl.garrofen.feature.dietconfiguration.ui

internal class DietVariantClicked(private val viewModel: DietConfigurationViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.dietVariantClicked(id)
    }
}
