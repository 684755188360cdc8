/*
 * Shows a UiDayPickupPoint as a selected-pickup-point row and hides each part whose data is blank.
 * The constructor gives TypeBoundAdapterDelegate the item class and a lambda that inflates the row
 * binding. bind fills every text first, then handleViewsVisibility reads the same item, so texts
 * and visibility stay in step.
 */
package pl.garrofen.base.ui.adapter.delegates.daypickuppoint

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.databinding.ItemSelectedPickupPointBinding

class DayPickupPointDelegate :
    TypeBoundAdapterDelegate<UiDayPickupPoint, DayPickupPointDelegate.DayPickupPointViewHolder>(
        UiDayPickupPoint::class,
        { layoutInflater, viewGroup ->
            DayPickupPointDelegate.DayPickupPointViewHolder(
                ItemSelectedPickupPointBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false,
                )
            )
        }
    ) {

    override fun bind(item: UiDayPickupPoint, holder: DayPickupPointViewHolder) {
        holder.binding.apply {
            name.text = item.name
            address.text = getPickupPointAddress(item.city, item.address)
            note.setContent(item.note)
            // The header is the open-hours label passed through the textWithColon format.
            openingHoursHeader.text =
                root.context.getString(
                    R.string.textWithColon,
                    root.context.getString(R.string.globalopenHours)
                )
            openingHours.text = item.openingHours
            handleViewsVisibility(binding = this, pickupPoint = item)
        }
    }

    private fun handleViewsVisibility(
        binding: ItemSelectedPickupPointBinding,
        pickupPoint: UiDayPickupPoint
    ) {
        binding.apply {
            name.visibility = if (pickupPoint.name.isNotBlank()) View.VISIBLE else View.GONE
            // Stays visible if either part is non-blank, since getPickupPointAddress returns an
            // empty string only when both are blank.
            address.visibility =
                if (pickupPoint.address.isNotBlank() || pickupPoint.city.isNotBlank()) View.VISIBLE else View.GONE
            note.visibility = if (pickupPoint.note.isNotBlank()) View.VISIBLE else View.GONE
            // Header and hours use the same check, so the label never shows without hours.
            openingHoursHeader.visibility =
                if (pickupPoint.openingHours.isNotBlank()) View.VISIBLE else View.GONE
            openingHours.visibility =
                if (pickupPoint.openingHours.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    // Examples: city "Lublin" with address "Polna 2" gives "Lublin, Polna 2"; a blank city gives
    // the address alone, or "" when both are blank; a blank address gives the city alone.
    private fun getPickupPointAddress(city: String, address: String) =
        when {
            city.isNotBlank() && address.isNotBlank() -> String.format(ADDRESS_TEMPLATE, city, address)
            city.isBlank() -> if (address.isNotBlank()) address else ""
            else -> city
        }

    companion object {
        private const val ADDRESS_TEMPLATE = "%s, %s"
    }

    class DayPickupPointViewHolder(val binding: ItemSelectedPickupPointBinding) :
        RecyclerView.ViewHolder(binding.root)
}
