/*
 * Binds the order's total-to-pay row in the summary list, showing the new total and, when present,
 * a struck-through earlier total. The adapter asks isForViewType first, creates the holder from
 * the shared total-cost layout, and then binds. Both totals add the same two refundable deposit
 * amounts.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTotalCostBinding
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class ExpenseDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiExpense
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemTotalCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The price is totalPrice plus order deposits plus diet deposits; for example 100 + 10 + 5
     * shows 115.
     */
    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            val data = item as UiExpense
            styleProvider.styleTextViewWithMainColor(price)
            descriptionText.text = Spanny(root.context.getString(R.string.ordertoPay)).append(":")
            price.text = Spanny(
                data.totalPrice
                    .add(data.refundableOrderDepositsPrice.add(data.refundableDietsDepositsPrice))
                    .formatCurrency(appPreferences)
            )

            // With the same deposits, an oldPrice of 120 shows a struck-through 135 beside the
            // 115.
            if (data.oldPrice != null) {
                val oldTotalPrice = data.oldPrice?.let {
                    it.add(data.refundableOrderDepositsPrice.add(data.refundableDietsDepositsPrice))
                }
                val oldPriceText = Spanny(oldTotalPrice?.let { it.formatCurrency(appPreferences) })
                // The span runs from 0 to the full text length, so the whole formatted amount is
                // struck through.
                oldPriceText.setSpan(StrikethroughSpan(), 0, oldPriceText.toString().length, 0)
                oldPrice.text = oldPriceText
                oldPrice.visibility = View.VISIBLE
            } else {
                // Recycled holders may still show a previous item's old price, so it has to be
                // hidden explicitly here.
                oldPrice.visibility = View.GONE
            }
        }
    }

    inner class ViewHolder(val binding: ItemTotalCostBinding) : RecyclerView.ViewHolder(binding.root)
}
