/*
 * Shows diet owners in a RecyclerView, one row per item with its name, and passes a tapped row's
 * item to the constructor callback. New lists are diffed by the companion callback, which matches
 * rows by id and compares whole items for changes.
 */
package pl.garrofen.feature.exclusionsdietowners.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.databinding.ItemExclusionsDietOwnerBinding
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

public class DietOwnersAdapter(
    private val onUserClicked: (UiDietOwner) -> Unit
) : ListAdapter<UiDietOwner, RecyclerView.ViewHolder>(NEWS_DIFF_CALLBACK) {

    public inner class DietOwnerViewHolder(
        public val binding: ItemExclusionsDietOwnerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietOwnerViewHolder {
        val binding = ItemExclusionsDietOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DietOwnerViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The cast holds because onCreateViewHolder creates only DietOwnerViewHolder, whatever the
        // viewType.
        with((holder as DietOwnerViewHolder).binding) {
            name.text = item.name
            // The listener is set again on every bind, so a recycled row reports its current item,
            // not its earlier one.
            root.setOnClickListener { onUserClicked(item) }
        }
    }

    public companion object {
        private val NEWS_DIFF_CALLBACK: DiffUtil.ItemCallback<UiDietOwner> = object : DiffUtil.ItemCallback<UiDietOwner>() {
            // For example, an item with the same id but a new name counts as the same row with
            // changed contents, so that row is rebound in place.
            public override fun areItemsTheSame(oldItem: UiDietOwner, newItem: UiDietOwner) = oldItem.id == newItem.id

            public override fun areContentsTheSame(oldItem: UiDietOwner, newItem: UiDietOwner) = oldItem == newItem
        }
    }
}
