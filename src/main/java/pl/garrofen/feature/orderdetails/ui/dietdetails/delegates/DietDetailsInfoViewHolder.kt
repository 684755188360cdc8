/*
 * Binds one UiDietDetailsInfo row: a label with a colon added through the textWithColon format,
 * and a value whose colour is set before the text. When the item has an orderId, a styled icon is
 * shown and tapping anywhere on the row passes that id to orderIdClicked. Otherwise the icon is
 * hidden and the row is not clickable.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDetailsInfoBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem

class DietDetailsInfoViewHolder(
    private val binding: ItemDietDetailsInfoBinding,
    private val styleProvider: StyleProvider,
    private val orderIdClicked: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DietDetailsItem.UiDietDetailsInfo) {
        styleViews(item)
        binding.name.text = binding.root.context.getString(
            R.string.textWithColon,
            item.labelName.get(binding.root.context)
        )
        // labelValue is already a plain string, while labelName must be resolved against the
        // context.
        binding.value.text = item.labelValue

        if (item.orderId != null) {
            // The icon is styled on every bind before it is made visible, so it always matches the
            // main colour.
            styleProvider.styleDrawableWithMainColor(binding.clickableIcon)
            binding.clickableIcon.visibility = View.VISIBLE
            // The listener is removed in the else branch, so a reused holder does not keep the
            // previous item's click handler.
            binding.root.setOnClickListener {
                orderIdClicked(item.orderId)
            }
        } else {
            binding.clickableIcon.visibility = View.GONE
            binding.root.setOnClickListener(null)
        }
    }

    private fun styleViews(item: DietDetailsItem.UiDietDetailsInfo) {
        // An explicit colour resource wins; without one the value takes the main colour. Either
        // way the colour is reset on every bind, so a reused holder never keeps the previous
        // item's colour.
        item.labelValueColor?.let {
            binding.value.setTextColor(ContextCompat.getColor(binding.root.context, it))
        } ?: run {
            styleProvider.styleTextViewWithMainColor(binding.value)
        }
    }
}
