/*
 * Formatter for variant meal prices that hands each amount to the view model's currency
 * formatting.
 */
package pl.garrofen.feature.dietconfiguration.ui

import java.math.BigDecimal

internal class DietVariantMealFormatCurrency(private val viewModel: DietConfigurationViewModel) : (
    BigDecimal,
) -> String {
    override fun invoke(amount: BigDecimal): String = viewModel.formatCurrency(amount)
}
