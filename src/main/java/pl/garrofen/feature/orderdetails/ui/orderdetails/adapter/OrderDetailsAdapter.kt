/*
 * Drives the order details list as a ListAdapter whose rows are UiOrderDetailsItem values, handing
 * all per-type work to one AdapterDelegateManager. The init block registers eight delegates and
 * passes each the listeners and helpers it needs. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then all route through that same manager, so the view type an item gets must
 * lead to the delegate that creates and binds its holder. Updates arrive as new lists, which the
 * diff callback compares to decide which rows move or get rebound.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.ButtonType
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature

class OrderDetailsAdapter(
    styleProvider: StyleProvider,
    appPreferences: AppPreferences,
    private val buttonClickListener: ButtonClickListener,
    private val dietItemRightIconClickListener: DietItemRightIconClickListener,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    private val onlinePaymentSpinnerItemSelected: (UiOnlinePaymentOption) -> Unit
) : ListAdapter<UiOrderDetailsItem, RecyclerView.ViewHolder>(SURVEYS_DIFF_CALLBACK) {

  /**
   * Filled once in init, before any row can be laid out; a new UiOrderDetailsItem subtype needs
   * its own delegate registered here.
   */
  private val orderDetailsDelegateManager =
      AdapterDelegateManager<UiOrderDetailsItem>()

  init {
    orderDetailsDelegateManager.addDelegate(
        DietDataDelegate(
            styleProvider,
            appPreferences,
            dietItemRightIconClickListener,
            dietInfoHelperFeature
        )
    )
    orderDetailsDelegateManager.addDelegate(OrderDataDelegate(styleProvider))
    orderDetailsDelegateManager.addDelegate(
        ButtonDelegate(
            styleProvider,
            buttonClickListener
        )
    )
    orderDetailsDelegateManager.addDelegate(HeaderDelegate())
    orderDetailsDelegateManager.addDelegate(CardWebViewDelegate())
    orderDetailsDelegateManager.addDelegate(OrderDetailsDeliveryAddressDelegate())
    orderDetailsDelegateManager.addDelegate(OrderDetailsPickupPointDelegate())
    orderDetailsDelegateManager.addDelegate(
        OrderDetailsOnlinePaymentOptionsDelegate(
            styleProvider, onlinePaymentSpinnerItemSelected
        )
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      orderDetailsDelegateManager.onCreateViewHolder(parent, viewType)

  /**
   * The item itself picks the view type, not its position, so one subtype gets the same type
   * wherever it sits in the list.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return orderDetailsDelegateManager.getViewType(item)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    orderDetailsDelegateManager.onBindViewHolder(item, holder)
  }

  companion object {
    private val SURVEYS_DIFF_CALLBACK: DiffUtil.ItemCallback<UiOrderDetailsItem> =
        object : DiffUtil.ItemCallback<UiOrderDetailsItem>() {
          // Row identity rests on generateId(): items with equal ids count as the same row, and
          // only then does areContentsTheSame decide whether that row must be rebound.
          override fun areItemsTheSame(oldItem: UiOrderDetailsItem, newItem: UiOrderDetailsItem) =
              oldItem.generateId() == newItem.generateId()

          // Relies on equals, so a change to any property that equals compares causes the row to
          // be rebound.
          override fun areContentsTheSame(oldItem: UiOrderDetailsItem, newItem: UiOrderDetailsItem) =
              oldItem == newItem
        }
  }

  /**
   * Diet rows call this with the id of the order, the id of the diet within it and the diet
   * owner's name.
   */
  interface DietItemRightIconClickListener {
    fun onRightIconClickListener(orderId: Long, orderDietId: Long, dietOwnerName: String)
  }

  interface ButtonClickListener {
    fun buttonEventClicked(buttonType: ButtonType)
  }
}
