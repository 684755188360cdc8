/*
 * Main variant of the delivery address hooks: it returns a fixed marker hint resource, always
 * shows delivery time info, leaves the spinner views untouched and reads the chosen hour from the
 * spinner.
 */
package pl.garrofen.feature.deliveryaddress.feature

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import pl.garrofen.R
import pl.garrofen.base.ui.view.webview.ProgressWebView
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour

class DeliveryAddressFeatureMain : DeliveryAddressFeature {
    override fun getDragAddressMarkerInfo(): Int {
        return R.string.addressdragAddressMarkerInfo
    }

    /**
     * Constant for this variant, independent of any state.
     */
    override fun getDeliveryTimeInfoFlavorVisibility(): Boolean {
        return true
    }

    override fun handleDeliveryTimesSpinnerUi(
        deliveryTimesDivider: View?,
        deliveryTimesSpinnerIcon: ImageView?,
        deliveryTimesSpinnerHeader: TextView?,
        deliveryTimesSpinner: Spinner?,
        deliveryTimeInfo: ProgressWebView?
    ) {
        // NO-OP for flavor main
    }

    override fun getUiDeliveryHour(
        deliveryTimesSpinner: Spinner,
        deliveryHoursList: List<UiDeliveryHour>
    ): UiDeliveryHour? {
        // The safe cast gives null when nothing is selected or the item is not a UiDeliveryHour,
        // so the first list entry is used instead; an empty list then yields null.
        return deliveryTimesSpinner.selectedItem as? UiDeliveryHour ?: deliveryHoursList.firstOrNull()
    }
}
