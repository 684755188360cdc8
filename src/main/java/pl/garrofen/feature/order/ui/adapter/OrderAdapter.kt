/*
 * Presents the order screen as one `RecyclerView` list of mixed `UiOrderItem` rows. Four delegates
 * are registered with an `AdapterDelegateManager`: repeat order, new order, discounts header and
 * discount image. Each `RecyclerView` callback is passed to that manager along with the item at
 * the given position. The three listener interfaces carry clicks out of the delegates to whoever
 * builds the adapter.
 */
package pl.garrofen.feature.order.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.order.ui.model.UiOrderItem
import pl.garrofen.utils.DietInfoHelperFeature

class OrderAdapter(
    styleProvider: StyleProvider,
    onNewOrderClickListener: OnNewOrderClickListener,
    onRepeatOrderClickListener: OnRepeatOrderClickListener,
    onDiscountClickListener: OnDiscountClickListener,
    dietInfoHelperFeature: DietInfoHelperFeature
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh after
     * replacing it.
     */
    var items: List<UiOrderItem> = emptyList()

    private val newOrderDelegateManager: AdapterDelegateManager<UiOrderItem> =
        AdapterDelegateManager<UiOrderItem>().apply {
            addDelegate(RepeatOrderDelegate(styleProvider, onRepeatOrderClickListener, dietInfoHelperFeature))
            addDelegate(NewOrderDelegate(styleProvider, onNewOrderClickListener))
            addDelegate(DiscountsHeaderDelegate())
            addDelegate(DiscountsDelegate(onDiscountClickListener))
        }

    override fun getItemCount() = items.size

    /**
     * Throws `IndexOutOfBoundsException` if the position is outside `items`.
     */
    private fun getItem(position: Int): UiOrderItem = items[position]

    /**
     * The view type comes from the manager, based on which registered delegate matches the item.
     */
    override fun getItemViewType(position: Int): Int {
        return newOrderDelegateManager.getViewType(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newOrderDelegateManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * The holder passed here was created by the manager for this position's view type, so the
     * matching delegate's cast of it holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        newOrderDelegateManager.onBindViewHolder(getItem(position), holder)
    }

    interface OnNewOrderClickListener {
        fun onNewOrderClicked()
    }

    interface OnRepeatOrderClickListener {
        fun onRepeatOrderClicked(orderId: Long)
    }

    interface OnDiscountClickListener {
        fun onDiscountClicked(newsId: Long)
    }

}
