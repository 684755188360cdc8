/*
 * Models the rows of a delivery address form as immutable values in three variants: a combo box
 * with a list of options, a free text input, and an autocomplete input that carries delivery area
 * data. Code that holds only the base type can still read each row's dictionary id and field name.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea

sealed class DeliveryAddressFormItem {
    /**
     * Both base members are abstract, so every variant must supply them through its constructor.
     */
    abstract val dictionaryItemId: Long
    abstract val nameField: String


    /**
     * Each variant is a data class, so a row is changed by calling copy with new values. Equality
     * compares every field.
     */
    data class ComboBox(
        val labelTitle: Int,
        override val dictionaryItemId: Long,
        val dictionaryItemCode: String,
        val country: String,
        val companyId: String?,
        override val nameField: String,
        val typeField: String,
        val required: Boolean,
        val validationPattern: String?,
        val typesOfPlaces: String?,
        val selectionOptions: List<String>,
        val sortOrder: Int,
        val published: Boolean,
        val selectedOption: String?,
        val error: ComboBoxError? = null,
        val isEnabled: Boolean = true
    ) : DeliveryAddressFormItem()

    /**
     * Here selectionOptions is a nullable String, not a List as in ComboBox. The error and
     * isEnabled parameters have defaults, so they can be left out when the row is built.
     */
    data class TextInput(
        val labelTitle: Int,
        override val dictionaryItemId: Long,
        val dictionaryItemCode: String,
        val country: String,
        val companyId: String?,
        override val nameField: String,
        val typeField: String,
        val required: Boolean,
        val validationPattern: String?,
        val typesOfPlaces: String?,
        val selectionOptions: String?,
        val sortOrder: Int,
        val published: Boolean,
        val inputText: String?,
        val error: TextInputError? = null,
        val isEnabled: Boolean = true
    ) : DeliveryAddressFormItem()

    /**
     * selectedDeliveryAreaId and selectedDeliveryAreaPlaceId have no defaults, so every
     * constructor call must pass them, even when the value is null. currentSuggestions uses the
     * same element type as deliveryAreas.
     */
    data class TextInputAutocomplete(
        val labelTitle: Int,
        override val dictionaryItemId: Long,
        val dictionaryItemCode: String,
        val country: String,
        val companyId: String?,
        override val nameField: String,
        val typeField: String,
        val required: Boolean,
        val validationPattern: String?,
        val typesOfPlaces: String?,
        val selectionOptions: String?,
        val sortOrder: Int,
        val published: Boolean,
        val cityFromPlaces: List<String>,
        val suggestionsFromDeliveryArea: List<NetworkDeliveryAreaPlacesItem>,
        val deliveryAreas: List<UiDeliveryArea>,
        val currentSuggestions: List<UiDeliveryArea>,
        val inputText: String?,
        val error: TextInputAutocompleteError? = null,
        val isEnabled: Boolean = true,
        val selectedDeliveryAreaId: Long?,
        val selectedDeliveryAreaPlaceId: Long?
    ) : DeliveryAddressFormItem()
}
