/*
 * Shows a chosen pickup point as one card in the order summary list. Binding first sets the name,
 * address, note and opening-hours text, then setViewsVisibility hides each part whose source field
 * is blank. The city and address are merged into one line by getPickupPointAddress.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemSelectedPickupPointBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedPickupPoint

class SelectedPickupPointDelegate : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiSelectedPickupPoint

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemSelectedPickupPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        item as UiSelectedPickupPoint

        with ((holder as ViewHolder).binding) {
            name.text = item.name
            address.text = getPickupPointAddress(city = item.city, address = item.address)
            // setContent receives the note even when it is blank; the whole note container is
            // hidden afterwards in that case.
            note.setContent(item.note)
            openingHoursHeader.text = root.context.getString(
                R.string.textWithColon,
                root.context.getString(R.string.globalopenHours)
            )
            openingHours.text = item.openingHours

            // This runs after the texts are set, so visibility always follows the current item
            // rather than a recycled one.
            setViewsVisibility(binding = this, item = item)
        }
    }

    private fun setViewsVisibility(
        binding: ItemSelectedPickupPointBinding,
        item: UiSelectedPickupPoint
    ) {
        with(binding) {
            name.isVisible = item.name.isNotBlank()
            // The address view stays visible when either field has text, which matches
            // getPickupPointAddress returning a non-empty line in exactly those cases.
            address.isVisible = item.address.isNotBlank() || item.city.isNotBlank()
            noteContainer.isVisible = item.note.isNotBlank()
            openingHoursHeader.isVisible = item.openingHours.isNotBlank()
            openingHours.isVisible = item.openingHours.isNotBlank()
        }
    }

    /**
     * Four cases are handled here. City "Kraków" with address "Main 1" gives "Kraków, Main 1". A
     * blank city with "Main 1" gives "Main 1", and both blank give "". When only the city is set,
     * the else branch returns the city.
     */
    private fun getPickupPointAddress(city: String, address: String): String {
        return when {
            city.isNotBlank() && address.isNotBlank() -> ADDRESS_TEMPLATE.format(
                city,
                address
            )
            city.isBlank() && address.isNotBlank() -> address
            city.isBlank() -> ""
            else -> city
        }
    }

    inner class ViewHolder(
        val binding: ItemSelectedPickupPointBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    companion object {
        private const val ADDRESS_TEMPLATE = "%s, %s"
    }
}
