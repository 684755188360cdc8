/*
 * Shows the choose-a-delivery-address list through ListAdapter. Submitted lists are diffed with
 * SURVEYS_DIFF_CALLBACK, and every view-type, create and bind call is passed to an
 * AdapterDelegateManager. That manager holds two delegates: one for address rows and one for the
 * add-new button. The constructor's callbacks, currency formatter and style provider are not kept
 * as fields; they exist only inside those delegates.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiChooseADeliveryAddressItem

class ChooseADeliveryAddressRecyclerViewAdapter(
    styleProvider: StyleProvider,
    onDeliveryAddressClicked: (Long) -> Unit,
    onAddNewAddressEventClicked: () -> Unit,
    formatCurrency: (Number) -> String,
) : ListAdapter<UiChooseADeliveryAddressItem, RecyclerView.ViewHolder>(SURVEYS_DIFF_CALLBACK) {

    companion object {
        private val SURVEYS_DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<UiChooseADeliveryAddressItem>() {
                // Rows count as the same item when generateId() matches. If the ids match but
                // equals() differs, for example when an address with the same id comes back with
                // new details, DiffUtil rebinds that row in place instead of removing and
                // inserting it.
                override fun areItemsTheSame(
                    oldItem: UiChooseADeliveryAddressItem,
                    newItem: UiChooseADeliveryAddressItem
                ): Boolean = oldItem.generateId() == newItem.generateId()

                override fun areContentsTheSame(
                    oldItem: UiChooseADeliveryAddressItem,
                    newItem: UiChooseADeliveryAddressItem
                ): Boolean = oldItem == newItem
            }
    }

    private val chooseADeliveryAddressDelegateManager =
        AdapterDelegateManager<UiChooseADeliveryAddressItem>()

    init {
        chooseADeliveryAddressDelegateManager.addDelegate(
            DeliveryAddressDelegate(
                styleProvider = styleProvider,
                onDeliveryAddressClicked = onDeliveryAddressClicked,
                formatCurrency = formatCurrency
            )
        )
        chooseADeliveryAddressDelegateManager.addDelegate(
            AddNewDeliveryAddressButtonDelegate(
                styleProvider = styleProvider,
                onAddNewAddressEventClicked = onAddNewAddressEventClicked
            )
        )
    }

    /**
     * viewType is the int that getItemViewType returned for this position, so both calls rely on
     * the manager numbering its delegates consistently.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        chooseADeliveryAddressDelegateManager.onCreateViewHolder(parent, viewType)

    override fun getItemViewType(position: Int): Int =
        chooseADeliveryAddressDelegateManager.getViewType(getItem(position))

    /**
     * The holder may be a recycled one created for an earlier item of the same view type, so the
     * delegate's bind must overwrite everything it shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        chooseADeliveryAddressDelegateManager.onBindViewHolder(getItem(position), holder)
    }
}
