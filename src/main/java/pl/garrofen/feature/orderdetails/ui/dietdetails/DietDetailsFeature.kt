/*
 * Contract for filling in the text of a delivery date change button.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import android.content.Context
import android.widget.TextView

interface DietDetailsFeature {
    fun setUpButtonChangeDeliveryDate(cancelDeliveryText: TextView, ctx: Context)
}
