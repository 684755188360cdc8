/*
 * Binds one subscription order as a checkbox row showing its date range. The checked state comes
 * only from item.isSelected, and a tap anywhere on the row just reports the orderId. The box
 * changes only when the row is rebound with new data.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPauseCancelSubscriptionBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiSubscriptionOrder
import pl.garrofen.utils.getString

class SubscriptionOrderViewHolder(
    private val binding: ItemPauseCancelSubscriptionBinding,
    private val styleProvider: StyleProvider,
    private val checkBoxClicked: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item : UiSubscriptionOrder) {
        binding.apply {
            styleProvider.styleCheckBox(checkBox)
            checkBox.text = Spanny(root.getString(R.string.subscriptioncancelOrder, "${item.beginDate} - ${item.endDate}"))
            checkBox.isClickable = false // clicks are handled by the whole row instead
            checkBox.isChecked = item.isSelected

            // Replaced on each bind, so a recycled row reports the current order's id.
            root.setOnClickListener {
                checkBoxClicked.invoke(item.orderId)
            }
        }

    }
}
