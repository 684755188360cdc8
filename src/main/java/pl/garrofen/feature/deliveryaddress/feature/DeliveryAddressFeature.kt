/*
 * Declares the variant hooks that the delivery address code calls to get a marker hint string,
 * decide whether delivery time info shows, set up the delivery time spinner views, and pick the
 * selected delivery hour.
 */
package pl.garrofen.feature.deliveryaddress.feature

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.StringRes
import pl.garrofen.base.ui.view.webview.ProgressWebView
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour

interface DeliveryAddressFeature {
    @StringRes
    fun getDragAddressMarkerInfo(): Int
    fun getDeliveryTimeInfoFlavorVisibility(): Boolean
    /**
     * Every view parameter is nullable, so a caller may pass any of them as absent.
     */
    fun handleDeliveryTimesSpinnerUi(
        deliveryTimesDivider: View?,
        deliveryTimesSpinnerIcon: ImageView?,
        deliveryTimesSpinnerHeader: TextView?,
        deliveryTimesSpinner: Spinner?,
        deliveryTimeInfo: ProgressWebView?
    )

    /**
     * The nullable result lets an implementation report that no hour could be resolved.
     */
    fun getUiDeliveryHour(
        deliveryTimesSpinner: Spinner,
        deliveryHoursList: List<UiDeliveryHour>
    ): UiDeliveryHour?
}
