/*
 * Renders one saved delivery address as a list row. The row shows the formatted address, seven
 * labelled optional lines whose visibility follows the item's show flags, an always-present
 * delivery cost, and a radio button whose checked state comes from the item. Each labelled line
 * goes through setVisibilityAndText, which uses concatenateText to build "Label: value" with the
 * value in a bold span. Taps on the radio button or anywhere on the row report the item's
 * userAddressId through the constructor callback; the delegate keeps no selection state of its
 * own.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemChooseADeliveryAddressBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiChooseADeliveryAddressItem
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.utils.CustomTypefaceSpan

class DeliveryAddressDelegate(
    private val styleProvider: StyleProvider,
    private val onDeliveryAddressClicked: (Long) -> Unit,
    private val formatCurrency: (Number) -> String,
) : AdapterDelegate<UiChooseADeliveryAddressItem> {

    override fun isForViewType(item: UiChooseADeliveryAddressItem): Boolean =
        item is UiDeliveryAddress

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChooseADeliveryAddressBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiChooseADeliveryAddressItem, holder: RecyclerView.ViewHolder) {
        // Both casts throw ClassCastException for an item or holder this delegate did not claim or
        // create.
        item as UiDeliveryAddress
        holder as ViewHolder

        holder.binding.formattedAddress.text = item.formattedAddress
        // A line appears only when its show flag is set, and a shown line with a blank value still
        // appears, as "Label: -".
        setVisibilityAndText(
            textView = holder.binding.staircase,
            context = holder.binding.root.context,
            isVisible  = item.showStaircaseOnAddressForm,
            prefixRes  = R.string.addressstaircase,
            text       = item.staircase
        )

        setVisibilityAndText(
            textView = holder.binding.floor,
            context = holder.binding.root.context,
            isVisible  = item.showFloorOnAddressForm,
            prefixRes  = R.string.addressfloor,
            text       = item.floor
        )

        setVisibilityAndText(
            textView = holder.binding.intercomCode,
            context = holder.binding.root.context,
            isVisible  = item.showStaircaseCodeOnAddressForm,
            prefixRes  = R.string.addressstaircaseCode,
            text       = item.staircaseCode
        )

        setVisibilityAndText(
            textView = holder.binding.gateCode,
            context = holder.binding.root.context,
            isVisible  = item.showGateCodeOnAddressForm,
            prefixRes  = R.string.addressgateCode,
            text       = item.gateCode
        )

        // Appending the Spanny to a String goes through toString(), so this builds plain text.
        // Hours "8-12" with a day label "Mon" give "8-12 (Mon)", and a null deliveryDay leaves
        // just "8-12".
        setVisibilityAndText(
            textView = holder.binding.deliveryTimes,
            context = holder.binding.root.context,
            isVisible = item.showDeliveryHoursOnAddressForm,
            prefixRes = R.string.addressdeliveryHours,
            text      = item.deliveryHours + if (item.deliveryDay != null) {
                Spanny(" (").append(holder.binding.root.context.getString(item.deliveryDay!!.typeRes)).append(")")
            } else {
                ""
            }
        )

        // A null placeOfDelivery becomes an empty string, which concatenateText then shows as "-".
        setVisibilityAndText(
            textView = holder.binding.deliveryPlace,
            context = holder.binding.root.context,
            isVisible  = item.showPlaceOfDeliveryOnAddressForm,
            prefixRes  = R.string.addressplaceOfDelivery,
            text       = item.placeOfDelivery?.let { holder.binding.root.context.getString(it.typeRes) } ?: ""
        )

        setVisibilityAndText(
            textView = holder.binding.additionalInformation,
            context = holder.binding.root.context,
            isVisible  = item.showNoteOnAddressForm,
            prefixRes  = R.string.addressdriverNote,
            text       = item.note
        )

        // Delivery cost has no show flag and is written on every bind; getFont(...)!! throws
        // NullPointerException if the bold font cannot be loaded.
        holder.binding.deliveryCost.text = concatenateText(
            prefixRes = R.string.deliverydeliveryCost,
            text      = formatCurrency(item.deliveryCost),
            context   = holder.binding.root.context,
            typeface  = ResourcesCompat.getFont(holder.binding.root.context, R.font.bold)!!
        )
        // Both the radio button and the row report the same address id. The radio's shown state is
        // reset from item.isChecked on every bind, so a lasting selection needs an updated list.
        holder.binding.radioButton.setOnClickListener {
            onDeliveryAddressClicked((item as UiDeliveryAddress).userAddressId)
        }
        holder.binding.root.setOnClickListener {
            onDeliveryAddressClicked((item as UiDeliveryAddress).userAddressId)
        }

        holder.binding.radioButton.isChecked = item.isChecked

        styleProvider.styleRadioButton(holder.binding.radioButton)
    }

    /**
     * When hidden, the view is set to GONE and its old text is left in place, which a GONE view
     * never shows; when visible, the labelled text is rewritten. Every call in this file uses the
     * default bold font.
     */
    private fun setVisibilityAndText(
        textView: TextView,
        context: Context,
        isVisible: Boolean,
        @StringRes prefixRes: Int,
        text: String,
        @FontRes fontRes: Int = R.font.bold
    ) {
        textView.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            textView.text = concatenateText(
                prefixRes = prefixRes,
                text      = text,
                context   = context,
                typeface  = ResourcesCompat.getFont(context, fontRes)!!
            )
        }
    }

    /**
     * A prefix resource reading "Floor" with text "3" gives "Floor: 3", with only "3" carrying the
     * typeface span; text "" or "  " gives "Floor: -".
     */
    private fun concatenateText(
        @StringRes prefixRes: Int,
        text: String,
        context: Context,
        typeface: Typeface,
    ): Spanny = Spanny(context.getString(prefixRes)).append(": ").append(text.dashIfBlank(), CustomTypefaceSpan(typeface))

    /**
     * isBlank() is also true for whitespace-only strings, so those show a dash as well.
     */
    private fun String.dashIfBlank(): String = if (this.isBlank()) "-" else this

    /**
     * The binding is kept on the holder so each bind reaches the row's views without looking them
     * up again.
     */
    inner class ViewHolder(val binding: ItemChooseADeliveryAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
