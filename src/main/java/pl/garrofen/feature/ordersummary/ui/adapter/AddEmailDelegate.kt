/*
 * Binds the required e-mail input row of the order summary list to a mutable UiEmailAddress item.
 * onBindViewHolder styles the TextInputLayout and copies the item's text into the field. It then
 * attaches a TextWatcher that writes every edit back into the item and clears its error.
 * checkError turns the item's EmailInputError into the layout's error message, both at bind time
 * and after each edit. The watcher lives in one delegate-level field, so the next bind can detach
 * it before changing the text.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAddEmailAddressBinding
import pl.garrofen.feature.ordersummary.ui.model.EmailInputError
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class AddEmailDelegate(
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiOrderSummaryItem> {
    inner class ViewHolder(val binding: ItemAddEmailAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: UiOrderSummaryItem): Boolean = item is UiEmailAddress

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemAddEmailAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private var textWatcher: TextWatcher? = null

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        item as UiEmailAddress
        holder as ViewHolder
        val binding = holder.binding
        binding.addEmailLayout.isVisible = item.isVisible
        styleProvider.styleTextInputLayout(binding.addEmailLayout)
        binding.addEmailLayout.hint =
            binding.root.context.getString(R.string.useremailAddress) + "*"
        // Detaching the stored watcher first keeps the setText below from firing afterTextChanged.
        // That call would rewrite emailFromInput and wipe an error the item should still show.
        textWatcher?.let { binding.addEmailInput.removeTextChangedListener(it) }
        val newEmailText = item.emailFromInput
        // The text is replaced only when it differs, so rebinding while the user types leaves the
        // field content and caret alone.
        if (newEmailText != binding.addEmailInput.text.toString()) {
            binding.addEmailInput.setText(newEmailText)
            if (!newEmailText.isNullOrBlank()) {
                binding.addEmailInput.setSelection(newEmailText.length)
            }
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                (item as UiEmailAddress).emailFromInput = s?.toString() ?: ""
                (item as UiEmailAddress).error = null
                checkError(item, binding.addEmailLayout, binding.root.context)
            }
        }
        // Shows an error already stored on the item, such as Required from an earlier validation,
        // as soon as the row is bound.
        checkError(item, binding.addEmailLayout, binding.root.context)
        binding.addEmailInput.addTextChangedListener(textWatcher)
    }

    private fun checkError(
        item: UiEmailAddress,
        addEmailLayout: TextInputLayout,
        context: Context
    ) {
        when (item.error) {
            EmailInputError.InvalidInput -> {
                addEmailLayout.isErrorEnabled = true
                addEmailLayout.error = context.getText(R.string.globalerrorserrorInvalidData)
            }
            EmailInputError.Required -> {
                addEmailLayout.isErrorEnabled = true
                addEmailLayout.error = context.getText(R.string.globalerrorsinputRequired)
            }
            // With no error, the layout's error slot is turned off and its message emptied.
            null -> {
                addEmailLayout.isErrorEnabled = false
                addEmailLayout.error = ""
            }
        }
    }
}
