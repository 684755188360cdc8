/*
 * Binds the confirm button at the end of the consents list. It applies the shared button style,
 * resolves the item's title with the context, and copies the enabled flag from the item. The click
 * callback receives no item, so the handler must hold the current state itself.
 */
package pl.garrofen.feature.consents.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemConsentConfirmButtonBinding
import pl.garrofen.feature.consents.ui.model.ConsentItem

class ConsentConfirmButtonViewHolder(
    private val binding: ItemConsentConfirmButtonBinding,
    private val styleProvider: StyleProvider,
    private val context: Context,
    private val confirmClicked: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ConsentItem.ConfirmButton) {
        with(binding) {
            styleProvider.styleButtonColorState(confirmButton)
            confirmButton.text = item.title.get(context)
            // The enabled state comes only from the item, so the list owner must emit a new
            // ConfirmButton whenever the selections change.
            confirmButton.isEnabled = item.isEnabled
            confirmButton.setOnClickListener { confirmClicked() }
        }
    }
}
