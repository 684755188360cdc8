/*
 * Renders a UiBottomInfo row as a recycler item. It accepts only items of that type and inflates
 * the bottom-info layout. On bind it fills the centred text from the item's description and
 * applies the disclaimer colour from StyleProvider.
 */
package pl.garrofen.feature.selectdeliverydays.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemBottomInfoBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.UiBottomInfo
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem

class BottomInfoDelegate(
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiSelectDeliveryDaysItem> {

    override fun isForViewType(item: UiSelectDeliveryDaysItem): Boolean {
        return item is UiBottomInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemBottomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiSelectDeliveryDaysItem, holder: RecyclerView.ViewHolder) {
        // The unchecked cast relies on only items accepted by isForViewType reaching this method;
        // any other type throws ClassCastException.
        item as UiBottomInfo
        with((holder as ViewHolder).binding) {
            bottomInfo.setContentCenter(item.description)
            bottomInfo.setBackgroundColor(styleProvider.disclaimerColor)
            bottomInfo.stopLoading()
        }
    }

    inner class ViewHolder(
        val binding: ItemBottomInfoBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
