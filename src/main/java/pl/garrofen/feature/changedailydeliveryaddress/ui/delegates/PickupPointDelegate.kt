/*
 * Builds and binds the list row for one pickup point among the delivery options. onBindViewHolder
 * runs its steps in order: show or collapse the row, fill the name, the combined city and address
 * line and the radio state, hide the details icon when there is nothing to show, style the icon
 * and radio button, then attach click handlers. Selecting the row reports the pickupPointId, while
 * tapping the details icon hands the whole UiPickupPoint to its callback.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.delegates

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPickupPointBinding
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiDeliveryMethodItem
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

class PickupPointDelegate(
    private val styleProvider: StyleProvider,
    private val pickupPointSelected: (Long) -> Unit,
    private val pickupPointDetailsClicked: (UiPickupPoint) -> Unit
) : AdapterDelegate<UiDeliveryMethodItem> {

    companion object {
        const val TOP_MARGIN = 12
        const val NO_MARGIN = 0
        /**
         * Joins city and address as "city, address".
         */
        const val PICKUP_POINT_ADDRESS_FORMAT = "%s, %s"
    }

    override fun isForViewType(item: UiDeliveryMethodItem): Boolean {
        return item is UiPickupPoint
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemPickupPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The casts assume the item passed isForViewType and the holder came from onCreateViewHolder;
     * otherwise ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiDeliveryMethodItem, holder: RecyclerView.ViewHolder) {
        val pickupPoint = item as UiPickupPoint
        val binding = (holder as ViewHolder).binding
        setItemVisibility(binding, pickupPoint.isVisible)
        setupPickupPointInfo(binding, pickupPoint.name, pickupPoint.city, pickupPoint.address, pickupPoint.isSelected)
        setupDetailsIconVisibility(binding, pickupPoint.note, pickupPoint.openingHours)
        styleViews(binding)
        setupListeners(binding, pickupPoint)
    }

    /**
     * Hidden items collapse their content and set the top margin to 0 so they leave no gap;
     * visible ones get TOP_MARGIN converted from dp. Reassigning layoutParams applies the margin.
     */
    private fun setItemVisibility(binding: ItemPickupPointBinding, isVisible: Boolean) = with(binding) {
        constraintLayout.isVisible = isVisible

        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        val margin = if (isVisible) TOP_MARGIN.getPixelValue(root.context) else NO_MARGIN
        layoutParams.topMargin = margin
        root.layoutParams = layoutParams
    }

    private fun setupPickupPointInfo(
        binding: ItemPickupPointBinding,
        name: String,
        city: String,
        address: String,
        isSelected: Boolean
    ) = with(binding) {
        pickupPointName.text = name
        pickupPointAddress.text = getPickupPointAddress(city, address)
        radioButton.isChecked = isSelected
    }

    private fun setupDetailsIconVisibility(
        binding: ItemPickupPointBinding,
        note: String,
        openingHours: String
    ) = with(binding) {
        // The icon is hidden only when both note and opening hours are blank, so whitespace-only
        // values count as missing; note "  " with hours "" hides it, while note "" with hours
        // "9-17" shows it.
        detailsIcon.isGone = note.isBlank() && openingHours.isBlank()
    }

    private fun styleViews(binding: ItemPickupPointBinding) = with(binding) {
        styleProvider.styleDrawableWithMainColor(detailsIcon)
        styleProvider.styleRadioButton(radioButton)
    }

    /**
     * Listeners are set anew on each bind so they capture the current item rather than one left on
     * a recycled holder.
     */
    private fun setupListeners(binding: ItemPickupPointBinding, item: UiPickupPoint) = with(binding) {
        selectPickupPointClickArea.setOnClickListener {
            pickupPointSelected.invoke(item.pickupPointId)
        }
        detailsIcon.setOnClickListener {
            pickupPointDetailsClicked.invoke(item)
        }
    }

    /**
     * Returns "A, B" for city A and address B, only the address when the city is blank, only the
     * city when the address is blank, and an empty string when both are blank.
     */
    private fun getPickupPointAddress(city: String, address: String) = when {
        city.isNotBlank() && address.isNotBlank() -> String.format(PICKUP_POINT_ADDRESS_FORMAT, city, address)
        city.isBlank() && address.isNotBlank() -> address
        city.isBlank() -> ""
        else -> city
    }

    /**
     * 12 dp at density 1.5 gives 18 pixels; fractional results are truncated by toInt.
     */
    private fun Int.getPixelValue(context: Context): Int {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
    }

    inner class ViewHolder(val binding: ItemPickupPointBinding) : RecyclerView.ViewHolder(binding.root)
}
