/*
 * Renders a UiNormalPrice row as a single styled line of text in the discount layout. The item's
 * day and testPrice fields choose between two forms of that line. The price is formatted through
 * AppPreferences, and the price-per-day part is always set in the bold font.
 */
package pl.garrofen.feature.selectdeliverydays.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemDiscountBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.UiNormalPrice
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CustomTypefaceSpan
import pl.garrofen.utils.formatCurrency

class NormalPriceDelegate(
    private val appPreferences: AppPreferences
) : AdapterDelegate<UiSelectDeliveryDaysItem> {

    override fun isForViewType(item: UiSelectDeliveryDaysItem): Boolean {
        return item is UiNormalPrice
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiSelectDeliveryDaysItem, holder: RecyclerView.ViewHolder) {
        item as UiNormalPrice
        with((holder as ViewHolder).binding) {
            // Loaded once per bind and passed to every CustomTypefaceSpan built for the line
            // below.
            val font = ResourcesCompat.getFont(root.context, R.font.bold)!!

            // A day of 0, or a missing testPrice, gives the plain form: the formatted price, then
            // " / ", then the globalday string, all bold.
            if (item.day != 0) {
                if (item.testPrice == null) {
                    textInfo.setText(Spanny(item.price.formatCurrency(appPreferences), CustomTypefaceSpan(font))
                        .append(" / ", CustomTypefaceSpan(font))
                        .append(root.context.getString(R.string.globalday), CustomTypefaceSpan(font)))
                } else {
                    // Only a non-zero day with a non-null testPrice adds the day-count prefix. For
                    // day 5 the line reads ordershorterOrder, " 5 ", globaldays and ": " in the
                    // regular font, then the bold price per day. testPrice only selects this
                    // branch; its value is not displayed.
                    textInfo.setText(Spanny(root.context.getString(R.string.ordershorterOrder))
                        .append(" ")
                        .append(item.day.toString())
                        .append(" ")
                        .append(
                            root.context.getString(R.string.globaldays)
                        )
                        .append(": ")
                        .append(item.price.formatCurrency(appPreferences), CustomTypefaceSpan(font))
                        .append(" / ", CustomTypefaceSpan(font))
                        .append(root.context.getString(R.string.globalday), CustomTypefaceSpan(font)))
                }
            } else {
                textInfo.setText(Spanny(item.price.formatCurrency(appPreferences), CustomTypefaceSpan(font))
                    .append(" / ", CustomTypefaceSpan(font))
                    .append(root.context.getString(R.string.globalday), CustomTypefaceSpan(font)))
            }
        }
    }

    inner class ViewHolder(
        val binding: ItemDiscountBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
