/*
 * Binds the order summary row that lets the customer pay part of the order with loyalty points.
 * onBindViewHolder styles the views and fills the points and exchange-rate texts. It sets the
 * checkbox state from the model and, only while paying by points is checked, shows the total-cost
 * block with a struck-through old price and a reduced price. A tap does not keep the checkbox's
 * own toggle: it reverts it and passes the requested state to payByPointsCheckedChanged, so the
 * new state appears only after the list is rebound with an updated model.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPayByLoyaltyPointsBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getString
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal

class PayByLoyaltyPointsDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val payByPointsCheckedChanged: (UiPayByLoyaltyPoints, Boolean) -> Unit,
    private val webViewHelperFeature: WebViewHelperFeature,
) : AdapterDelegate<UiOrderSummaryItem> {
    companion object {
        /**
         * The currency amount that item.exchangeRate points are shown against in the exchange-rate
         * text.
         */
        private const val EXCHANGE_RATE_AMOUNT = 1
    }

    inner class ViewHolder(val binding: ItemPayByLoyaltyPointsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiPayByLoyaltyPoints
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemPayByLoyaltyPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // These casts rely on isForViewType having matched the item; any other item type or holder
        // would throw ClassCastException here.
        item as UiPayByLoyaltyPoints
        holder as ViewHolder
        holder.binding.run {
            styleViews(this)

            // Both texts use the same string resource: this one shows the item's points with their
            // value in currency, the next one shows the fixed exchange rate.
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

            totalCostLayout.run {
                descriptionText.text = Spanny(root.context.getString(R.string.ordertoPay)).append(":")
                // The block is hidden whenever paying by points is unchecked, because setupPrice
                // fills it only when checked and a recycled holder may still hold older prices.
                root.visibility = if (item.isPayByPointsChecked) View.VISIBLE else View.GONE
            }

            payByPointsCheckBox.run {
                // With zero or negative points the checkbox is disabled and forced unchecked, even
                // if the model says paying by points is checked.
                isEnabled = item.points > 0
                isChecked = isEnabled && item.isPayByPointsChecked
            }

            setupPrice(this, item)

            // The checked state is driven by the model: undo the toggle and report the requested state
            payByPointsCheckBox.setOnClickListener {
                // By the time the click listener runs the CheckBox has already toggled itself, so
                // this is the state the user asked for.
                val isChecked = payByPointsCheckBox.isChecked

                // Reverting keeps the view in line with the model until the callback's result is
                // bound again.
                payByPointsCheckBox.isChecked = !isChecked
                payByPointsCheckedChanged.invoke(item, isChecked)
            }
        }
    }

    private fun setupPrice(binding: ItemPayByLoyaltyPointsBinding, item: UiPayByLoyaltyPoints) {
        if (!item.isPayByPointsChecked) {
            return
        }

        val priceWIthoutPointsAndRefundable = item.priceWithoutPoints - item.pointsAsRealCurrency

        binding.totalCostLayout.run {
            // Refundable deposits are added after the clamp, so the points discount can never
            // reduce them.
            val refundableSum = item.refundableDietsDepositsPrice + item.refundableOrderDepositsPrice
            oldPrice.text = Spanny(item.priceWithoutPoints.formatCurrency(appPreferences), StrikethroughSpan())
            oldPrice.visibility = View.VISIBLE

            price.text = (priceWIthoutPointsAndRefundable.coerceAtLeast(BigDecimal.ZERO) + refundableSum).formatCurrency(appPreferences)
        }
    }

    /**
     * Runs on every bind, so a recycled holder always gets the current styling.
     */
    private fun styleViews(binding: ItemPayByLoyaltyPointsBinding) {
        styleProvider.run {
            binding.run {
                styleDrawableWithMainColor(icon)

                styleTextViewWithMainColor(pointsAndAmount)
                webViewHelperFeature.setBottomInfoBackground(pointsPaymentDescription)
                styleCheckBoxByEnabled(payByPointsCheckBox)
                styleTextViewWithMainColor(totalCostLayout.price)
            }
        }
    }
}
