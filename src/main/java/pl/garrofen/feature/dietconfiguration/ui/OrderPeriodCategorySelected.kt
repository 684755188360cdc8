/*
 * Callback that forwards the id of a selected order period category to the view model.
 */
package pl.garrofen.feature.dietconfiguration.ui

internal class OrderPeriodCategorySelected(private val viewModel: DietConfigurationViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.orderPeriodCategorySelected(id)
    }
}
