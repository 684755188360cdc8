/*
 * Callback that forwards each invocation to the fragment's navigation to the loyalty program
 * regulations.
 */
package pl.garrofen.feature.selectdeliverydays.ui

internal class NavigateToLoyaltyProgramRegulations(private val fragment: SelectDeliveryDaysFragment) :
    () -> Unit {
    override fun invoke() = fragment.navigateToLoyaltyProgramRegulations()
}
