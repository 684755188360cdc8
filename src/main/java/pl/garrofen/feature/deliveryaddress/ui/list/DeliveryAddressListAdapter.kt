/*
 * Renders a list of delivery addresses in a RecyclerView, one row per address, with a formatted
 * address line and a set of optional "label: value" lines whose values are drawn in a bold
 * typeface. ListAdapter diffs each submitted list with the companion callback, first matching rows
 * by id and then comparing whole items. On binding, onBindViewHolder passes the row's item to
 * setupWidgets. setupWidgets decides which field lines to show and builds their text through
 * setVisibilityAndText and concatenateText. Tapping a row passes that row's item to the callback
 * given in the constructor.
 */
package pl.garrofen.feature.deliveryaddress.ui.list

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.databinding.ItemDeliveryAddressBinding
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.utils.CustomTypefaceSpan

/**
 * The callback receives the exact item bound to the tapped row at the time of the tap.
 */
class DeliveryAddressListAdapter(
    private val onItemClickListener: (UiDeliveryAddress) -> Unit
) : ListAdapter<UiDeliveryAddress, DeliveryAddressListAdapter.DeliveryAddressViewHolder>(
    DELIVERY_ADDRESS_DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryAddressViewHolder {
        val binding =
            ItemDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryAddressViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            setupWidgets(binding = this, item = item)
        }
    }

    /**
     * Each field line is visible only when its matching show flag on the item is true. Delivery
     * times and delivery place are assembled from several item values before display, while the
     * other fields use item strings directly.
     */
    private fun setupWidgets(binding: ItemDeliveryAddressBinding, item: UiDeliveryAddress) {
        binding.formattedAddress.text = item.formattedAddress
        binding.staircase.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressstaircase,
            isVisible = item.showStaircaseOnAddressForm,
            text = item.staircase
        )
        binding.floor.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressfloor,
            isVisible = item.showFloorOnAddressForm,
            text = item.floor
        )
        binding.intercomCode.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressstaircaseCode,
            isVisible = item.showStaircaseCodeOnAddressForm,
            text = item.staircaseCode
        )
        binding.gateCode.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressgateCode,
            isVisible = item.showGateCodeOnAddressForm,
            text = item.gateCode
        )
        binding.deliveryTimes.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressdeliveryHours,
            isVisible = item.showDeliveryHoursOnAddressForm,
            text = prepareDeliveryTimesText(context = binding.root.context, item = item)
        )
        binding.deliveryPlace.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressplaceOfDelivery,
            isVisible = item.showPlaceOfDeliveryOnAddressForm,
            text = prepareDeliveryPlaceText(context = binding.root.context, item = item)
        )
        binding.additionalInformation.setVisibilityAndText(
            context = binding.root.context,
            prefixRes = R.string.addressdriverNote,
            isVisible = item.showNoteOnAddressForm,
            text = item.additionalInformation
        )

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        binding.root.setOnClickListener {
            onItemClickListener.invoke(item)
        }
    }

    private fun TextView.setVisibilityAndText(
        context: Context,
        @StringRes prefixRes: Int,
        isVisible: Boolean,
        text: String,
        @FontRes fontRes: Int = R.font.bold
    ) {
        // A hidden view keeps whatever text it had before, but that text cannot be seen. The font
        // is loaded and spans are built only for visible fields.
        this.isVisible = isVisible

        if (isVisible) {
            val font = ResourcesCompat.getFont(context, fontRes)!!
            val spanny = concatenateText(context, prefixRes, text, font)
            this.text = spanny
        }
    }

    /**
     * When deliveryDay is null, day becomes an empty string. delivery_times_template is then still
     * filled with deliveryTimes and that empty second argument.
     */
    private fun prepareDeliveryTimesText(context: Context, item: UiDeliveryAddress): String {
        val day = item.deliveryDay?.let { day ->
            context.getString(R.string.delivery_day_template, context.getString(day.typeRes))
        }.orEmpty()
        return context.getString(R.string.delivery_times_template, item.deliveryTimes, day)
    }

    /**
     * If deliveryPlace or its typeRes is null, the result is an empty string, which
     * concatenateText later shows as a dash.
     */
    private fun prepareDeliveryPlaceText(context: Context, item: UiDeliveryAddress): String {
        return item.deliveryPlace?.typeRes?.let { context.getString(it) }.orEmpty()
    }

    private fun concatenateText(
        context: Context,
        @StringRes prefixRes: Int,
        text: String,
        typeface: Typeface
    ): Spanny {
        // Only the value is wrapped in the typeface span, so the prefix and ": " keep the view's
        // own font. For a prefix resolving to Floor and text 3, the result reads "Floor: 3". For
        // text that is empty or only whitespace, it reads "Floor: -", with the dash in the bold
        // span.
        return Spanny(context.getString(prefixRes))
            .append(COLON_SEPARATOR)
            .append(SPACE_SEPARATOR)
            .append(text.ifBlank { DASH_SEPARATOR }, CustomTypefaceSpan(typeface))
    }

    class DeliveryAddressViewHolder(val binding: ItemDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * areItemsTheSame decides which old and new entries are the same row by id alone.
         * areContentsTheSame uses equals to decide whether that row must be rebound, so a changed
         * field with an unchanged id triggers a rebind rather than a remove and insert.
         */
        private val DELIVERY_ADDRESS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiDeliveryAddress>() {
            override fun areItemsTheSame(oldItem: UiDeliveryAddress, newItem: UiDeliveryAddress): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UiDeliveryAddress, newItem: UiDeliveryAddress): Boolean = oldItem == newItem
        }

        private const val COLON_SEPARATOR = ":"
        private const val DASH_SEPARATOR = "-"
        private const val SPACE_SEPARATOR = " "
    }
}
