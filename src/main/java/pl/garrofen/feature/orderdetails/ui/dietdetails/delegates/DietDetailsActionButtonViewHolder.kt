/*
 * Binds one action button row: it tints the row with the main color, shows the icon and title
 * stored in the item's ActionButtonType, and passes that type to onActionButtonClicked when the
 * row is tapped.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates

import android.content.res.ColorStateList

import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDetailsActionButtonBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.ActionButtonType
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem

class DietDetailsActionButtonViewHolder(
    private val binding: ItemDietDetailsActionButtonBinding,
    private val styleProvider: StyleProvider,
    private val onActionButtonClicked: (ActionButtonType) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DietDetailsItem.UiActionButton) {
        binding.actionButton.run {
            // The tint is set on every bind, so a recycled row takes the current main color.
            root.backgroundTintList = ColorStateList.valueOf(styleProvider.getMainColor())
            buttonIcon.setImageDrawable(
                styleProvider.styledDrawable(
                    item.actionButtonType.buttonIcon,
                    R.color.buttonTextColor
                )
            )
            buttonTitle.text = root.context.getString(item.actionButtonType.buttonName)
            // The listener is replaced on every bind, so a recycled holder reports the type of the
            // item it now shows, not one it showed before.
            root.setOnClickListener {
                onActionButtonClicked(item.actionButtonType)
            }
        }
    }
}
