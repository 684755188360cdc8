/*
 * Binds the order-period row of the order summary list. It claims only UiOrderPeriod items and
 * inflates the row layout. On bind it fills a label from a string resource named by
 * orderSummaryFeature, followed by a colon, and shows the period text beside it.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderPeriodBinding
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.model.UiOrderPeriod
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class OrderPeriodDelegate(
    private val styleProvider: StyleProvider,
    private val orderSummaryFeature: OrderSummaryFeature
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiOrderPeriod
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemOrderPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // Both casts assume the item passed isForViewType and the holder came from
        // onCreateViewHolder; any other type throws ClassCastException here.
        val orderPeriod = item as UiOrderPeriod
        val bind = (holder as ViewHolder).binding
        styleProvider.styleTextViewWithMainColor(bind.orderPeriod)

        // If the resource reads "Period", the label becomes "Period:".
        val flavorTextResId = orderSummaryFeature.orderPeriodFlavorText
        bind.descriptionText.text =
            Spanny(bind.root.context.getString(flavorTextResId)).append(":")
        // A null period shows a single dash instead of an empty field.
        bind.orderPeriod.text = orderPeriod.orderPeriod ?: "-"
    }

    inner class ViewHolder(
        val binding: ItemOrderPeriodBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
