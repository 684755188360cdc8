/*
 * Renders one exclusion group as a checkbox row whose title carries the daily surcharge when it is
 * positive, and reports taps by exclusionGroupId. setupUi sets the checkbox, builds a price label,
 * then picks a spanned or plain title; setupOnClickListener then sets a listener bound to the same
 * item.
 */
package pl.garrofen.feature.dietconfiguration.ui.delegates

import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemExclusionBinding
import pl.garrofen.feature.dietconfiguration.ui.model.UiExclusion
import pl.garrofen.utils.getColor

class ExclusionViewHolder(
    private val binding: ItemExclusionBinding,
    private val styleProvider: StyleProvider,
    private val onExclusionClicked: (Long) -> Unit,
    private val formatCurrency: (BigDecimal) -> String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiExclusion) {
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiExclusion) = with(binding) {
        checkbox.isChecked = item.isSelected

        styleProvider.styleCheckBox(checkbox)

        // Applied after styleCheckBox, so an unchecked box keeps the default text colour tint.
        if (!checkbox.isChecked) {
            checkbox.buttonTintList = ColorStateList.valueOf(root.context.getColor(R.color.defaultTextColor))
        }

        // The per-day label is built for every item but appears in the title only when pricePerDay
        // is above zero.
        val price = root.context.getString(R.string.ordererrorsmoneyPerDay, formatCurrency(item.pricePerDay))

        // A zero or negative price shows the bare name: 0.00 gives just the name, while 5.00 gives
        // the name and the formatted per-day price joined by textWithSpace.
        val nameWithPrice = if (item.pricePerDay <= BigDecimal.ZERO) {
            item.name
        } else {
            root.context.getString(R.string.textWithSpace, item.name, price)
        }

        if (item.pricePerDay > BigDecimal.ZERO) {
            title.text = Spanny(nameWithPrice).apply {
                // The spans start at the first match of the name and of the price in the joined
                // text, with the name in the default colour and the price in the main colour.
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.defaultTextColor)),
                    nameWithPrice.indexOf(item.name),
                    nameWithPrice.indexOf(item.name) + item.name.length,
                    0
                )
                setSpan(
                    ForegroundColorSpan(styleProvider.getMainColor()),
                    nameWithPrice.indexOf(price),
                    nameWithPrice.indexOf(price) + price.length,
                    0
                )
            }
        } else {
            title.text = item.name
            title.setTextColor(title.getColor(R.color.defaultTextColor))
        }
    }

    private fun setupOnClickListener(item: UiExclusion) {
        binding.clickContainer.setOnClickListener {
            onExclusionClicked.invoke(item.exclusionGroupId)
        }
    }
}
