/*
 * Shows a chosen delivery address as one card in the order summary list. The delegate claims only
 * UiSelectedDeliveryAddress items, inflates the item layout and then fills each detail row from
 * the item. Each of those rows goes through setVisibilityAndText. A row whose show flag is false
 * is hidden and keeps whatever text it had. A shown row reads "prefix: value", with the value set
 * in the bold font and a blank value shown as "-".
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemSelectedDeliveryAddressBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedDeliveryAddress
import pl.garrofen.utils.CustomTypefaceSpan

class SelectedDeliveryAddressDelegate : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean =
        item is UiSelectedDeliveryAddress

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemSelectedDeliveryAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        // The cast is safe only because the adapter picks this delegate through isForViewType; any
        // other item type would throw ClassCastException here.
        item as UiSelectedDeliveryAddress

        with((holder as ViewHolder).binding) {
            formattedAddress.text = item.formattedAddress
            staircase.setVisibilityAndText(
                context = root.context,
                isVisible = item.showStaircaseOnAddressForm,
                prefixRes = R.string.addressstaircase,
                text = item.staircase
            )
            floor.setVisibilityAndText(
                context = root.context,
                isVisible = item.showFloorOnAddressForm,
                prefixRes = R.string.addressfloor,
                text = item.floor
            )
            intercomCode.setVisibilityAndText(
                context = root.context,
                isVisible = item.showStaircaseCodeOnAddressForm,
                prefixRes = R.string.addressstaircaseCode,
                text = item.staircaseCode
            )
            gateCode.setVisibilityAndText(
                context = root.context,
                isVisible = item.showGateCodeOnAddressForm,
                prefixRes = R.string.addressgateCode,
                text = item.gateCode
            )
            // The day label is added only when deliveryDay is set. For example, hours "8-16" and a
            // day resource reading "Mon" give "8-16 (Mon)", and a null day leaves just "8-16".
            // Adding the Spanny to the string turns it into plain text.
            deliveryTimes.setVisibilityAndText(
                context = root.context,
                isVisible = item.showDeliveryHoursOnAddressForm,
                prefixRes = R.string.addressdeliveryHours,
                text = item.deliveryHours + (item.deliveryDay?.let {
                    Spanny(" (")
                        .append(root.context.getString(it.typeRes))
                        .append(")")
                } ?: "")
            )
            deliveryPlace.setVisibilityAndText(
                context = root.context,
                isVisible = item.showPlaceOfDeliveryOnAddressForm,
                prefixRes = R.string.addressplaceOfDelivery,
                text = item.placeOfDelivery?.let { root.context.getString(it.typeRes) }.orEmpty()
            )
            additionalInformation.setVisibilityAndText(
                context = root.context,
                isVisible = item.showNoteOnAddressForm,
                prefixRes = R.string.addressdriverNote,
                text = item.note
            )
        }
    }

    private fun TextView.setVisibilityAndText(
        context: Context,
        isVisible: Boolean,
        prefixRes: Int,
        text: String,
        fontRes: Int = R.font.bold
    ) {
        // The text is set only when the row is visible, so a hidden row can still hold the old
        // text from a recycled view. Nothing reads that text while the row is GONE.
        visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            // getFont is loaded on every bind, and its nullable result is forced with !!.
            val font = ResourcesCompat.getFont(context, fontRes)!!
            this.text = concatenateText(prefixRes, text, context, font)
        }
    }

    private fun concatenateText(
        prefixRes: Int,
        text: String,
        context: Context,
        typeface: Typeface
    ): Spanny = Spanny(context.getString(prefixRes))
        .append(": ").append(text.dashIfBlank(), CustomTypefaceSpan(typeface))

    private fun concatenateText(text1: String, text2: String): Spanny =
        Spanny(text1).append(" ").append(text2)

    private fun String.dashIfBlank(): String = ifBlank { "-" }

    inner class ViewHolder(
        val binding: ItemSelectedDeliveryAddressBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}
