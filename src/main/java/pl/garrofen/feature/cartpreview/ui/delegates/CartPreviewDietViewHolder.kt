/*
 * Fills one cart row with a diet description and its formatted price. bind restyles the price text
 * before writing the data, so a recycled row always gets both again.
 */
package pl.garrofen.feature.cartpreview.ui.delegates

import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemCartPreviewBinding
import pl.garrofen.feature.cartpreview.ui.model.UiCartPreviewDiet

class CartPreviewDietViewHolder(
    private val binding: ItemCartPreviewBinding,
    private val styleProvider: StyleProvider,
    private val formatCurrency: (BigDecimal) -> String
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Meals go in parentheses after the variant, for example "Keto, Standard (Breakfast,
         * Lunch), 1500 kcal".
         */
        private const val DESCRIPTION_FORMATTER_MEALS = "%s, %s (%s), %s"
        private const val DESCRIPTION_FORMATTER_NO_MEALS = "%s, %s, %s"
    }

    fun bind(item: UiCartPreviewDiet) {
        styleViews()
        setData(item)
    }

    private fun styleViews() {
        styleProvider.styleTextViewWithMainColor(binding.dietPrice)
    }

    private fun setData(item: UiCartPreviewDiet) {
        // Null when the meals text is blank or meal selection is off, which sends the text to the
        // no-meals format.
        val selectedMeals = item.selectedMeals.takeIf { it.isNotBlank() && item.mealsSelectionEnabled }

        // An "ALA_CARTE" menu shows only the diet name, while a null or any other menu type builds
        // the comma-joined text.
        binding.dietDescription.text = if (item.menuType == "ALA_CARTE") {
            item.dietName
        } else {
            selectedMeals?.let {
                DESCRIPTION_FORMATTER_MEALS.format(
                    item.dietName,
                    item.dietVariantName,
                    selectedMeals,
                    item.caloricVariantName
                )
            } ?: DESCRIPTION_FORMATTER_NO_MEALS.format(
                item.dietName, item.dietVariantName, item.caloricVariantName
            )
        }

        binding.dietPrice.text = formatCurrency(item.dietPrice)
    }
}
