/*
 * Shows each UiSelectableDietOwner as a styled radio-button row, checked from isSelected, and
 * passes the tapped item to onUserClicked. ListAdapter compares submitted lists with
 * DIFF_CALLBACK, matching rows by owner id and rebinding a row only when the whole item differs.
 */
package pl.garrofen.feature.selectdietowner.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectableDietOwnerBinding

class SelectableDietOwnersAdapter(
    private val styleProvider: StyleProvider,
    private val onUserClicked: (UiSelectableDietOwner) -> Unit
) : ListAdapter<UiSelectableDietOwner, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DietOwnerViewHolder(
        ItemSelectableDietOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The cast holds because onCreateViewHolder creates only DietOwnerViewHolder. Any other
        // holder type would throw ClassCastException.
        with((holder as DietOwnerViewHolder).binding) {
            // Style, text, checked state and listener are all set on every bind, since a recycled
            // holder may have shown another owner.
            styleProvider.styleRadioButton(radioButton)
            radioButton.text = item.dietOwner.name
            radioButton.isChecked = item.isSelected

            // Each bind replaces the listener, so the row reports the item it currently shows.
            root.setOnClickListener {
                onUserClicked.invoke(item)
            }
        }
    }

    inner class DietOwnerViewHolder(
        val binding: ItemSelectableDietOwnerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiSelectableDietOwner>() {
            override fun areItemsTheSame(
                oldItem: UiSelectableDietOwner,
                newItem: UiSelectableDietOwner
            ): Boolean {
                // Rows with the same owner id count as one row even if isSelected changed. That
                // lets the selection change update the row in place.
                return oldItem.dietOwner.id == newItem.dietOwner.id
            }

            override fun areContentsTheSame(
                oldItem: UiSelectableDietOwner,
                newItem: UiSelectableDietOwner
            ): Boolean {
                // Data-class equality compares both dietOwner and isSelected.
                return oldItem == newItem
            }
        }
    }
}
