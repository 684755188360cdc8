/*
 * Holds one delivery address form field as an immutable value whose generated equality compares
 * every property.
 */
package pl.garrofen.base.ui.data

/**
 * Only companyId, validationPattern, typesOfPlaces and selectionOptions may be null.
 */
data class DeliveryAddressFormFields(
        val dictionaryItemId: Long,
        val dictionaryItemCode: String,
        val country: String,
        val companyId: String?,
        val nameField: String,
        val typeField: String,
        val label: String,
        val required: Boolean,
        val validationPattern: String?,
        val typesOfPlaces: String?,
        val selectionOptions: String?,
        val sortOrder: Int,
        val published: Boolean
)
