/*
 * Supplies the main variant of the order summary behaviour. It returns fixed string resources,
 * hides the addition image card and always shows the optional deposit.
 */
package pl.garrofen.feature.ordersummary

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.binaryfork.spanny.Spanny
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import pl.garrofen.R

class OrderSummaryFeatureMain : OrderSummaryFeature {
    override fun handleButtonNextInfo(button: MaterialButton?, context: Context?) {
        // A null button is left untouched; otherwise its text is built from the payment obligation
        // string resolved through the given context.
        if (button != null) {
            button.text = Spanny(context?.getString(R.string.orderorderObligationToPay))
        }
    }

    override val deleteOrderMessage: Int
        get() = R.string.dietdeleteDietConfirmation

    override val orderPeriodFlavorText: Int
        get() = R.string.orderorderPeriod

    override fun setupAdditionImage(
        imageContainer: MaterialCardView,
        additionImage: ImageView,
        smallImage: String?
    ) {
        // The whole image card is hidden, whatever smallImage holds.
        imageContainer.visibility = View.GONE
    }

    override val isOptionalDepositVisible: Boolean
        get() = true
}
