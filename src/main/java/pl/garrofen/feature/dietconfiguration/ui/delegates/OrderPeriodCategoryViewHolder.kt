/*
 * Presents one order period category as a selectable card and passes its orderPeriodCategoryId to
 * the callback on tap. bind marks the holder non-recyclable, colours the card from isSelected and
 * the StyleProvider main colour, and sets a listener that captures the item.
 */
package pl.garrofen.feature.dietconfiguration.ui.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails

class OrderPeriodCategoryViewHolder(
    private val binding: ItemDietVariantBinding,
    private val styleProvider: StyleProvider,
    private val onOrderPeriodCategorySelected: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderPeriodDetails) {
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: OrderPeriodDetails) = with(binding) {
        name.text = item.name

        root.setStrokeColor(ColorStateList.valueOf(styleProvider.getMainColor()))

        // A selected card inverts the unselected look: main-colour background with white text
        // instead of window-background with main-colour text.
        if (item.isSelected) {
            root.backgroundTintList = ColorStateList.valueOf(styleProvider.getMainColor())
            name.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        } else {
            root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.windowBackground))
            name.setTextColor(styleProvider.getMainColor())
        }
    }

    private fun setupOnClickListener(item: OrderPeriodDetails) {
        // Taps are passed on without checking isSelected, so tapping a card that is already
        // selected still calls the callback.
        binding.root.setOnClickListener {
            onOrderPeriodCategorySelected.invoke(item.orderPeriodCategoryId)
        }
    }
}
