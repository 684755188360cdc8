package pl.garrofen.feature.deliveryaddress.ui.details.model

import androidx.annotation.StringRes
import pl.garrofen.R

/** Whether the delivery hours fall on the delivery day itself or on the evening before. */
enum class DeliveryDay(@StringRes val typeRes: Int) {
    /**
     * The constant names are the values read into deliveryDay, so renaming one breaks reading
     * addresses.
     */
    SAME_DAY(R.string.deliverydeliveryHoursOptionssameDay),
    DAY_BEFORE(R.string.deliverydeliveryHoursOptionsdayBefore)
}
