/*
 * Binds the order's refundable deposits as one list row whose container is filled with one
 * DepositItemView per deposit on each bind. Each child view gets the style provider, the
 * preferences and the click callback, so clicks on any deposit are passed to
 * onOrderDepositItemClickListener.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderDepositsBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * onOrderDepositItemClickListener is shared by every deposit view this delegate creates.
 */
class OrderDepositsDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val onOrderDepositItemClickListener: (UiRefundableDeposit) -> Unit,
) : AdapterDelegate<UiOrderSummaryItem> {


    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiOrderDeposits
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemOrderDepositsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            val orderDeposits = item as UiOrderDeposits
            // The container is shown only if at least one deposit is visible. For example, with
            // two deposits of which one is visible, it is shown and both views are still added.
            depositsContainer.visibility = if (orderDeposits.orderDepositsItems.isNotEmpty() && orderDeposits.orderDepositsItems.any { it.isVisible }) View.VISIBLE else View.GONE
            // A recycled holder still holds the previous bind's child views, so they are cleared
            // first. Without this, deposits would be added twice.
            depositsContainer.removeAllViews()
            // A new view is built for every deposit on each bind, in list order, including
            // deposits that are not visible.
            orderDeposits.orderDepositsItems.forEach {
                val newDepositItem = DepositItemView(root.context)
                newDepositItem.setup(it, styleProvider, appPreferences, onOrderDepositItemClickListener)
                depositsContainer.addView(newDepositItem)
            }
        }
    }

    inner class ViewHolder(val binding: ItemOrderDepositsBinding) : RecyclerView.ViewHolder(binding.root)
}
