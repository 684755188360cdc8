/*
 * Carries the subscription, its orders, its pause and cancel flags, and the chosen action type for
 * a dialog.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

data class SubscriptionDialogData(
    val subscriptionId: Long,
    val subscriptionName: String,
    val cancelable: Boolean,
    val canBePaused: Boolean,
    val ordersList: List<UiSubscriptionOrder>,
    val actionType: ActionButtonType
)
