/*
 * Renders the order summary's next button row as one delegate of a delegate-based RecyclerView
 * adapter. The adapter picks this delegate through isForViewType for UiButtonNext items, builds
 * holders with onCreateViewHolder and fills them with onBindViewHolder. On each bind the button is
 * passed to orderSummaryFeature, given a click handler and styled.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemButtonNextBinding
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.model.UiButtonNext
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class ButtonNextDelegate(
    private val styleProvider: StyleProvider,
    private val orderButtonClickListener: OrderSummaryRecyclerViewAdapter.OrderButtonClickListener,
    private val orderSummaryFeature: OrderSummaryFeature
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiButtonNext
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The binding is inflated with attachToParent false because RecyclerView attaches the
        // holder's view itself.
        return ViewHolder(
            ItemButtonNextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        // These casts hold only if the adapter binds items that isForViewType accepted to holders
        // this delegate created; any other pairing throws ClassCastException.
        item as UiButtonNext
        holder as ViewHolder
        with(holder.binding) {
            orderSummaryFeature.handleButtonNextInfo(buttonNext, root.context)
            // The listener is replaced on every bind, so a recycled holder reacts to its current
            // item. When isEnabled is false the button still takes taps, but nothing is forwarded.
            buttonNext.setOnClickListener {
                if (item.isEnabled) {
                    orderButtonClickListener.onOrderButtonEventClicked()
                }
            }
            styleProvider.styleButtonColor(buttonNext)
        }
    }

    inner class ViewHolder(
        val binding: ItemButtonNextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
