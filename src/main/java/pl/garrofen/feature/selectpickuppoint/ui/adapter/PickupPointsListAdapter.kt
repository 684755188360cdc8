/*
 * Puts a list of pickup points into a RecyclerView and diffs each submitted list with
 * PickupPointsItemDiffCallback. Each row gets its own PickupPointViewHolder, built from an
 * inflated item binding, the shared style provider and both click callbacks. bind then draws the
 * item at that position.
 */
package pl.garrofen.feature.selectpickuppoint.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPickupPointBinding
import pl.garrofen.feature.selectpickuppoint.ui.delegates.PickupPointViewHolder
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

class PickupPointsListAdapter(
    private val styleProvider: StyleProvider,
    private val pickupPointSelected: (Long) -> Unit,
    private val pickupPointDetailsClicked: (UiPickupPoint) -> Unit
) : ListAdapter<UiPickupPoint, PickupPointViewHolder>(PickupPointsItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupPointViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding = ItemPickupPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PickupPointViewHolder(
            itemBinding, styleProvider, pickupPointSelected, pickupPointDetailsClicked
        )
    }

    override fun onBindViewHolder(
        holder: PickupPointViewHolder,
        position: Int
    ) = holder.bind(getItem(position))
}
