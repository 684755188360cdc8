/*
 * Shows the order summary as one RecyclerView list of mixed UiOrderSummaryItem rows, and hands
 * each kind of row to its own delegate held in a single AdapterDelegateManager. RecyclerView asks
 * getItemViewType for a row's type, passes that number to onCreateViewHolder and then binds the
 * holder through onBindViewHolder; each of these steps is forwarded to the manager. Most
 * constructor arguments are callbacks that the adapter gives to the delegates at construction and
 * does not store itself. The list is replaced through ListAdapter's submitList, and the diff
 * callback in the companion decides which rows stay, change or move.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.WebViewHelperFeature

/**
 * Only webViewHelperFeature, dietInfoHelperFeature and orderSummaryFeature are stored as
 * properties. Every other argument is read once, while the delegate manager below is built, and
 * after that it is reachable only through the delegates.
 */
class OrderSummaryRecyclerViewAdapter(
    styleProvider: StyleProvider,
    appPreferences: AppPreferences,
    selectOrderPeriodClickListener: SelectOrderPeriodClickListener,
    onPaymentMethodChangeListener: PaymentMethodClickListener,
    addNewDietClickListener: AddNewDietClickListener,
    deleteOrderClickListener: DeleteOrderClickListener,
    orderButtonClickListener: OrderButtonClickListener,
    addDiscountCodeClickListener: AddDiscountCodeClickListener,
    orderInfoClickListener: OrderInfoClickListener,
    editAdditionsClickListener: EditAdditionsClickListener,
    removeAdditionsClickListener: RemoveAdditionsClickListener,
    editCustomScheduleAdditionClickListener: EditCustomScheduleAdditionClickListener,
    onLoyaltyProgramRegulationsClicked: () -> Unit,
    payByPointsCheckedChanged: (UiPayByLoyaltyPoints, Boolean) -> Unit,
    editDietOwnerClicked: (UiOrderInfo) -> Unit,
    private val webViewHelperFeature: WebViewHelperFeature,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    private val orderSummaryFeature: OrderSummaryFeature,
    onDepositItemClickListener: (UiRefundableDeposit) -> Unit,
    onlinePaymentSpinnerItemSelected: (UiOnlinePaymentOption?) -> Unit,
    onAutoReorderCheckChanged: (Boolean) -> Unit,
    onClearDiscountCodeClicked: () -> Unit
) : ListAdapter<UiOrderSummaryItem, RecyclerView.ViewHolder>(SURVEYS_DIFF_CALLBACK) {

    /**
     * Built once per adapter, so each delegate instance, along with the callbacks it captured,
     * serves every row of its type for the adapter's lifetime.
     */
    private val orderSummaryDelegateManager = AdapterDelegateManager<UiOrderSummaryItem>().apply {
        addDelegate(
            OrderInfoDelegate(
                styleProvider,
                appPreferences,
                selectOrderPeriodClickListener,
                deleteOrderClickListener,
                orderInfoClickListener,
                editAdditionsClickListener,
                removeAdditionsClickListener,
                editCustomScheduleAdditionClickListener,
                editDietOwnerClicked,
                dietInfoHelperFeature,
                onDepositItemClickListener,
                orderSummaryFeature
            )
        )
        addDelegate(OrderDepositsHeadingDelegate())
        // onDepositItemClickListener goes to both the order-info delegate and this deposits
        // delegate, so taps from either row reach the same callback.
        addDelegate(OrderDepositsDelegate(styleProvider, appPreferences, onDepositItemClickListener))

        addDelegate(UserDiscountAmountDelegate(styleProvider, appPreferences))
        addDelegate(UserDiscountDelegate(styleProvider, appPreferences))
        addDelegate(OrderDeliveryCostDelegate(styleProvider, appPreferences))
        addDelegate(ExpenseDelegate(styleProvider, appPreferences))
        addDelegate(AddNewDietTextButtonDelegate(styleProvider, addNewDietClickListener))
        // webViewHelperFeature is also given to the discount-code and pay-by-points delegates.
        addDelegate(BottomInfoDelegate(styleProvider, webViewHelperFeature))

        addDelegate(DeliveryDataHeadingDelegate())
        addDelegate(SelectedDeliveryAddressDelegate())
        addDelegate(SelectedPickupPointDelegate())

        addDelegate(PaymentHeadingDelegate())
        addDelegate(AddEmailDelegate(styleProvider))
        addDelegate(OnlinePaymentOptionsDelegate(styleProvider, onlinePaymentSpinnerItemSelected))
        addDelegate(AutoExtendOrderDelegate(styleProvider, onAutoReorderCheckChanged))
        addDelegate(PaymentMethodDelegate(styleProvider, onPaymentMethodChangeListener))

        addDelegate(ButtonNextDelegate(styleProvider, orderButtonClickListener, orderSummaryFeature))
        addDelegate(
            DiscountCodeDelegate(
                styleProvider,
                appPreferences,
                addDiscountCodeClickListener,
                webViewHelperFeature,
                onClearDiscountCodeClicked
            )
        )

        addDelegate(OrderPeriodDelegate(styleProvider, orderSummaryFeature))

        // Only this delegate receives onLoyaltyProgramRegulationsClicked, which fires when the
        // trailing phrase of the loyalty-points text is tapped.
        addDelegate(OrderSummaryLoyaltyPointsDelegate(appPreferences, styleProvider, onLoyaltyProgramRegulationsClicked))
        addDelegate(
            PayByLoyaltyPointsDelegate(
                styleProvider,
                appPreferences,
                payByPointsCheckedChanged,
                webViewHelperFeature
            )
        )
    }

    /**
     * The listener interfaces below are implemented by the code that creates the adapter. The
     * adapter only passes them on to delegates, and the ids they carry come from those delegates,
     * nullable where declared as Long?.
     */
    interface SelectOrderPeriodClickListener {
        fun onSelectOrderPeriodClicked(orderDietId: Long?)
    }

    interface PaymentMethodClickListener {
        fun onPaymentMethodClicked(id: Long)
    }

    interface AddNewDietClickListener {
        fun onAddNewDietEventClicked()
    }

    interface OrderInfoClickListener {
        fun onOrderInfoEventClicked(orderDietId: Long?)
    }

    interface DeleteOrderClickListener {
        fun onDeleteOrderEventClicked(orderDietId: Long)
    }

    interface OrderButtonClickListener {
        fun onOrderButtonEventClicked()
    }

    interface AddDiscountCodeClickListener {
        fun onAddDiscountCodeEventClicked(promoCode: String)
    }

    interface EditAdditionsClickListener {
        fun onEditAdditionsEventClicked(orderDietId: Long)
    }

    interface RemoveAdditionsClickListener {
        fun onRemoveAdditionsEventClicked(additionId: Long, orderDietId: Long?)
    }

    interface EditCustomScheduleAdditionClickListener {
        fun onEditCustomScheduleAdditionEventClicked(additionId: Long, orderDietId: Long?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return orderSummaryDelegateManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * RecyclerView later hands the number returned here to onCreateViewHolder, so type ids and
     * holder creation both come from the same manager.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return orderSummaryDelegateManager.getViewType(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads the list that ListAdapter most recently applied, so binding uses the
        // current item at this position.
        orderSummaryDelegateManager.onBindViewHolder(getItem(position), holder)
    }

    companion object {
        private val SURVEYS_DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<UiOrderSummaryItem>() {
                override fun areItemsTheSame(
                    oldItem: UiOrderSummaryItem,
                    newItem: UiOrderSummaryItem
                ): Boolean {
                    // Rows count as the same item when generateId matches, so an edited item at a
                    // kept id is handled as an update rather than as a removal plus an insertion.
                    return oldItem.generateId() == newItem.generateId()
                }

                override fun areContentsTheSame(
                    oldItem: UiOrderSummaryItem,
                    newItem: UiOrderSummaryItem
                ): Boolean {
                    // Checked only after the ids match. For example, two items with the same id
                    // where one field differs give false, so that position is rebound with the new
                    // item; when == is true, the row is left as it is.
                    return oldItem == newItem
                }
            }
    }
}
