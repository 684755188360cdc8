/*
 * Shows a row's saved payment cards in a spinner and reports the paymentMethodId of a card the
 * user picks. bind detaches any listener, installs a new adapter, preselects the card flagged
 * isSelected, and only then attaches a listener that captures the current item. Detaching first
 * keeps that preselection from being reported. setView styles the header, the arrow icon, the side
 * margins and the background tint on each bind.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOnlinePaymentOptionsBinding
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem
import pl.garrofen.feature.ordersummary.ui.adapter.SpinnerOnlinePaymentOptionsAdapter
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption

class OrderDietStripeCardsViewHolder(
    private val binding: ItemOnlinePaymentOptionsBinding,
    private val styleProvider: StyleProvider,
    private val onlinePaymentSpinnerItemSelected: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item : DietDetailsItem.UiStripeSavedCards) {
        binding.apply {
            val selectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(singleChoice: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedValue = singleChoice?.getItemAtPosition(position)
                    if (selectedValue is UiOnlinePaymentOption) {
                        // Picking the card already flagged selected, such as when the spinner
                        // settles on its preselected position, reports nothing. With A selected,
                        // picking A does nothing and picking B invokes the callback with B's id. A
                        // card missing from savedCards counts as unselected.
                        val isSelected = item.savedCards.find { it.paymentMethodId == selectedValue.paymentMethodId }?.isSelected ?: false
                        if (!isSelected) {
                            onlinePaymentSpinnerItemSelected.invoke(selectedValue.paymentMethodId)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // A recycled holder keeps its previous listener, which still refers to the old item,
            // so it must be removed before the adapter and selection change.
            spinner.onItemSelectedListener = null

            val options = item.savedCards

            val adapter = SpinnerOnlinePaymentOptionsAdapter(
                root.context,
                options
            )
            // The arrow shows only when there is a choice: zero or one card hides it.
            icOpenSpinnerImage.isVisible = options.size > 1

            spinner.adapter = adapter
            binding.setView(root.context)
            val currentlySelected = options.indexOfFirst { it.isSelected }
            // indexOfFirst gives -1 when no card is flagged, and the spinner then keeps the new
            // adapter's default position.
            if (currentlySelected != -1) {
                spinner.setSelection(currentlySelected)
            }

            spinner.onItemSelectedListener = selectedListener
        }
    }

    private fun ItemOnlinePaymentOptionsBinding.setView(context: Context) {
        spinnerHeader.text = Spanny().append(context.getString(R.string.orderpaymentOption)).append("*")
        styleProvider.styleTextViewWithMainColor(spinnerHeader)
        styleProvider.styleDrawableWithMainColor(icOpenSpinnerImage)

        val color = ContextCompat.getColor(root.context, R.color.appPageBackgroundGrey)
        val margin = getDp(8)
        // Requires root's params to already be MarginLayoutParams, as given by the parent.
        // Reassigning them applies 8 dp on each side.
        val lp = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }
        root.layoutParams = lp
        root.backgroundTintList = ColorStateList.valueOf(color)
        spinner.backgroundTintList = ColorStateList.valueOf(color)
    }
}
