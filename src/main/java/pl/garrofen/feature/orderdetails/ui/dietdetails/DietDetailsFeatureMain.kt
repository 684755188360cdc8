/*
 * Implements that contract by setting the given label to one string resource, looked up through
 * the supplied context.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import android.content.Context
import android.widget.TextView

import pl.garrofen.R

class DietDetailsFeatureMain : DietDetailsFeature {
    override fun setUpButtonChangeDeliveryDate(cancelDeliveryText: TextView, ctx: Context) {
        cancelDeliveryText.text = ctx.getString(R.string.deliverypostponeDelivery)
    }
}
