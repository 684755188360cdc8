/*
 * Builds and shows a Material alert dialog that asks the user to confirm pausing or cancelling a
 * subscription for a chosen set of its orders. The dialog's order list lives in a local
 * MutableStateFlow. Taps in OrdersListAdapter toggle an order's isSelected, the flow emits the new
 * list, and a collector launched in the supplied lifecycle scope pushes it back into the adapter.
 * On confirmation the ids of the selected orders go to the pause or cancel callback that matches
 * the action type. Header text, body text and the Yes button's visibility all come from the action
 * type plus the canBePaused or cancelable flag.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.binaryfork.spanny.Spanny
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.LayoutPauseCancelSubscriptionBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.adapter.OrdersListAdapter
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.ActionButtonType
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.SubscriptionDialogData
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiSubscriptionOrder

/**
 * Keeps only the StyleProvider, and all per-dialog state is local to each call, so one injected
 * instance can show any number of dialogs.
 */
class DietDetailsDialogHelper @Inject constructor(
    private val styleProvider: StyleProvider
) {

    /**
     * The callbacks receive the subscription id and the ids of the orders selected at the moment
     * of confirmation, in list order, and an empty list if none are selected.
     */
    fun showSubscriptionActionDialog(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        dialogData: SubscriptionDialogData,
        cancelSubscription: (subscriptionId: Long, orderId: List<Long>) -> Unit,
        pauseSubscription: (subscriptionId: Long, orderId: List<Long>) -> Unit
    ) {
        // Seeded with the incoming list, so orders already marked selected start checked. This
        // flow is the only place the selection is kept.
        val ordersList = MutableStateFlow(dialogData.ordersList)
        val binding = LayoutPauseCancelSubscriptionBinding.inflate(LayoutInflater.from(context))

        binding.headerTitle.text = getHeaderTitle(context, dialogData.actionType)
        binding.cancelPauseSubscriptionText.text = getSubscriptionNameText(dialogData, context)

        // Example: tapping order 7 flips isSelected only on entries whose orderId is 7 and leaves
        // the rest unchanged.
        val adapter = OrdersListAdapter(styleProvider) { orderId ->
            // Toggle the selection of the clicked order
            val updatedOrders = ordersList.value.map { order ->
                if (order.orderId == orderId) {
                    order.copy(isSelected = !order.isSelected)
                } else {
                    order
                }
            }
            // If no order has the tapped id, the mapped list equals the current one and StateFlow
            // emits nothing.
            ordersList.update { updatedOrders }
        }

        binding.recyclerView.adapter = adapter

        // The collector also receives the initial list, which is how the adapter gets its first
        // items. It runs as long as the given lifecycle scope, not the dialog.
        ordersList.onEach { orders ->
            adapter.updateItems(orders)
        }.launchIn(lifecycleScope)

        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setPositiveButton(context.getString(R.string.globalyes)) { dialog, _ ->
                val orderIds = ordersList.value.filter { it.isSelected }.map { it.orderId }

                // The selection is read only when Yes is clicked. The builder's default behaviour
                // closes the dialog after this handler in every branch.
                when (dialogData.actionType) {
                    ActionButtonType.PAUSE_SUBSCRIPTION -> pauseSubscription(
                        dialogData.subscriptionId,
                        orderIds
                    )
                    ActionButtonType.CANCEL_SUBSCRIPTION -> cancelSubscription(
                        dialogData.subscriptionId,
                        orderIds
                    )
                    else -> dialog.dismiss()
                }
            }
            .setNegativeButton(context.getString(R.string.globalno)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()

        // getButton returns the button only after show(), so this styling has to come after the
        // dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(styleProvider.getMainColor())

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // When the action is not allowed, for example a pause dialog with canBePaused false, only
        // No and the close button remain.
        positiveButton.visibility =
            if (isPositiveButtonVisible(dialogData)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        styleProvider.styleDrawableWithMainColor(binding.closeButton)
        // Closing by this button calls neither callback.
        binding.closeButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * An allowed action gets a question string and a disallowed one an informational string. Both
     * are formatted with the subscription name, parsed as HTML and wrapped in Spanny. Other action
     * types give empty text.
     */
    private fun getSubscriptionNameText(dialogData: SubscriptionDialogData, context: Context) =
        when (dialogData.actionType) {
            ActionButtonType.PAUSE_SUBSCRIPTION -> {
                if (dialogData.canBePaused) {
                    Spanny(
                        Html.fromHtml(
                            context.getString(
                                R.string.subscriptionareYouSureToPauseSubscription,
                                dialogData.subscriptionName
                            )
                        )
                    )
                } else {
                    Spanny(
                        Html.fromHtml(
                            context.getString(
                                R.string.subscriptionpausedOrCanceled,
                                dialogData.subscriptionName
                            )
                        )
                    )
                }
            }
            ActionButtonType.CANCEL_SUBSCRIPTION -> {
                if (dialogData.cancelable) {
                    Spanny(
                        Html.fromHtml(
                            context.getString(
                                R.string.subscriptionareYouSureToCancelSubscription,
                                dialogData.subscriptionName
                            )
                        )
                    )
                } else {
                    Spanny(
                        Html.fromHtml(
                            context.getString(
                                R.string.subscriptioncanceled,
                                dialogData.subscriptionName
                            )
                        )
                    )
                }
            }
            else -> Spanny("")
        }

    /**
     * Other action types get an empty header, matching the empty body text.
     */
    private fun getHeaderTitle(context: Context, actionType: ActionButtonType) =
        when (actionType) {
            ActionButtonType.PAUSE_SUBSCRIPTION -> context.getString(R.string.subscriptionpause)
            ActionButtonType.CANCEL_SUBSCRIPTION -> context.getString(R.string.globalcancel)
            else -> ""
        }

    /**
     * Uses the same flags as the body text, so the question text and the Yes button always appear
     * together.
     */
    private fun isPositiveButtonVisible(dialogData: SubscriptionDialogData) =
        when (dialogData.actionType) {
            ActionButtonType.PAUSE_SUBSCRIPTION -> dialogData.canBePaused
            ActionButtonType.CANCEL_SUBSCRIPTION -> dialogData.cancelable
            else -> false
        }
}
