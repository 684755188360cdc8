/*
 * Binds a UiOrderDietState row as a coloured status badge: a label with a colon, a container
 * tinted with the item's colour, and the status text plus an optional icon drawn in
 * buttonTextColor. Icon visibility is set on every bind, so a reused holder does not keep the
 * previous item's icon.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderDietStateBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem

class OrderDietStateViewHolder(
    private val binding: ItemOrderDietStateBinding,
    private val styleProvider: StyleProvider
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DietDetailsItem.UiOrderDietState) {
        binding.name.text = binding.root.context.getString(
            R.string.textWithColon,
            item.labelName.get(binding.root.context)
        )

        // labelValueColor is a non-null colour resource id. It is resolved through the context and
        // wrapped in a ColorStateList to tint the badge background.
        binding.statusContainer.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                binding.root.context,
                item.labelValueColor
            )
        )
        // The text colour is fixed, whatever tint the badge gets, so only the background carries
        // the state colour.
        binding.status.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.buttonTextColor
            )
        )
        binding.status.text = item.labelValue.get(binding.root.context)

        // The icon is tinted with the same buttonTextColor as the text, so it reads against any
        // badge tint.
        item.labelValueIcon?.let {
            binding.statusIcon.setImageDrawable(
                styleProvider.styledDrawable(it, R.color.buttonTextColor)
            )
            binding.statusIcon.visibility = View.VISIBLE
        } ?: run {
            binding.statusIcon.visibility = View.GONE
        }
    }
}
