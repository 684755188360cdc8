/*
 * Shows a list of portion sizes as counter rows, each bound by an AlaCarteCounterViewHolder, and
 * turns decrement and increment taps into calls that carry the item's dishScheduleId. Lists are
 * diffed by DiffUtil, so a new list passed to submitList rebinds only the rows whose contents
 * changed.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPortionSizeCounterBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDishPortionSize

class AlaCartePortionSizeAdapter(
    private val styleProvider: StyleProvider,
    private val alaCarteSelectionFeature: AlaCarteSelectionFeature,
    var decrementListener: (Long) -> Unit,
    var incrementListener: (Long) -> Unit
) : ListAdapter<AlaCarteDishPortionSize, RecyclerView.ViewHolder>(PortionSizeListDiffCallback()) {

    companion object {
        /**
         * Rows keep their identity by dishScheduleId, and their contents are compared with equals,
         * so any changed field rebinds the row without treating it as a new item.
         */
        class PortionSizeListDiffCallback : DiffUtil.ItemCallback<AlaCarteDishPortionSize>() {
            override fun areItemsTheSame(
                oldItem: AlaCarteDishPortionSize,
                newItem: AlaCarteDishPortionSize
            ): Boolean = oldItem.dishScheduleId == newItem.dishScheduleId

            override fun areContentsTheSame(
                oldItem: AlaCarteDishPortionSize,
                newItem: AlaCarteDishPortionSize
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPortionSizeCounterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The listener properties are read when a tap happens, not when the holder is made, so
        // reassigning decrementListener or incrementListener also affects holders already on
        // screen.
        return AlaCarteCounterViewHolder(
            context = parent.context,
            binding = binding,
            styleProvider = styleProvider,
            alaCarteSelectionFeature = alaCarteSelectionFeature,
            onDecrementMeal = { decrementListener(it.dishScheduleId) },
            onIncrementMeal = { incrementListener(it.dishScheduleId) }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items come from the list last given to submitList and are looked up by adapter position.
        val item = currentList[position] ?: throw IllegalStateException("No item for position $position")

        // Only AlaCarteCounterViewHolder is bound by this adapter.
        (holder as? AlaCarteCounterViewHolder)?.bind(item)
    }
}
