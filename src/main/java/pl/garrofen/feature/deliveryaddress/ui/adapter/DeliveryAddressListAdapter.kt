/*
 * Feeds a RecyclerView with delivery-address form items and picks one of three view holder kinds
 * from each item's subtype. Holders are built by factory lambdas passed in from outside, and
 * ListAdapter diffs the lists with DeliveryAddressFormListDiffCallback. getItemViewType maps a
 * subtype to an integer, onCreateViewHolder maps that integer to a factory, and onBindViewHolder
 * casts the item back by holder type. These three mappings must stay in step.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DeliveryAddressListAdapter(
    private val textInputFactory: (parent: ViewGroup) -> DeliveryAddressTextInputViewHolder,
    private val textInputAutocompleteFactory: (parent: ViewGroup) -> DeliveryAddressTextInputAutocompleteViewHolder,
    private val comboBoxFactory: (parent: ViewGroup) -> DeliveryAddressComboBoxViewHolder
) :
    ListAdapter<DeliveryAddressFormItem, RecyclerView.ViewHolder>(DeliveryAddressFormListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TEXT_INPUT -> textInputFactory(parent)
            ITEM_TEXT_INPUT_AUTOCOMPLETE -> textInputAutocompleteFactory(parent)
            ITEM_COMBO_BOX -> comboBoxFactory(parent)
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen this holder for the same position; a
        // holder of any other class is left unbound.
        when (holder) {
            is DeliveryAddressTextInputViewHolder -> holder.bind(getItem(position) as DeliveryAddressFormItem.TextInput)
            is DeliveryAddressTextInputAutocompleteViewHolder -> holder.bind(getItem(position) as DeliveryAddressFormItem.TextInputAutocomplete)
            is DeliveryAddressComboBoxViewHolder -> holder.bind(getItem(position) as DeliveryAddressFormItem.ComboBox)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new DeliveryAddressFormItem subtype breaks
        // compilation here until it is mapped.
        return when (getItem(position)) {
            is DeliveryAddressFormItem.TextInput -> ITEM_TEXT_INPUT
            is DeliveryAddressFormItem.TextInputAutocomplete -> ITEM_TEXT_INPUT_AUTOCOMPLETE
            is DeliveryAddressFormItem.ComboBox -> ITEM_COMBO_BOX
        }
    }

    companion object {
        /**
         * These values only need to differ from each other within this adapter.
         */
        private const val ITEM_TEXT_INPUT = 0
        private const val ITEM_TEXT_INPUT_AUTOCOMPLETE = 1
        private const val ITEM_COMBO_BOX = 2
    }
}
