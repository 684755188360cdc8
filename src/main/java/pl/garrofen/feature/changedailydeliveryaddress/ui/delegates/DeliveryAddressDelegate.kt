/*
 * Builds and binds the list row for one selectable delivery address, a UiCheckedDeliveryAddress.
 * On bind, the row is first shown or collapsed, then each optional detail line is shown only when
 * its item flag is set, with a prefix label and bold font passed through StringUtils. Last come
 * the radio button state and a row click that reports the address id through itemSelectedListener.
 * Every field is rewritten on each bind, since recycled holders would otherwise keep values from a
 * previous address.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.delegates

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDailyDeliveryAddressBinding
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiCheckedDeliveryAddress
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiDeliveryMethodItem
import pl.garrofen.utils.StringUtils

class DeliveryAddressDelegate(
    private val stringUtils: StringUtils,
    private val styleProvider: StyleProvider,
    private val itemSelectedListener: (id: Long) -> Unit
) : AdapterDelegate<UiDeliveryMethodItem> {

    companion object {
        /**
         * Top margin in dp; getPixelValue turns it into pixels for the current screen density.
         */
        private const val MARGIN_TOP = 12
    }

    override fun isForViewType(item: UiDeliveryMethodItem): Boolean {
        return item is UiCheckedDeliveryAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup): DeliveryAddressViewHolder {
        val binding = ItemDailyDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryAddressViewHolder(binding)
    }

    /**
     * The casts require an item accepted by isForViewType and a holder made by onCreateViewHolder;
     * anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiDeliveryMethodItem, holder: RecyclerView.ViewHolder) {
        val deliveryAddress = item as UiCheckedDeliveryAddress
        val binding = (holder as DeliveryAddressViewHolder).binding
        setItemVisibility(binding, deliveryAddress.isVisible)
        setupWidgets(binding, deliveryAddress)

        binding.radioButton.isChecked = deliveryAddress.isChecked

        binding.root.setOnClickListener {
            itemSelectedListener.invoke(item.id)
        }
    }

    /**
     * A hidden item collapses its inner layout and drops its top margin to 0, so it takes no
     * vertical space while the root view stays in the list. Reassigning root.layoutParams makes
     * the margin change take effect; the cast holds because RecyclerView gives its children
     * margin-aware params.
     */
    private fun setItemVisibility(binding: ItemDailyDeliveryAddressBinding, isVisible: Boolean) = with(binding) {
        linearLayout.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        val margin = if (isVisible) MARGIN_TOP.getPixelValue(root.context) else 0
        layoutParams.topMargin = margin
        root.layoutParams = layoutParams
    }

    private fun setupWidgets(
        binding: ItemDailyDeliveryAddressBinding,
        item: UiCheckedDeliveryAddress
    ) = with(binding) {
        formattedAddress.text = item.formattedAddress

        val context = root.context
        val deliveryDay = item.deliveryDay
        val deliveryPlaceType = item.deliveryPlace

        staircase.setVisibilityAndText(
            context, item.showStaircaseOnAddressForm, R.string.addressstaircase, item.staircase
        )
        floor.setVisibilityAndText(context, item.showFloorOnAddressForm, R.string.addressfloor, item.floor)

        intercomCode.setVisibilityAndText(
            context, item.showStaircaseCodeOnAddressForm, R.string.addressstaircaseCode, item.staircaseCode
        )

        gateCode.setVisibilityAndText(
            context, item.showGateCodeOnAddressForm, R.string.addressgateCode,  item.gateCode
        )

        // The optional day label is appended in brackets, so times "8-10" with a day label "X"
        // yield "8-10 (X)"; without a day only the times appear. The combined value is passed on
        // as a plain String.
        deliveryTimes.setVisibilityAndText(
            context, item.showDeliveryHoursOnAddressForm, R.string.addressdeliveryHours,
            item.deliveryTimes + if (deliveryDay != null) Spanny(" (").append(
                deliveryDay.typeRes.let { context.getString(it) }
            ).append(")") else ""
        )

        // A missing place type gives an empty text, so with the flag set the line is still shown
        // with its prefix.
        deliveryPlace.setVisibilityAndText(
            context,
            item.showPlaceOfDeliveryOnAddressForm,
            R.string.addressplaceOfDelivery,
            deliveryPlaceType?.typeRes?.let { context.getString(it) } ?: "",
        )

        additionalInformation.setVisibilityAndText(
            context, item.showNoteOnAddressForm, R.string.addressdriverNote, item.additionalInformation
        )

        styleProvider.styleRadioButton(radioButton)
    }

    /**
     * Text is set only when the view is visible; a hidden view keeps whatever text it had, unseen
     * while GONE.
     */
    private fun TextView.setVisibilityAndText(
        context: Context,
        isVisible: Boolean,
        prefixRes: Int,
        text: String?,
        fontRes: Int = R.font.bold
    ) {
        visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            // The !! makes a font that fails to load end the bind with an exception.
            val font = ResourcesCompat.getFont(context, fontRes)!!

            // A null text is sent as an empty string, together with the prefix resource and the
            // font.
            val stringBuilder = stringUtils.concatenateText(
                context = context,
                prefixRes = prefixRes,
                text = text.orEmpty(),
                font = font
            )

            setText(stringBuilder)
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates, so 12 dp at density 2.625
     * gives 31.5, returned as 31.
     */
    private fun Int.getPixelValue(context: Context): Int {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
    }

    class DeliveryAddressViewHolder(val binding: ItemDailyDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
