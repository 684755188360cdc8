/*
 * Callback that forwards the id of a selected order period to the view model.
 */
package pl.garrofen.feature.dietconfiguration.ui

internal class OrderPeriodSelected(private val viewModel: DietConfigurationViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.orderPeriodSelected(id)
    }
}
