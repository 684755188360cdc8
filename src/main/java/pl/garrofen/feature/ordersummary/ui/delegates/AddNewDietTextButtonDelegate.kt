/*
 * Binds the order summary row for adding another diet. It matches UiAddAnotherDiet items and
 * inflates one layout that holds two alternative buttons. On bind it styles both buttons and shows
 * exactly one, chosen by fittMealsButtonVisible. Clicks on either button reach the shared click
 * listener, but only while the item is enabled.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAddNewDietButtonBinding
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter
import pl.garrofen.feature.ordersummary.ui.model.UiAddAnotherDiet
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class AddNewDietTextButtonDelegate(
    private val styleProvider: StyleProvider,
    private val addNewDietClickListener: OrderSummaryRecyclerViewAdapter.AddNewDietClickListener
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiAddAnotherDiet
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemAddNewDietButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        // Unchecked cast, as is the holder cast below: the adapter must call this only for items
        // that passed isForViewType, or it throws ClassCastException.
        val uiAddAnotherDiet = item as UiAddAnotherDiet
        val binding = (holder as ViewHolder).binding
        styleProvider.styleButtonColor(binding.addAnotherDietButton)
        binding.addAnotherDietButton.setOnClickListener {
            // The lambda captures the item bound at this moment, and a rebind replaces the
            // listener. A click on a disabled item is ignored.
            if (item.isEnabled) {
                addNewDietClickListener.onAddNewDietEventClicked()
            }
        }
        // The buttons exclude each other: true shows only the FM variant, and false shows only the
        // default one.
        binding.addAnotherDietButton.isVisible = !uiAddAnotherDiet.fittMealsButtonVisible

        binding.addAnotherDietButtonFM.isVisible = uiAddAnotherDiet.fittMealsButtonVisible
        // The FM variant takes its text and outline colour straight from mainColor, not through
        // styleButtonColor.
        binding.addAnotherDietButtonFM.setTextColor(styleProvider.mainColor)
        binding.addAnotherDietButtonFM.strokeColor = ColorStateList.valueOf(styleProvider.mainColor)
        binding.addAnotherDietButtonFM.setOnClickListener {
            if (item.isEnabled) {
                addNewDietClickListener.onAddNewDietEventClicked()
            }
        }
    }

    inner class ViewHolder(val binding: ItemAddNewDietButtonBinding) : RecyclerView.ViewHolder(binding.root)

}
