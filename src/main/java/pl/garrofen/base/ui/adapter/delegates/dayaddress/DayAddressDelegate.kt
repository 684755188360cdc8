/*
 * Shows one delivery address as a list row: the formatted address plus labelled detail lines for
 * staircase, floor, codes, delivery time, place and driver note. Each detail line is shown only
 * when its flag on UiDayAddress is set. A shown line reads as its label, a colon, and then the
 * value in a bold typeface span, with a blank value written as a dash.
 */
package pl.garrofen.base.ui.adapter.delegates.dayaddress

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.databinding.ItemSelectedDeliveryAddressBinding
import pl.garrofen.utils.CustomTypefaceSpan

class DayAddressDelegate : TypeBoundAdapterDelegate<UiDayAddress, DayAddressDelegate.DayAddressViewHolder>(
    UiDayAddress::class,
    { layoutInflater, parent ->
        val binding = ItemSelectedDeliveryAddressBinding.inflate(layoutInflater, parent, false)

        DayAddressViewHolder(binding)
    }
) {

    override fun bind(
        item: UiDayAddress,
        holder: DayAddressViewHolder
    ) {
        val context = holder.binding.root.context
        val dayAddress = item

        with(holder.binding) {
            formattedAddress.text = dayAddress.formattedAddress
            staircase.setVisibilityAndText(
                context,
                dayAddress.showStaircaseOnAddressForm,
                R.string.addressstaircase,
                dayAddress.staircase
            )
            floor.setVisibilityAndText(
                context,
                dayAddress.showFloorOnAddressForm,
                R.string.addressfloor,
                dayAddress.floor
            )
            intercomCode.setVisibilityAndText(
                context,
                dayAddress.showStaircaseCodeOnAddressForm,
                R.string.addressstaircaseCode,
                dayAddress.staircaseCode
            )
            gateCode.setVisibilityAndText(
                context,
                dayAddress.showGateCodeOnAddressForm,
                R.string.addressgateCode,
                dayAddress.gateCode
            )

            // The value is the delivery hours followed by the resolved day in parentheses. A
            // String plus a Spanny gives a plain String, so the day part keeps no span of its own.
            // For hours "8-10" and a day resolving to "Monday" the value is "8-10 (Monday)", and
            // with no day it is "8-10 ()".
            deliveryTimes.setVisibilityAndText(
                context,
                dayAddress.showDeliveryHoursOnAddressForm,
                R.string.addressdeliveryHours,
                dayAddress.deliveryHours + Spanny().apply {
                    append(" (")
                    dayAddress.deliveryDay?.let { deliveryDay ->
                        append(context.getString(deliveryDay.typeRes))
                    }
                    append(")")
                }
            )
            // A missing place of delivery becomes an empty string, which dashIfBlank then shows as
            // "-".
            deliveryPlace.setVisibilityAndText(
                context,
                dayAddress.showPlaceOfDeliveryOnAddressForm,
                R.string.addressplaceOfDelivery,
                dayAddress.placeOfDelivery?.let { placeOfDelivery ->
                    context.getString(placeOfDelivery.typeRes)
                } ?: ""
            )
            additionalInformation.setVisibilityAndText(
                context,
                dayAddress.showNoteOnAddressForm,
                R.string.addressdriverNote,
                dayAddress.note
            )
        }
    }

    // GONE makes a hidden line take no space. Text is written only when the line is visible, so a
    // hidden recycled view keeps its earlier text. The !! makes a font that cannot be loaded throw
    // instead of drawing unstyled.
    private fun TextView.setVisibilityAndText(
        context: Context,
        isVisible: Boolean,
        @StringRes prefixRes: Int,
        text: String,
        fontStyle: Int = R.font.bold
    ) {
        visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            setText(
                prefixRes.concatenateText(
                    text,
                    context,
                    ResourcesCompat.getFont(context, fontStyle)!!
                )
            )
        }
    }

    // Builds "Label: value" from this string resource, and only the value gets the typeface span.
    // For label "Floor" and value "3" the result is "Floor: 3", with "3" in the given typeface.
    private fun @receiver:StringRes Int.concatenateText(
        text: String,
        context: Context,
        typeface: Typeface
    ): Spanny {
        return Spanny(context.getString(this))
            .append(": ")
            .append(text.dashIfBlank(), CustomTypefaceSpan(typeface))
    }

    // Joins this string and text with one space into a Spanny that carries no spans.
    private fun String.concatenateText(text: String): Spanny {
        return Spanny(this)
            .append(" ")
            .append(text)
    }

    // Blank covers whitespace-only strings too, so "  " also becomes "-".
    private fun String.dashIfBlank() = ifBlank { "-" }

    class DayAddressViewHolder(val binding: ItemSelectedDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
