package pl.garrofen.feature.deliveryaddress.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/** Form rows match by their dictionary item; any field change rebinds the row. */
class DeliveryAddressFormListDiffCallback : DiffUtil.ItemCallback<DeliveryAddressFormItem>() {
    /**
     * Two rows with the same dictionaryItemId count as the same row, even when their label or
     * value changed.
     */
    override fun areItemsTheSame(oldItem: DeliveryAddressFormItem, newItem: DeliveryAddressFormItem) =
        oldItem.dictionaryItemId == newItem.dictionaryItemId

    override fun areContentsTheSame(oldItem: DeliveryAddressFormItem, newItem: DeliveryAddressFormItem) =
        oldItem == newItem
}
