/*
 * Sealed set of rows the consent list shows: a logo from a URL, one row per agreement with its
 * selection state and optional error, and a confirm button with a title and an enabled state.
 */
package pl.garrofen.feature.consents.ui.model

import pl.garrofen.base.ui.string.RString

sealed class ConsentItem {

    data class Logo(
        val url: String,
    ) : ConsentItem()

    data class UiAgreement(
        val id: Long? = null,
        val name: String,
        val agreement: String,
        val required: Boolean,
        val sortOrder: Int,
        val agreementType: ConsentType,
        val isSelected: Boolean,
        val error: RString? = null,
        val generatedItemId: Long? = null,
    ) : ConsentItem()

    data class ConfirmButton(
        val title: RString,
        val isEnabled: Boolean,
    ) : ConsentItem()
}
