/*
 * Renders the user discount row of the order summary list in the total-cost item layout. The
 * adapter uses isForViewType to route UiUserDiscount items here, onCreateViewHolder inflates the
 * binding, and onBindViewHolder fills in the label and the price text.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import java.math.BigDecimal
import java.math.RoundingMode

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTotalCostBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscount
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class UserDiscountDelegate(
        private val styleProvider: StyleProvider,
        private val appPreferences: AppPreferences
) : AdapterDelegate<UiOrderSummaryItem> {
    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiUserDiscount
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = ItemTotalCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // Both casts rely on the adapter calling this only for items accepted by isForViewType and
        // for holders made by onCreateViewHolder.
        val userDiscount = item as UiUserDiscount
        with((holder as ViewHolder).binding) {
            styleProvider.styleTextViewWithMainColor(price)
            descriptionText.text = Spanny(root.context.getString(R.string.discountdiscount)).append(":")
            // A value equal to BigDecimal.ZERO is shown as a bare amount, with no minus sign or
            // percentage.
            if (userDiscount.userDiscountValue == BigDecimal.ZERO) {
                price.text = Spanny(formatCurrency(userDiscount.userDiscountValue, appPreferences))
            } else {
                // The percent is a fraction scaled to a whole number, so 0.125 becomes 12.5 and
                // rounds HALF_UP to 13, giving "-<amount> (13%)".
                price.text = Spanny("-").append(formatCurrency(userDiscount.userDiscountValue, appPreferences)).append(" (").append(
                        userDiscount.userDiscountPercent?.multiply(BigDecimal(100))?.setScale(0, RoundingMode.HALF_UP)?.toPlainString())
                        .append("%)")
            }
        }
    }

    inner class ViewHolder(val binding: ItemTotalCostBinding) : RecyclerView.ViewHolder(binding.root)
}
