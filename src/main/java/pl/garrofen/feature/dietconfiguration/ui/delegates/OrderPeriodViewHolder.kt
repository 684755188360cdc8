/*
 * Renders one order period as a RecyclerView row: bind sets the label and selection colors, then
 * wires a click that reports the period's id to the supplied callback.
 */
package pl.garrofen.feature.dietconfiguration.ui.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod

class OrderPeriodViewHolder(
    private val binding: ItemDietVariantBinding,
    private val styleProvider: StyleProvider,
    private val onOrderPeriodSelected: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiCalendarOrderPeriod) {
        // Keeps RecyclerView from returning this holder to its pool for reuse with another item.
        setIsRecyclable(false)

        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiCalendarOrderPeriod) {
        binding.apply {
            name.text = item.name.get(root.context)

            // The outline uses the main color whether or not the item is selected.
            getRoot().setStrokeColor(ColorStateList.valueOf(styleProvider.mainColor))

            // Selected inverts the unselected look: a main-color fill with white text, versus the
            // window background with main-color text.
            if (item.isSelected) {
                getRoot().backgroundTintList = ColorStateList.valueOf(styleProvider.mainColor)
                name.setTextColor(ContextCompat.getColor(getRoot().context, R.color.white))
            } else {
                getRoot().backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            getRoot().context, R.color.windowBackground
                        )
                    )
                name.setTextColor(styleProvider.mainColor)
            }
        }
    }

    private fun setupOnClickListener(item: UiCalendarOrderPeriod) {
        // The listener keeps the id of the item bound here until the next bind replaces it.
        binding.root.setOnClickListener { onOrderPeriodSelected(item.itemId) }
    }
}
