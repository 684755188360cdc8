package pl.garrofen.feature.consents.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.consents.ui.model.ConsentItem

/**
 * An agreement keeps its row while only its selection changes; the logo and the button are one
 * row each.
 */
internal class ConsentsListDiffCallback : DiffUtil.ItemCallback<ConsentItem>() {

    /**
     * Two agreements match only when both their id and name match. Every other item matches any
     * item of the same class.
     */
    override fun areItemsTheSame(oldItem: ConsentItem, newItem: ConsentItem) = when {
        oldItem is ConsentItem.UiAgreement && newItem is ConsentItem.UiAgreement ->
            oldItem.id == newItem.id && oldItem.name == newItem.name
        else -> oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItem: ConsentItem, newItem: ConsentItem) = oldItem == newItem
}
