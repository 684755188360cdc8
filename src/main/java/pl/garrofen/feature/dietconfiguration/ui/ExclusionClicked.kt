/*
 * Callback that forwards a clicked exclusion's id to the view model's handler.
 */
package pl.garrofen.feature.dietconfiguration.ui

internal class ExclusionClicked(private val viewModel: DietConfigurationViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.onExclusionClicked(id)
    }
}
