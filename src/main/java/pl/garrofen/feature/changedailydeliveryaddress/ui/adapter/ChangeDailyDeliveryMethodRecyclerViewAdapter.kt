/*
 * Shows a mixed list of delivery choices in a RecyclerView: an add-new-address row, saved delivery
 * addresses and pickup points. Each delegate is registered in a delegate manager, which picks the
 * view type for an item, creates its holder and binds it, while the adapter only forwards calls to
 * the manager. As a ListAdapter, it refreshes rows when a new list is submitted and diffs that
 * list. The click callbacks passed in go straight to the delegates.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.changedailydeliveryaddress.ui.delegates.AddNewDeliveryAddressDelegate
import pl.garrofen.feature.changedailydeliveryaddress.ui.delegates.DeliveryAddressDelegate
import pl.garrofen.feature.changedailydeliveryaddress.ui.delegates.PickupPointDelegate
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiDeliveryMethodItem
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.utils.StringUtils

class ChangeDailyDeliveryMethodRecyclerViewAdapter(
    styleProvider: StyleProvider,
    pickupPointSelected: (pickupPointId: Long) -> Unit,
    pickupPointDetailsClicked: (UiPickupPoint) -> Unit,
    stringUtils: StringUtils,
    itemSelectedListener: (deliveryAddressId: Long) -> Unit,
    addNewDeliveryAddressClicked: () -> Unit,
) : ListAdapter<UiDeliveryMethodItem, RecyclerView.ViewHolder>(DELIVERY_METHOD_DIFF_CALLBACK) {

    companion object {
        private val DELIVERY_METHOD_DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<UiDeliveryMethodItem>() {
                // Rows count as the same item when generateId() matches, so a changed row is
                // updated in place instead of being removed and added again.
                override fun areItemsTheSame(
                    oldItem: UiDeliveryMethodItem,
                    newItem: UiDeliveryMethodItem,
                ) = oldItem.generateId() == newItem.generateId()

                // Compares with ==, so a row is rebound only when equals reports a difference.
                override fun areContentsTheSame(
                    oldItem: UiDeliveryMethodItem,
                    newItem: UiDeliveryMethodItem,
                ) = oldItem == newItem
            }
    }

    private val changeDeliveryMethodDelegateManager = AdapterDelegateManager<UiDeliveryMethodItem>()
        .apply {
            addDelegate(AddNewDeliveryAddressDelegate(styleProvider, addNewDeliveryAddressClicked))
            addDelegate(DeliveryAddressDelegate(stringUtils, styleProvider, itemSelectedListener))
            addDelegate(
                PickupPointDelegate(
                    styleProvider,
                    pickupPointSelected,
                    pickupPointDetailsClicked
                )
            )
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        changeDeliveryMethodDelegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        changeDeliveryMethodDelegateManager.onBindViewHolder(item, holder)
    }

    /**
     * The type comes from the manager for this item, so onCreateViewHolder later receives a type
     * that the same manager assigned.
     */
    override fun getItemViewType(position: Int): Int =
        changeDeliveryMethodDelegateManager.getViewType(getItem(position))
}
