/*
 * Binds the online payment row, a spinner of saved payment cards whose selection is reported
 * through a callback. On each bind the listener is cleared, the adapter and the card marked
 * isSelected are applied, and then a new listener is attached. The listener reports a card only
 * when it differs from the one already selected in the bound data, so repeated selection events
 * for the current card do not reach the caller.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOnlinePaymentOptionsBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

/**
 * onlinePaymentSpinnerItemSelected receives the card the user picked in the spinner.
 */
class OnlinePaymentOptionsDelegate(
    private val styleProvider: StyleProvider,
    private val onlinePaymentSpinnerItemSelected: (item: UiOnlinePaymentOption) -> Unit
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiOnlinePaymentOptions
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemOnlinePaymentOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder)) {
            val data = item as UiOnlinePaymentOptions
            // isVisible hides the whole payment option view while the holder and its spinner are
            // still bound.
            binding.paymentOptionView.visibility = if (data.isVisible) View.VISIBLE else View.GONE
            val spinnerItems = data.stripePaymentCards
            // The listener is detached while the adapter and the initial selection are set up
            binding.spinner.onItemSelectedListener = null
            val onlinePaymentAdapter = SpinnerOnlinePaymentOptionsAdapter(binding.root.context, spinnerItems)
            // The open arrow only appears when there is more than one card to choose from.
            binding.icOpenSpinnerImage.visibility = if (spinnerItems.size > 1) View.VISIBLE else View.GONE
            binding.spinner.adapter = onlinePaymentAdapter
            setView(binding, binding.root.context)
            // indexOfFirst gives -1 when no card is marked selected, and then the spinner keeps
            // the position its new adapter starts at.
            val selectedPos = spinnerItems.indexOfFirst { it.isSelected }
            if (selectedPos != -1) {
                binding.spinner.setSelection(selectedPos)
            }

            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (parent?.getItemAtPosition(position) as? UiOnlinePaymentOption)?.let {
                        // The lookup uses the item from this bind and matches by paymentMethodId.
                        // With card A selected, picking B reports B, while a repeat event for A is
                        // skipped. A card whose id is not found gives null, which is not true, so
                        // it is reported.
                        val uiOnlinePaymentOptions = (item as UiOnlinePaymentOptions)
                        val selectedItem = uiOnlinePaymentOptions.stripePaymentCards.find { stripePaymentCard ->
                            stripePaymentCard.paymentMethodId == it.paymentMethodId
                        }
                        // Only options that are not already selected are reported
                        if (selectedItem?.isSelected != true) {
                            onlinePaymentSpinnerItemSelected(it)
                        }
                    }
                }

                // No selection needs no action, because the bound data keeps its own selected
                // card.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * The header gets a trailing asterisk, and the header and the arrow take the main colour.
     */
    private fun setView(binding: ItemOnlinePaymentOptionsBinding, context: Context) {
        binding.spinnerHeader.text = Spanny().append(context.getString(R.string.orderpaymentOption)).append("*")
        styleProvider.styleTextViewWithMainColor(binding.spinnerHeader)
        styleProvider.styleDrawableWithMainColor(binding.icOpenSpinnerImage)
    }

    inner class ViewHolder(val binding: ItemOnlinePaymentOptionsBinding) : RecyclerView.ViewHolder(binding.root)

}
