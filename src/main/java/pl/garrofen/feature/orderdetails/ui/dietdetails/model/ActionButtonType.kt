/*
 * Pairs each action a diet-details screen can offer with the string and drawable resource ids used
 * to label and show its button.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.garrofen.R

/**
 * Both values are Android resource ids, as the annotations enforce, not literal text or images.
 */
enum class ActionButtonType(@StringRes val buttonName: Int, @DrawableRes val buttonIcon: Int) {
    PAY_ONLINE(R.string.orderpayOnline, R.drawable.ic_payment),
    PAUSE_SUBSCRIPTION(R.string.subscriptionpauseSubscription, R.drawable.ic_pause),
    CANCEL_SUBSCRIPTION(R.string.subscriptioncancel, R.drawable.ic_close),
    RESUME_SUBSCRIPTION(R.string.subscriptionresumeSubscription, R.drawable.ic_active_subscription),
    RETRY_ORDER(R.string.orderextendOrder, R.drawable.ic_refresh)
}
