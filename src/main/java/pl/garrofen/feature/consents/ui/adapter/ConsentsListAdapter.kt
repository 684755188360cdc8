/*
 * Shows the consent screen as a list of logo, agreement and confirm-button rows. RecyclerView asks
 * getItemViewType for a row's code and passes that code to onCreateViewHolder, which builds the
 * holder through the matching injected factory. onBindViewHolder then gives that holder the item
 * cast to its subclass.
 */
package pl.garrofen.feature.consents.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.feature.consents.ui.model.ConsentItem

internal class ConsentsListAdapter(
    private val logoFactory: (ViewGroup) -> ConsentLogoViewHolder,
    private val agreementFactory: (ViewGroup) -> ConsentAgreementViewHolder,
    private val confirmButtonFactory: (ViewGroup) -> ConsentConfirmButtonViewHolder,
) : ListAdapter<ConsentItem, RecyclerView.ViewHolder>(ConsentsListDiffCallback()) {

    companion object {
        private const val ITEM_LOGO = 0
        private const val ITEM_AGREEMENT = 1
        private const val ITEM_CONFIRM_BUTTON = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_LOGO -> logoFactory(parent)
            ITEM_AGREEMENT -> agreementFactory(parent)
            ITEM_CONFIRM_BUTTON -> confirmButtonFactory(parent)
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created from the view type of this same item; a
        // mismatch would throw ClassCastException.
        when (holder) {
            is ConsentLogoViewHolder -> holder.bind(getItem(position) as ConsentItem.Logo)
            is ConsentAgreementViewHolder -> holder.bind(getItem(position) as ConsentItem.UiAgreement)
            is ConsentConfirmButtonViewHolder -> holder.bind(getItem(position) as ConsentItem.ConfirmButton)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive over the sealed class, so a new ConsentItem subclass fails to
        // compile until it gets a code here and a factory branch above.
        return when (getItem(position)) {
            is ConsentItem.Logo -> ITEM_LOGO
            is ConsentItem.UiAgreement -> ITEM_AGREEMENT
            is ConsentItem.ConfirmButton -> ITEM_CONFIRM_BUTTON
        }
    }
}
