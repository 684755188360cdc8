/*
 * Renders the test-order row in the select-delivery-days list: the delegate claims UiTestOrder
 * items, inflates ItemDiscountBinding for them, and on bind builds one styled line with the test
 * price per day. Binding casts both the item and the holder without checks, so it relies on
 * isForViewType having matched first.
 */
package pl.garrofen.feature.selectdeliverydays.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemDiscountBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.selectdeliverydays.ui.model.UiTestOrder
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CustomTypefaceSpan
import pl.garrofen.utils.formatCurrency

internal class TestOrderDelegate(private val appPreferences: AppPreferences) :
    AdapterDelegate<UiSelectDeliveryDaysItem> {

    /**
     * Returning true only for UiTestOrder is what makes the casts in onBindViewHolder hold.
     */
    override fun isForViewType(item: UiSelectDeliveryDaysItem): Boolean {
        return item is UiTestOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(item: UiSelectDeliveryDaysItem, holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            // The bold font must resolve, since a null result throws here. The text reads the
            // test-order label, ": ", the price in bold formatted with the app preferences, " / ",
            // then the day label.
            val boldFont: Typeface = ResourcesCompat.getFont(root.context, R.font.bold)!!
            textInfo.text = Spanny(root.context.getString(R.string.ordertestOrder)).append(": ")
                .append(
                    (item as UiTestOrder).testPrice.formatCurrency(appPreferences),
                    CustomTypefaceSpan(boldFont)
                )
                .append(" / ")
                .append(
                    root.context.getString(R.string.globalday)
                )

        }
    }

    internal inner class ViewHolder(val binding: ItemDiscountBinding) :
        RecyclerView.ViewHolder(binding.root)
}
