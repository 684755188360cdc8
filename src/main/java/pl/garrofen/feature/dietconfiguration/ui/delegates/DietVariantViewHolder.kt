/*
 * Shows one diet variant as a selectable card and reports taps by dietVariantId. bind styles the
 * card from the item's isSelected flag using the StyleProvider main colour, then installs a click
 * listener that holds that same item.
 */
package pl.garrofen.feature.dietconfiguration.ui.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant

class DietVariantViewHolder(
    private val binding: ItemDietVariantBinding,
    private val styleProvider: StyleProvider,
    private val onDietVariantClicked: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiDietVariant) {
        // Tells RecyclerView that this holder must not be recycled.
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiDietVariant) = with(binding) {
        name.text = item.name

        // The stroke uses the main colour in both states; only the fill and text colours depend on
        // selection.
        root.setStrokeColor(ColorStateList.valueOf(styleProvider.getMainColor()))

        if (item.isSelected) {
            root.backgroundTintList = ColorStateList.valueOf(styleProvider.getMainColor())
            name.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        } else {
            root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.windowBackground))
            name.setTextColor(styleProvider.getMainColor())
        }
    }

    private fun setupOnClickListener(item: UiDietVariant) {
        // Each bind sets a new listener in place of the previous one, so the reported id is that
        // of the latest item.
        binding.root.setOnClickListener {
            onDietVariantClicked.invoke(item.dietVariantId)
        }
    }
}
