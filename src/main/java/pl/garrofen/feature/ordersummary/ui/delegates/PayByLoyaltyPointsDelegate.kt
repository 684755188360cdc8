/*
 * Renders the order-summary row where the customer can pay with loyalty points, as one delegate of
 * a RecyclerView adapter. isForViewType claims UiPayByLoyaltyPoints items, onCreateViewHolder
 * inflates the row binding, and onBindViewHolder styles the views, fills the points and
 * exchange-rate texts and sets the checkbox. The discounted price is filled in by setupPrice,
 * which does nothing unless paying by points is checked. A checkbox click does not keep its new
 * state; the state is handed to the callback, so the caller has to rebind with an updated item.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import java.math.BigDecimal

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPayByLoyaltyPointsBinding
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getString

class PayByLoyaltyPointsDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val payByPointsCheckedChanged: (UiPayByLoyaltyPoints, Boolean) -> Unit, // (item, ischecked)
) : AdapterDelegate<UiOrderSummaryItem> {

    companion object {
        /**
         * Currency amount shown on the right side of the exchange-rate text, against
         * item.exchangeRate points on the left.
         */
        private const val EXCHANGE_RATE_AMOUNT = 1
    }

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiPayByLoyaltyPoints

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemPayByLoyaltyPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // Relies on the adapter calling this only for items that passed isForViewType; any other
        // item throws here.
        item as UiPayByLoyaltyPoints
        with((holder as ViewHolder).binding) {
            // Styling runs on every bind because recycled views may arrive from other state.
            styleViews()
            pointsAndAmount.text = root.getString(
                R.string.loyaltyProgrampointsExchangeRate,
                item.points.formatWithGroupSeparators(appPreferences),
                item.pointsAsRealCurrency.formatCurrency(appPreferences),
            )
            pointsExchangeRate.text = root.getString(
                R.string.loyaltyProgrampointsExchangeRate,
                item.exchangeRate.formatWithGroupSeparators(appPreferences),
                EXCHANGE_RATE_AMOUNT.formatCurrency(appPreferences, false),
            )
            descriptionText.text = Spanny(root.context.getString(R.string.ordertoPay)).append(":")

            duePaymentSection.isVisible = item.isPayByPointsChecked
            // A row with zero or negative points gets a disabled checkbox, and the next line keeps
            // a disabled checkbox unchecked whatever the item says.
            payByPointsCheckBox.isEnabled = item.points > 0
            payByPointsCheckBox.isChecked = payByPointsCheckBox.isEnabled && item.isPayByPointsChecked
            setupPrice(this, item)

            // The checkbox state is reverted here; the new state is reported through the callback
            payByPointsCheckBox.setOnClickListener {
                // When the click listener runs the checkbox has already toggled, so this is the
                // requested state; the old state is restored before reporting it.
                val isChecked = payByPointsCheckBox.isChecked
                payByPointsCheckBox.isChecked = !isChecked
                payByPointsCheckedChanged(item, isChecked)
            }
        }
    }

    private fun setupPrice(binding: ItemPayByLoyaltyPointsBinding, item: UiPayByLoyaltyPoints) {
        if (!item.isPayByPointsChecked) return

        // Deposits are added to both prices and are never offset by points.
        val additionalFee = item.refundableDietsDepositsPrice + item.refundableOrderDepositsPrice
        with(binding) {
            oldPrice.text = Spanny((item.priceWithoutPoints + additionalFee).formatCurrency(appPreferences), StrikethroughSpan())
            oldPrice.isVisible = true
            // Example: priceWithoutPoints 50, pointsAsRealCurrency 60, fees 5 give an old price of
            // 55 and a new price of max(50 - 60, 0) + 5 = 5.
            price.text = ((item.priceWithoutPoints - item.pointsAsRealCurrency).coerceAtLeast(BigDecimal.ZERO) + additionalFee).formatCurrency(appPreferences)
        }
    }

    private fun ItemPayByLoyaltyPointsBinding.styleViews() {
        styleProvider.styleDrawableWithMainColor(icon)
        styleProvider.styleTextViewWithMainColor(pointsAndAmount)
        styleDiscountInfoBackgroundColor(pointsPaymentDescription, root.context)
        styleProvider.styleCheckBoxByEnabled(payByPointsCheckBox)
        styleProvider.styleTextViewWithMainColor(price)
    }

    private fun styleDiscountInfoBackgroundColor(textView: TextView, context: Context) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.progress_web_view_background_round_corners)
        // mutate gives this view its own drawable state, so the tint and radius do not leak into
        // other users of the same resource; the cast requires the resource to be a
        // GradientDrawable.
        drawable?.mutate()?.also { background ->
            background.setTint(styleProvider.disclaimerColor)
            (background as GradientDrawable).cornerRadius = 8f.dp
            textView.background = background
        }
    }

    /**
     * Inner so it shares the delegate instance; it exposes the binding for onBindViewHolder.
     */
    inner class ViewHolder(
        val binding: ItemPayByLoyaltyPointsBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
