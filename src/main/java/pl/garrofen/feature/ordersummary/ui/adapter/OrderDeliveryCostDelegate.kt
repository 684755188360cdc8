/*
 * Binds the delivery cost row in the summary list, using the same total-cost layout as the expense
 * row. It sets a description label and the formatted total delivery cost, with the price in the
 * main colour.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTotalCostBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeliveryCost
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class OrderDeliveryCostDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiOrderDeliveryCost
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemTotalCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only the description and price views are set here. The amount is formatted from
     * totalDeliveryCost using the app preferences.
     */
    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            val data = item as UiOrderDeliveryCost
            styleProvider.styleTextViewWithMainColor(price)
            descriptionText.text = Spanny(root.context.getString(R.string.deliverydeliveryCost)).append(":")
            price.text = data.totalDeliveryCost.formatCurrency(appPreferences)
        }
    }

    inner class ViewHolder(val binding: ItemTotalCostBinding) : RecyclerView.ViewHolder(binding.root)
}
