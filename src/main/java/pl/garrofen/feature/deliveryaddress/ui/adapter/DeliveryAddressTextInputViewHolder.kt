/*
 * Binds one plain text field of the delivery address form in a RecyclerView row and reports each
 * edit through onTextChanged. Each bind detaches the previous watcher, writes the item's text and
 * then attaches a new watcher that captures the current item. As a result, text set from the item
 * does not come back as an edit, and a recycled holder does not report edits for an earlier item.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTextInputBinding

class DeliveryAddressTextInputViewHolder(
    private val context: Context,
    private val binding: ItemTextInputBinding,
    private val styleProvider: StyleProvider,
    private val onTextChanged: (DeliveryAddressFormItem.TextInput) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Held across binds so the next bind can remove it before touching the text.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(item: DeliveryAddressFormItem.TextInput) {
        binding.run {
            styleProvider.styleTextInputLayout(textInputLayout)
            textInputLayout.isEnabled = item.isEnabled
            textInputLayout.hint = buildHint(item)
            textWatcher?.let { textInput.removeTextChangedListener(it) }
            prepareInput(item)
            handleTextWatcher(item)
            handleError(item)
        }
    }

    private fun buildHint(item: DeliveryAddressFormItem.TextInput): String {
        return context.getString(item.labelTitle) + if (item.required) "*" else ""
    }

    /**
     * The text is pushed into the view only when it differs from what the view shows; otherwise the
     * view keeps what it shows.
     */
    private fun prepareInput(
        item: DeliveryAddressFormItem.TextInput
    ) {
        binding.run {
            // A null inputText leaves whatever the field shows untouched.
            item.inputText?.let {
                if (it.toString() != textInput.text?.toString()) {
                    // The cursor keeps its place, capped at the new length: a cursor at 8 over new
                    // text of length 5 lands at 5. A selectionEnd of -1 stays -1 after the cap, so
                    // no selection is set.
                    val selectionPosition = textInput.selectionEnd.coerceAtMost(
                        it.length
                    )
                    textInput.setText(it)
                    if (selectionPosition != -1) {
                        textInput.setSelection(selectionPosition)
                    }
                }
            }
        }
    }

    private fun handleTextWatcher(item: DeliveryAddressFormItem.TextInput) {
        textWatcher?.let {
            binding.textInput.removeTextChangedListener(it)
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends the bound item copied with the new text; a null editable becomes an empty
            // string.
            override fun afterTextChanged(editable: Editable?) {
                onTextChanged(
                    item.copy(inputText = editable?.toString().orEmpty())
                )
            }
        }
        binding.textInput.addTextChangedListener(textWatcher)
    }

    private fun handleError(item: DeliveryAddressFormItem.TextInput) {
        // Exhaustive over the sealed error type; null hides the error and clears its message.
        when (item.error) {
            TextInputError.InvalidInput -> {
                setErrorInfo(true, context.getString(R.string.globalerrorserrorInvalidData))
            }
            TextInputError.Required -> {
                setErrorInfo(true, context.getString(R.string.globalerrorsinputRequired))
            }
            null -> {
                setErrorInfo(false, "")
            }
        }
    }

    private fun setErrorInfo(isErrorEnabled: Boolean, errorMessage: String) {
        binding.textInputLayout.isErrorEnabled = isErrorEnabled
        binding.textInputLayout.error = errorMessage
    }
}
