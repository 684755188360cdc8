/*
 * Shows the order's online payment options as a spinner of card options and reports what the user
 * picks through onlinePaymentSpinnerItemSelected. The delegate handles only
 * UiOrderDetailsOnlinePaymentOptions items and inflates the row binding. Each bind builds a new
 * spinner adapter from the item's stripePaymentCards and selects the first option flagged as
 * selected. The selection listener is detached while the adapter and selection are set, then
 * attached again at the end of bind.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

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
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.adapter.SpinnerOnlinePaymentOptionsAdapter
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption

class OrderDetailsOnlinePaymentOptionsDelegate(
    private val styleProvider: StyleProvider,
    private val onlinePaymentSpinnerItemSelected: (UiOnlinePaymentOption) -> Unit,
) : AdapterDelegate<UiOrderDetailsItem> {

    override fun isForViewType(item: UiOrderDetailsItem) = item is UiOrderDetailsOnlinePaymentOptions

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            ItemOnlinePaymentOptionsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ),
        )

    override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as UiOrderDetailsOnlinePaymentOptions)
    }

    inner class ViewHolder(val binding: ItemOnlinePaymentOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UiOrderDetailsOnlinePaymentOptions) {
            val context = binding.root.context
            val stripePaymentCards = item.stripePaymentCards
            val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The safe cast gives null for any item that is not a UiOnlinePaymentOption,
                    // and then the callback is skipped.
                    val paymentOption =
                        parent?.getItemAtPosition(position) as? UiOnlinePaymentOption

                    paymentOption?.let {
                        // Ignore re-selection of the option that is already marked as selected
                        val option = item.stripePaymentCards.find { option -> option.paymentMethodId == it.paymentMethodId }
                        if (option?.isSelected == true) return
                        onlinePaymentSpinnerItemSelected.invoke(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // The adapter swap and setSelection below run with no listener attached. The listener
            // is set again as the last step of bind.
            binding.spinner.onItemSelectedListener = null
            val adapter = SpinnerOnlinePaymentOptionsAdapter(context, stripePaymentCards)
            // The drop-down icon shows only when there is more than one option. A single card
            // hides it with GONE.
            binding.icOpenSpinnerImage.visibility =
                if (stripePaymentCards.size > 1) View.VISIBLE else View.GONE
            binding.spinner.adapter = adapter
            setView(context)
            // The loop finds the first option flagged as selected, and -1 means none is flagged.
            // The labelled return skips only the current lambda call, so the position == -1 check
            // is what keeps the first match. For flags [false, true, true], position ends at 1.
            var position = -1
            stripePaymentCards.forEachIndexed { index, option ->
                if (option.isSelected && position == -1) {
                    position = index
                    return@forEachIndexed
                }
            }
            // When no option is flagged, setSelection is not called.
            if (position != -1) {
                binding.spinner.setSelection(position)
            }
            binding.spinner.onItemSelectedListener = onItemSelectedListener
        }

        /**
         * The header reads the payment option label followed by an asterisk. The header text and
         * the drop-down icon are both tinted with the main colour from styleProvider.
         */
        private fun setView(context: Context) {
            binding.spinnerHeader.text =
                Spanny().append(context.getString(R.string.orderpaymentOption)).append("*")
            styleProvider.styleTextViewWithMainColor(binding.spinnerHeader)
            styleProvider.styleDrawableWithMainColor(binding.icOpenSpinnerImage)
        }
    }
}
