/*
 * Defines the parts of the order summary screen that vary per variant: button text, string
 * resource ids, the addition image card and deposit visibility.
 */
package pl.garrofen.feature.ordersummary

import android.content.Context
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

interface OrderSummaryFeature {
    fun handleButtonNextInfo(button: MaterialButton?, context: Context?)

    /**
     * Holds a string resource id, not the text itself.
     */
    val deleteOrderMessage: Int

    val orderPeriodFlavorText: Int

    fun setupAdditionImage(imageContainer: MaterialCardView, additionImage: ImageView, smallImage: String?)

    val isOptionalDepositVisible: Boolean
}
