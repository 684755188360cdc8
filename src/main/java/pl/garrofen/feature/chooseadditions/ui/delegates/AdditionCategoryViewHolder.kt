/*
 * Draws one addition category card and sends taps on it to a callback with that category's id.
 * bind must run on every reuse of the holder, because the colors and the click listener are both
 * set again each time; skipping it would leave the previous item's look and id in place.
 */
package pl.garrofen.feature.chooseadditions.ui.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.chooseadditions.ui.model.UiAdditionCategory

class AdditionCategoryViewHolder(
    private val binding: ItemDietVariantBinding,
    private val styleProvider: StyleProvider,
    private val onAdditionCategoryClicked: (categoryId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiAdditionCategory) {
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiAdditionCategory) {
        binding.run {
            name.text = item.name
            // The stroke is the main color in both states, so only the fill and the text color
            // show selection.
            root.setStrokeColor(ColorStateList.valueOf(styleProvider.mainColor))
            // Selected cards get a main-color fill with white text, and unselected cards get a
            // window-background fill with main-color text.
            if (item.isSelected) {
                root.backgroundTintList = ColorStateList.valueOf(styleProvider.mainColor)
                name.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            } else {
                root.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context, R.color.windowBackground
                        )
                    )
                name.setTextColor(styleProvider.mainColor)
            }
        }
    }

    private fun setupOnClickListener(item: UiAdditionCategory) {
        // A view keeps one click listener, so this replaces the one from an earlier bind and a
        // recycled row reports its current item's id.
        binding.root.setOnClickListener {
            onAdditionCategoryClicked(item.categoryId)
        }
    }
}
