/*
 * Binds a combo-box form item to a spinner row, with a header that gets an asterisk when the field
 * is required, a lowered alpha when it is disabled, options from a new SpinnerDynamicFieldAdapter,
 * and a divider and message for errors. A selection change is reported by passing a copy of the
 * item with the new option to onOptionSelected; the bound item is left as it was. Each bind clears
 * the old listener, then swaps the adapter and sets the selection, and attaches a new listener
 * only after that. This keeps bind's own selection from being reported as a user choice.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemComboboxItemBinding

class DeliveryAddressComboBoxViewHolder(
    private val context: Context,
    private val binding: ItemComboboxItemBinding,
    private val styleProvider: StyleProvider,
    internal val onOptionSelected: (DeliveryAddressFormItem.ComboBox) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DeliveryAddressFormItem.ComboBox) {
        with(binding) {
            deliveryPlacesSpinnerHeader.text = buildSpinnerHeader(item)
            deliveryPlacesSpinner.isEnabled = item.isEnabled
            deliveryPlacesSpinner.alpha = if (item.isEnabled) ENABLED_SPINNER_ALPHA else DISABLED_SPINNER_ALPHA
            deliveryPlacesSpinnerHeader.setTextColor(styleProvider.mainColor)
            val spinnerDynamicFieldAdapter = SpinnerDynamicFieldAdapter(context, item.selectionOptions)
            val spinnerPosition = spinnerDynamicFieldAdapter.getPosition(item.selectedOption)
            // Cleared first because the old listener holds the previously bound item and would
            // report the new adapter and selection against it.
            deliveryPlacesSpinner.onItemSelectedListener = null
            deliveryPlacesSpinner.adapter = spinnerDynamicFieldAdapter
            deliveryPlacesSpinner.setSelection(spinnerPosition)
            // Attached after setSelection so the listener's starting position is the one just
            // bound.
            setOnDeliveryPlaceSelectedListener(item, deliveryPlacesSpinner)
            handleError(item, divider, comboBoxErrorText)
        }
    }

    private fun buildSpinnerHeader(item: DeliveryAddressFormItem.ComboBox): String =
        buildString {
            append(context.getString(item.labelTitle))
            if (item.required) {
                append("*")
            }
        }

    private fun setOnDeliveryPlaceSelectedListener(item: DeliveryAddressFormItem.ComboBox, deliveryPlacesSpinner: Spinner) {
        deliveryPlacesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position shown after binding; the spinner dispatches it on the next layout, which is not a user choice.
            private var shownPosition = deliveryPlacesSpinner.selectedItemPosition.coerceAtLeast(0)

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, if the item was bound at position 2, a callback for 2 is dropped
                // and a callback for 3 is reported and becomes the new baseline.
                if (position == shownPosition) return
                shownPosition = position
                // Items that are not Strings are ignored, and the baseline still moves to their
                // position.
                val selectedItem = (parent?.getItemAtPosition(position) as? String) ?: return
                item.copy(
                    selectedOption = selectedItem
                ).let {
                    onOptionSelected(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // After this reset, any later selection counts as a change, including the position
                // shown before.
                shownPosition = AdapterView.INVALID_POSITION
                item.copy(
                    selectedOption = null
                ).let {
                    onOptionSelected(it)
                }
            }
        }
    }

    private fun handleError(item: DeliveryAddressFormItem.ComboBox, divider: View, comboBoxErrorText: TextView) {
        // Only ComboBoxError.Required turns the divider to the error colour and shows the message;
        // any other value resets both.
        if (item.error == ComboBoxError.Required) {
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.error))
            comboBoxErrorText.visibility = View.VISIBLE
            comboBoxErrorText.text = context.getString(R.string.globalerrorsinputRequired)
        } else {
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.contentDividerColorDark))
            comboBoxErrorText.visibility = View.GONE
        }
    }

    companion object {
        private const val DISABLED_SPINNER_ALPHA = .5f
        private const val ENABLED_SPINNER_ALPHA = 1.0f
    }
}
