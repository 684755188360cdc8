/*
 * Binds one product category chip: it shows the name, draws the selected state in the style's main
 * color and reports taps with the category id.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemProductCategoryBinding
import pl.garrofen.feature.alacarte.selection.ui.model.UiProductCategory

class ProductCategoryViewHolder(
    private val binding: ItemProductCategoryBinding,
    private val styleProvider: StyleProvider,
    private val onCategoryClicked: (Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UiProductCategory) {
        // Marks the holder as not recyclable, so RecyclerView will not reuse this view for another
        // position.
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    /**
     * The stroke is always mainColor. A selected chip is filled with mainColor and has white text,
     * while an unselected chip is white with mainColor text.
     */
    private fun setupUi(item: UiProductCategory) {
        binding.name.text = item.name
        binding.root.setStrokeColor(ColorStateList.valueOf(styleProvider.mainColor))
        if (item.selected) {
            binding.root.backgroundTintList = ColorStateList.valueOf(styleProvider.mainColor)
            binding.name.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.white)
            )
        } else {
            binding.root.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.root.context, R.color.white)
            )
            binding.name.setTextColor(styleProvider.mainColor)
        }
    }

    /**
     * Each bind replaces the previous listener, so a tap reports the categoryId of the item bound
     * last.
     */
    private fun setupOnClickListener(item: UiProductCategory) {
        binding.root.setOnClickListener {
            item.categoryId
            onCategoryClicked.invoke(item.categoryId)
        }
    }
}
