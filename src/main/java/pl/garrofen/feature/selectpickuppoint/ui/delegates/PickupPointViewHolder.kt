/*
 * Draws one pickup point row. bind shows or collapses the row, fills in the name, a joined address
 * and the radio state, and shows the details icon only when there is a note or opening hours. It
 * then applies styling and sets click listeners. Each step sets its views in every branch, so a
 * recycled row does not keep values from its previous item. Selecting a row reports only the id,
 * while the details icon passes back the whole item.
 */
package pl.garrofen.feature.selectpickuppoint.ui.delegates

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPickupPointBinding
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

class PickupPointViewHolder(
    private val binding: ItemPickupPointBinding,
    private val styleProvider: StyleProvider,
    private val pickupPointSelected: (Long) -> Unit,
    private val pickupPointDetailsClicked: (UiPickupPoint) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiPickupPoint) {
        setItemVisibility(item.isVisible)
        setupPickupPointInfo(item.name, item.city, item.address, item.isSelected)
        setupDetailsIconVisibility(item.note, item.openingHours)
        styleViews()
        setupListeners(item)
    }

    /**
     * A hidden item collapses its content and drops its top margin, so it leaves no gap in the
     * list.
     */
    private fun setItemVisibility(isVisible: Boolean) {
        binding.constraintLayout.isVisible = isVisible
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val topMarginValue = if (isVisible) {
                val context = binding.root.context
                // TOP_MARGIN is used directly as a dp amount, so 12dp at density 2.0 gives 24
                // pixels.
                context.getPixelValue(TOP_MARGIN)
            } else {
                NO_MARGIN
            }
            topMargin = topMarginValue
        }
    }

    private fun setupPickupPointInfo(
        name: String,
        city: String,
        address: String,
        isSelected: Boolean
    ) {
        binding.pickupPointName.text = name
        binding.pickupPointAddress.text = getPickupPointAddress(city, address)
        binding.radioButton.isChecked = isSelected
    }

    private fun setupDetailsIconVisibility(note: String, openingHours: String) {
        // Blank means empty or whitespace only, so a note of only spaces keeps the icon hidden.
        binding.detailsIcon.isVisible = note.isNotBlank() || openingHours.isNotBlank()
    }

    private fun styleViews() {
        styleProvider.styleDrawableWithMainColor(binding.detailsIcon)
        styleProvider.styleRadioButton(binding.radioButton)
    }

    private fun setupListeners(item: UiPickupPoint) {
        binding.selectPickupPointClickArea.setOnClickListener {
            pickupPointSelected.invoke(item.pickupPointId)
        }
        binding.detailsIcon.setOnClickListener {
            pickupPointDetailsClicked.invoke(item)
        }
    }

    /**
     * When both parts are present they are joined as "city, address", so "Lodz" and "Main 1" give
     * "Lodz, Main 1". Otherwise it returns whichever part is non-blank, or an empty string when
     * neither is.
     */
    private fun getPickupPointAddress(city: String, address: String) = when {
        city.isNotBlank() && address.isNotBlank() -> {
            PICKUP_POINT_ADDRESS_FORMAT.format(city, address)
        }
        city.isBlank() -> {
            if (address.isNotBlank()) {
                address
            } else {
                ""
            }
        }
        else -> city
    }

    /**
     * Converts a dp count to pixels using the screen density and drops the fractional part.
     */
    private fun Context.getPixelValue(dimenId: Int): Int {
        val resources = resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        )
        return px.toInt()
    }

    companion object {

        const val NO_MARGIN = 0
        const val TOP_MARGIN = 12
        const val PICKUP_POINT_ADDRESS_FORMAT = "%s, %s"
    }
}
