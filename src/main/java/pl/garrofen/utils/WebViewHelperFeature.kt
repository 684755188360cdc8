package pl.garrofen.utils

import android.view.View
import android.widget.TextView

/**
 * Styles the info boxes (web views and texts) under a screen; flavours may style them their own way.
 */
interface WebViewHelperFeature {
    fun setBottomInfoBackground(view: View)

    /**
     * Gets the reminder text view; an implementation may leave it as inflated.
     */
    fun handleDeliveryReminderInfo(textView: TextView)
}
