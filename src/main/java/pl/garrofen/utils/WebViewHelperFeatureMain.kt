package pl.garrofen.utils

import android.view.View
import android.widget.TextView
import pl.garrofen.base.ui.style.StyleProvider

/**
 * Default styling: the disclaimer colour comes from StyleProvider, so each style's colour applies
 * without changes here.
 */
class WebViewHelperFeatureMain(private val styleProvider: StyleProvider) : WebViewHelperFeature {

    override fun setBottomInfoBackground(view: View) {
        view.setBackgroundColor(styleProvider.disclaimerColor)
    }

    // The default build keeps the reminder text from the layout.
    override fun handleDeliveryReminderInfo(textView: TextView) = Unit
}
