/*
 * Renders the "add another diet" text button row in the order summary list, with the text and icon
 * tinted in the main colour from StyleProvider. isForViewType picks UiAddAnotherDiet items,
 * onCreateViewHolder inflates the row, and onBindViewHolder sets the label and a click handler.
 * That handler forwards taps to the AddNewDietClickListener passed into the delegate.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTextButtonSomethingNewInfoBinding
import pl.garrofen.feature.ordersummary.ui.model.UiAddAnotherDiet
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class AddNewDietTextButtonDelegate(
    private val styleProvider: StyleProvider,
    private val addNewDietClickListener: OrderSummaryRecyclerViewAdapter.AddNewDietClickListener
) : AdapterDelegate<UiOrderSummaryItem> {
    inner class ViewHolder(val binding: ItemTextButtonSomethingNewInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiAddAnotherDiet

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemTextButtonSomethingNewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        item as UiAddAnotherDiet
        val binding = holder.binding
        styleProvider.styleTextViewWithMainColor(binding.textView)
        styleProvider.styleDrawableWithMainColor(binding.imageView)
        binding.textView.text = binding.root.context.getString(R.string.dietaddAnotherDiet)
        holder.itemView.setOnClickListener {
            // isEnabled is read when the tap happens, not at bind time. A disabled item therefore
            // swallows the click and the listener is never called, while the row itself stays
            // clickable.
            if (item.isEnabled) {
                addNewDietClickListener.onAddNewDietEventClicked()
            }
        }
    }
}
