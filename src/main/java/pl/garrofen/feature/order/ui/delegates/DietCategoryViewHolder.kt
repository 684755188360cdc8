/*
 * Shows one diet category as a tappable chip whose outline always uses the main colour. A selected
 * chip is filled with the main colour and has white text. An unselected chip uses the window
 * background with main-colour text. A tap passes only the category id out through the callback.
 */
package pl.garrofen.feature.order.ui.delegates

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.order.ui.model.UiDietCategory

class DietCategoryViewHolder(
    private val binding: ItemDietVariantBinding,
    private val styleProvider: StyleProvider,
    private val onDietCategoryClicked: (categoryId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiDietCategory) {
        // Marks this holder as not recyclable, so RecyclerView will not return it to its pool for
        // reuse by other items.
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiDietCategory) {
        binding.apply {
            name.text = item.name
            // Both branches below set the background tint and the text colour, so no colour is
            // left over from an earlier state.
            root.setStrokeColor(ColorStateList.valueOf(styleProvider.mainColor))
            if (item.isSelected) {
                root.backgroundTintList = ColorStateList.valueOf(styleProvider.mainColor)
                name.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            } else {
                root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, R.color.windowBackground)
                )
                name.setTextColor(styleProvider.mainColor)
            }
        }
    }

    private fun setupOnClickListener(item: UiDietCategory) {
        binding.root.setOnClickListener {
            // The tap does not change isSelected here. The chip's look changes only when bind runs
            // again with new data.
            onDietCategoryClicked.invoke(item.categoryId)
        }
    }
}
