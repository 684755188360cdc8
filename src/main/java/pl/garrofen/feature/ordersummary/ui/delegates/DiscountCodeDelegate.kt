/*
 * Renders the discount-code row of the order summary list, where the user can type a promo code,
 * apply it and remove it, and where the active discount is described. Each bind first detaches the
 * previous text watcher, styles the views and works out a discount label from the discount type
 * or, if there is none, from referral data. It then fills the input with the promo or referral
 * code, wires the apply, remove and keyboard Done actions, and attaches a new watcher last.
 * Applying goes to the click listener; removing or blanking the field calls the clear callback
 * with true.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import java.math.RoundingMode
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDiscuntCodeBinding
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.feature.ordersummary.network.model.DiscountType
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.getInputText
import pl.garrofen.utils.hideSoftKeyboard
import pl.garrofen.utils.setCursorToEnd
import pl.garrofen.utils.setInputText

class DiscountCodeDelegate(
    private val styleProvider: StyleProvider,
    private val addDiscountCodeClickListener: OrderSummaryRecyclerViewAdapter.AddDiscountCodeClickListener,
    private val onClearDiscountCodeClicked: (Boolean) -> Unit,
    private val formatCurrency: (BigDecimal) -> String,
) : AdapterDelegate<UiOrderSummaryItem> {

    /**
     * Holds the watcher made by the latest bind, so the next bind can detach it before the field's
     * text is reset.
     */
    private var textWatcher: TextWatcher? = null

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiDiscountCode

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder,
    ) {
        val uiItem = item as UiDiscountCode
        val binding = (holder as ViewHolder).binding
        // Detaching first keeps the watcher inactive while this bind rewrites the field; a new one
        // is attached at the end of the method.
        textWatcher?.let { binding.discountCodeEditText.removeTextChangedListener(it) }
        styleViews(binding)


        val referralCodeData = uiItem.refCodeData
        // True only when the referral code is non-blank and its percent is above zero; null
        // referral data gives false.
        val hasReferralCode = !referralCodeData?.refCode.isNullOrBlank() &&
                (referralCodeData?.referenceDiscountPercent ?: 0.0) > 0.0

        val discountAmount = when (uiItem.discountType) {
            DiscountType.FIXED_AMOUNT, DiscountType.AMOUNT_DISCOUNT -> {
                formatCurrency(uiItem.discount ?: BigDecimal.ZERO.defaultPriceScale())
            }

            DiscountType.PERCENT_DISCOUNT -> {
                // A fractional discount such as 0.2 is shown as "20"; a product that still has a
                // fractional part, e.g. 0.125, is rounded half up to a whole number.
                val formatted =
                    (uiItem.discount?.multiply(BigDecimal(100))?.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO).toString()
                binding.root.context.getString(R.string.percent_discount_template, formatted)
            }

            // With no discount type, a referral percent such as 0.15 becomes BigDecimal("0.15"),
            // times 100 is 15.00, and scale 0 gives "15"; without a referral code a zero amount is
            // shown.
            null -> if (hasReferralCode) {
                val percentValue = referralCodeData?.referenceDiscountPercent?.let {
                    // Going through toString builds the decimal from the double's short text form
                    // rather than its exact binary value.
                    BigDecimal(it.toString())
                }
                val formattedPercent = (percentValue?.multiply(BigDecimal(100))?.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO).toString()
                binding.root.context.getString(R.string.percent_discount_template, formattedPercent)
            } else {
                formatCurrency(BigDecimal.ZERO.defaultPriceScale())
            }
        }

        binding.mainContainer.isVisible = uiItem.isPromoCodeSectionVisible

        // The info box shows when both a type and an amount are known, or when a referral code
        // applies on its own.
        binding.discountInfoContainer.isVisible = (uiItem.discountType != null && uiItem.discount != null) || hasReferralCode

        // A referral code takes precedence: its fixed label plus " -" and the percent replace the
        // type-based text.
        val descriptionText = if (hasReferralCode) {
            Spanny(binding.root.context.getString(R.string.discountdiscount))
                .append(" -").append(discountAmount)
        } else {
            Spanny(uiItem.discountType?.let { binding.root.context.getString(it.typeRes) } ?: "")
                .append(
                    when (uiItem.discountType) {
                        // A fixed amount gets only a space before it, while the other two types
                        // get a minus sign; with no type the label and separator are empty.
                        DiscountType.FIXED_AMOUNT -> " "
                        DiscountType.AMOUNT_DISCOUNT, DiscountType.PERCENT_DISCOUNT -> " -"
                        null -> ""
                    }
                ).append(discountAmount)
        }
        binding.discountBottomInfo.text = descriptionText


        // The typed promo code wins over the referral code, and a blank value counts as absent,
        // leaving the field empty.
        val inputCode = uiItem.promoCode?.takeIf { it.isNotBlank() }
            ?: referralCodeData?.refCode?.takeIf { it.isNotBlank() }

        binding.discountCodeInput.setInputText(inputCode ?: "")
        binding.discountCodeInput.setCursorToEnd()

        // On Done the listener clears focus and hides the keyboard and returns true to consume the
        // action; other actions return false.
        binding.discountCodeInput.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.discountCodeInput.clearFocus()
                binding.discountCodeInput.hideSoftKeyboard()
                true
            } else {
                false
            }
        }

        // Sends whatever text is currently in the input, which may be empty, to the apply
        // listener.
        binding.buttonApplyCode.setOnClickListener {
            binding.discountCodeInput.hideSoftKeyboard()
            binding.discountCodeInput.clearFocus()
            addDiscountCodeClickListener.onAddDiscountCodeEventClicked(
                binding.discountCodeInput.getInputText()
            )
        }

        binding.removeDiscountCode.setOnClickListener {
            onClearDiscountCodeClicked(true)
        }

        handleTextWatcher(binding)
    }

    private fun styleViews(binding: ItemDiscuntCodeBinding) {
        styleProvider.styleButtonColor(binding.buttonApplyCode)
        styleProvider.styleDrawableWithMainColor(binding.removeDiscountCode)
        binding.discountInfoContainer.styleDiscountInfoBackgroundColor(binding.root.context)
    }

    private fun handleTextWatcher(binding: ItemDiscuntCodeBinding) {
        // A fresh watcher is made on every bind and replaces the stored one.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                // Any edit that leaves the field empty or whitespace-only is treated like pressing
                // remove.
                if (text?.toString().isNullOrBlank()) {
                    onClearDiscountCodeClicked(true)
                }
            }
        }
        binding.discountCodeEditText.addTextChangedListener(textWatcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemBinding =
            ItemDiscuntCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Mutating first gives this view its own drawable state, so the tint and corner radius do not
     * change other users of the same resource.
     */
    private fun ConstraintLayout.styleDiscountInfoBackgroundColor(context: Context) {
        ContextCompat.getDrawable(
            context,
            R.drawable.progress_web_view_background_round_corners
        )?.let { drawable ->
            val wrappedDrawable = drawable.mutate().apply {
                setTint(styleProvider.disclaimerColor)
                (this as GradientDrawable).cornerRadius = 8f.dp
            }
            background = wrappedDrawable
        }
    }

    inner class ViewHolder(val binding: ItemDiscuntCodeBinding) : RecyclerView.ViewHolder(binding.root)
}
