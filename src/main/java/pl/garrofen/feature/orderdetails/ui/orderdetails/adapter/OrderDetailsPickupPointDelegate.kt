/*
 * Shows the selected pickup point in the order details list. bind fills the name, the combined
 * address, the note and the opening hours, then setViewsVisibility hides each view whose source
 * text is blank. getPickupPointAddress joins city and address with ADDRESS_TEMPLATE only when both
 * are present.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemSelectedPickupPointBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsPickupPoint

class OrderDetailsPickupPointDelegate : AdapterDelegate<UiOrderDetailsItem> {

    override fun isForViewType(item: UiOrderDetailsItem) = item is UiOrderDetailsPickupPoint

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            ItemSelectedPickupPointBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ),
        )

    override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as UiOrderDetailsPickupPoint)
    }

    inner class ViewHolder(val binding: ItemSelectedPickupPointBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UiOrderDetailsPickupPoint) {
            binding.name.text = item.name
            binding.address.text = getPickupPointAddress(item.city, item.address)
            binding.note.setContent(item.note)
            // The header is the open-hours label passed through the textWithColon format string.
            binding.openingHoursHeader.text =
                binding.root.context.getString(
                    R.string.textWithColon,
                    binding.root.context.getString(R.string.globalopenHours),
                )
            binding.openingHours.text = item.openingHours
            setViewsVisibility(item)
        }

        /**
         * Blank means empty or whitespace only. The address view hides only when city and address
         * are both blank, which is the one case where getPickupPointAddress returns an empty
         * string.
         */
        private fun setViewsVisibility(item: UiOrderDetailsPickupPoint) {
            with(binding) {
                name.isVisible = item.name.isNotBlank()
                address.isGone = item.address.isBlank() && item.city.isBlank()
                note.isVisible = item.note.isNotBlank()
                openingHoursHeader.isVisible = item.openingHours.isNotBlank()
                openingHours.isVisible = item.openingHours.isNotBlank()
            }
        }
    }

    /**
     * For city "A" and address "B 1" the result is "A, B 1". A blank city gives the address alone,
     * and a blank address gives the city alone.
     */
    private fun getPickupPointAddress(city: String, address: String): String {
        return when {
            city.isNotBlank() && address.isNotBlank() -> String.format(
                ADDRESS_TEMPLATE,
                city,
                address,
            )

            // The else branch is reached only when city is non-blank and address is blank, so it
            // returns the city by itself.
            city.isBlank() -> if (address.isNotBlank()) address else ""
            else -> city
        }
    }

    companion object {
        private const val ADDRESS_TEMPLATE = "%s, %s"
    }
}
