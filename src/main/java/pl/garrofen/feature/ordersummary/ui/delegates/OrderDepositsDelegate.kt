/*
 * Renders the order-deposits section by building one DepositItemView for each deposit in the item
 * and placing them in a container. The section header and top divider show only when at least one
 * deposit is marked visible. Each row gets the style provider, preferences and click callback, and
 * a flag that is true when an access token is stored.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderDepositsBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.ordersummary.ui.view.DepositItemView
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrderDepositsDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val onOrderDepositItemClickListener: (UiRefundableDeposit) -> Unit,
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiOrderDeposits

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        val uiItem = item as UiOrderDeposits
        val binding = (holder as ViewHolder).binding

        setSectionVisibility(binding, uiItem)

        // Recycled holders still contain the rows from an earlier bind, so they are cleared before
        // the list is rebuilt.
        binding.depositsContainer.removeAllViews()
        uiItem.orderDepositsItems.forEach { deposit ->
            val view = DepositItemView(binding.root.context).apply {
                setup(
                    deposit,
                    styleProvider,
                    appPreferences,
                    onOrderDepositItemClickListener,
                    appPreferences.accessToken != null,
                )
            }
            binding.depositsContainer.addView(view)
        }
    }

    private fun setSectionVisibility(binding: ItemOrderDepositsBinding, item: UiOrderDeposits) {
        // An empty deposit list gives false, hiding both the section and its divider.
        val anyVisible = item.orderDepositsItems.any { it.isVisible }
        binding.orderDepositsSection.isVisible = anyVisible
        binding.orderDepositsTopDivider.isVisible = anyVisible
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemOrderDepositsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemOrderDepositsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
