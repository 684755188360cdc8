/*
 * Fills one confirmation row for an addition with its name, a breakdown of how its price is
 * counted and the total in the main colour. bind reads the day count once and passes that same
 * value to both helpers, so the breakdown and the total use the same count. Each addition type
 * picks its own formula, and ORDER and CUSTOM_SCHEDULE share one.
 */
package pl.garrofen.feature.addtocartconfirmation.ui.delegates

import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAddToCartConfirmAdditionBinding
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType

internal class AdditionViewHolder(
    private val binding: ItemAddToCartConfirmAdditionBinding,
    private val styleProvider: StyleProvider,
    private val formatCurrency: (BigDecimal) -> String,
    private val getNumberOfDays: () -> Int,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiAddition) {
        binding.additionName.text = item.name

        // Read once per bind so both texts use the same count, though the supplier may return a
        // different value at a later bind.
        val numberOfDays = getNumberOfDays()

        binding.additionPricePerDay.text = getAdditionPricePerDay(item = item, numberOfDays = numberOfDays)
        binding.price.apply {
            styleProvider.styleTextViewWithMainColor(this)
            text = getTotalPrice(item = item, days = numberOfDays)
        }
    }

    /**
     * Builds the breakdown text; for DIET_MULTIPLE with multiplier 2, 5 days and price 10 it reads
     * "2 x 5 <days> x 10", with the price passed through formatCurrency and the days word taken
     * from resources.
     */
    private fun getAdditionPricePerDay(
        item: UiAddition,
        numberOfDays: Int,
    ): Spanny = when (item.additionType) {
        AdditionType.DIET -> {
            Spanny(numberOfDays.toString())
                .append(" ")
                .append(binding.root.context.getString(R.string.globaldays))
                .append(" x ")
                .append(formatCurrency(item.price))
        }

        AdditionType.ORDER -> {
            Spanny(item.multiplier.toString())
                .append(" x ")
                .append(formatCurrency(item.price))
        }

        AdditionType.DIET_MULTIPLE -> {
            Spanny(item.multiplier.toString())
                .append(" x ")
                .append(numberOfDays.toString())
                .append(" ")
                .append(binding.root.context.getString(R.string.globaldays))
                .append(" x ")
                .append(formatCurrency(item.price))
        }

        AdditionType.CUSTOM_SCHEDULE -> {
            Spanny(item.multiplier.toString())
                .append(" x ")
                .append(formatCurrency(item.price))
        }
    }

    /**
     * Multiplies in BigDecimal, so nothing is rounded before formatting; with price 10, multiplier
     * 2 and 5 days, DIET_MULTIPLE gives 100, DIET ignores the multiplier and gives 50, and ORDER
     * and CUSTOM_SCHEDULE ignore the days and give 20.
     */
    private fun getTotalPrice(item: UiAddition, days: Int): Spanny = when (item.additionType) {
        AdditionType.DIET -> {
            val totalPriceForItem = item.price.multiply(BigDecimal.valueOf(days.toLong()))
            Spanny(formatCurrency(totalPriceForItem))
        }

        AdditionType.ORDER -> {
            val totalPriceForItem = item.price.multiply(BigDecimal.valueOf(item.multiplier.toLong()))
            Spanny(formatCurrency(totalPriceForItem))
        }

        AdditionType.DIET_MULTIPLE -> {
            val totalPriceForItem = item.price
                .multiply(BigDecimal.valueOf(item.multiplier.toLong()))
                .multiply(BigDecimal.valueOf(days.toLong()))
            Spanny(formatCurrency(totalPriceForItem))
        }

        AdditionType.CUSTOM_SCHEDULE -> {
            val totalPriceForItem = item.price.multiply(BigDecimal.valueOf(item.multiplier.toLong()))
            Spanny(formatCurrency(totalPriceForItem))
        }
    }
}
