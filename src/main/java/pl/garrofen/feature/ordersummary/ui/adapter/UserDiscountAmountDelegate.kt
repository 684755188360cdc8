/*
 * Shows the user's discount as a labelled amount row in the order summary, reusing the total-cost
 * item layout. The price is styled with the main color and formatted as currency through the app
 * preferences. A minus sign is added in front of it unless the amount equals BigDecimal.ZERO.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTotalCostBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscountAmount
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class UserDiscountAmountDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiUserDiscountAmount

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemTotalCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        item as UiUserDiscountAmount

        with (holder as ViewHolder) {
            // The styling is applied on every bind, so a recycled holder always gets the main
            // color again.
            styleProvider.styleTextViewWithMainColor(binding.price)
            binding.descriptionText.text = Spanny(binding.root.context.getString(R.string.discountdiscount)).append(":")
            // The check uses BigDecimal.equals, which compares both value and scale. For example,
            // ZERO is printed without a sign, while 15 is printed as "-" followed by its formatted
            // currency.
            if (item.userDiscountAmountValue == BigDecimal.ZERO) {
                binding.price.text = Spanny(item.userDiscountAmountValue?.formatCurrency(appPreferences))
            } else {
                binding.price.text =
                    Spanny("-").append(item.userDiscountAmountValue?.formatCurrency(appPreferences))
            }
        }
    }

    inner class ViewHolder(
        val binding: ItemTotalCostBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}
