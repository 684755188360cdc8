/*
 * Binds the discount code section of the order summary list. It shows or hides the section and
 * fills the input with the current code. It installs the apply and clear actions and, when a
 * discount is known, builds an info line that describes it. The info line is put together from the
 * discount type's label, a separator, the amount and, for percent discounts, a percent sign. The
 * apply action forwards the typed text only while the item is enabled. The clear action calls its
 * callback every time.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDiscuntCodeBinding
import pl.garrofen.feature.ordersummary.network.model.DiscountType
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.formatCurrency
import java.math.BigDecimal

class DiscountCodeDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val addDiscountCodeClickListener: OrderSummaryRecyclerViewAdapter.AddDiscountCodeClickListener,
    private val webViewHelperFeature: WebViewHelperFeature,
    private val clearDiscountCodeClickListener: () -> Unit
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiDiscountCode
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDiscuntCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        item as UiDiscountCode
        holder as ViewHolder
        with(holder.binding) {
            // Only the container is hidden; the rest of the binding below still runs.
            parentContainer.isVisible = item.isPromoCodeSectionVisible

            close.setImageDrawable(
                styleProvider.styledDrawable(R.drawable.ic_close, R.color.black)
            )
            webViewHelperFeature.setBottomInfoBackground(discountInfoContainer)
            styleProvider.styleButtonColor(buttonApplyCode)
            styleProvider.styleTextInputLayout(discountCodeInput)

            // The input is reset to item.promoCode on every bind, so any unsent typing is replaced
            // when the row is rebound.
            discountCodeInput.editText?.setText(item.promoCode)

            // The info line is shown only when both the type and the amount are known.
            if (item.discountType == null || item.discount == null) {
                discountInfoContainer.isVisible = false
            } else {
                discountInfoContainer.isVisible = true
                // For example, PERCENT_DISCOUNT with 0.15 gives the label followed by " -15%".
                // AMOUNT_DISCOUNT gives the label followed by " -" and the formatted currency.
                // FIXED_AMOUNT gives the label, a space and the formatted currency, with no minus
                // sign.
                discountBottomInfo.text = Spanny(discountBottomInfo.context.getString(item.discountType!!.typeRes))
                    .append(
                        when (item.discountType) {
                            null -> ""
                            DiscountType.FIXED_AMOUNT -> " "
                            DiscountType.PERCENT_DISCOUNT, DiscountType.AMOUNT_DISCOUNT -> " -"
                        }
                    )
                    .append(
                        when (item.discountType) {
                            null -> ""
                            DiscountType.FIXED_AMOUNT -> item.discount?.formatCurrency(appPreferences)
                            // The percent discount is stored as a fraction: 0.15 times 100 gives
                            // 15 and is shown as "-15%". Trailing zeros are dropped, so a value
                            // with a fractional percent such as 0.125 is shown as "-12.5%".
                            DiscountType.PERCENT_DISCOUNT -> item.discount!!.multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
                            DiscountType.AMOUNT_DISCOUNT -> item.discount?.formatCurrency(appPreferences)
                        }
                    )
                    .append(
                        when(item.discountType) {
                            // Only percent discounts get a suffix; the currency forms already
                            // carry their formatting.
                            DiscountType.PERCENT_DISCOUNT -> "%"
                            else -> ""
                        }
                    )
            }

            buttonApplyCode.setOnClickListener {
                if (item.isEnabled)
                    // This sends the input text as it is at click time, not the promoCode it was
                    // bound with.
                    addDiscountCodeClickListener.onAddDiscountCodeEventClicked(discountCodeInput.editText?.text.toString())
            }

            close.setOnClickListener {
                // Clearing does not check isEnabled, unlike the apply button.
                clearDiscountCodeClickListener.invoke()
            }
        }
    }

    inner class ViewHolder(
        val binding: ItemDiscuntCodeBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
