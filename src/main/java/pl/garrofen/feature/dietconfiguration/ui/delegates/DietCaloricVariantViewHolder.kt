/*
 * Binds one caloric variant to a card-style row that shows its display name and is tinted by
 * selection state, and reports taps by the variant's id. Each bind first fills the colours from
 * StyleProvider in setupUi, then replaces the click listener so the lambda holds the current item.
 */
package pl.garrofen.feature.dietconfiguration.ui.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiValueOfCaloric

class DietCaloricVariantViewHolder(
    private val binding: ItemDietVariantBinding,
    private val styleProvider: StyleProvider,
    private val onCaloricVariantClicked: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiValueOfCaloric) {
        // Keeps RecyclerView from returning this holder to its recycled pool for reuse.
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiValueOfCaloric) = with(binding) {
        name.text = item.displayName

        root.setStrokeColor(ColorStateList.valueOf(styleProvider.getMainColor()))

        // Selected: main-colour fill with white text; otherwise window-background fill with
        // main-colour text, so the two states swap colours.
        if (item.isSelected) {
            root.backgroundTintList = ColorStateList.valueOf(styleProvider.getMainColor())
            name.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        } else {
            root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.windowBackground))
            name.setTextColor(styleProvider.getMainColor())
        }
    }

    private fun setupOnClickListener(item: UiValueOfCaloric) {
        // Only the id is passed back, taken from the item given to the latest bind.
        binding.root.setOnClickListener {
            onCaloricVariantClicked.invoke(item.id)
        }
    }
}
