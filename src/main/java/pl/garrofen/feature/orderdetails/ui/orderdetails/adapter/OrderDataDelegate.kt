/*
 * Binds one label-and-value row of the order details list. The description is the row type's
 * message followed by ":". The right side then shows one of two things: a tinted status chip or
 * plain styled text. An order state takes precedence over a payment state, and a plain value shows
 * only when neither state is present. Each branch sets the visibility of both views, so a recycled
 * holder never keeps the chip or value from an earlier row.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderDataBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem

class OrderDataDelegate(
    private val styleProvider: StyleProvider,
) : AdapterDelegate<UiOrderDetailsItem> {

    override fun isForViewType(item: UiOrderDetailsItem) = item is UiOrderData

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(ItemOrderDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
        // The unchecked casts rely on the adapter calling this only for UiOrderData items and this
        // delegate's own ViewHolder.
        val orderData = item as UiOrderData
        val binding = (holder as ViewHolder).binding

        binding.run {
            styleProvider.run {
                styleTextViewWithMainColor(value)
            }

            description.text = Spanny(root.context.getText(orderData.orderDataType.message)).append(":")

            // Order state is checked first, so a row carrying both states shows only the order
            // state's colour and message.
            if (orderData.orderState != null) {
                value.visibility = GONE
                status.visibility = VISIBLE
                // The chip background is tinted with a single colour taken from the state's colour
                // resource, which applies to every view state.
                status.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(status.context, orderData.orderState.color),
                )
                status.text = status.context.getText(orderData.orderState.message)
            } else {
                if (orderData.paymentState != null) {
                    value.visibility = GONE
                    status.visibility = VISIBLE
                    status.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(status.context, orderData.paymentState.color),
                    )
                    status.text = status.context.getText(orderData.paymentState.message)
                } else {
                    // Without either state, the chip is hidden and the raw value string is shown.
                    status.visibility = GONE
                    value.visibility = VISIBLE
                    value.text = orderData.value
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemOrderDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
