/*
 * A document entry that MoreFragment finds by its code and opens through its document string.
 */
package pl.garrofen.feature.more.model

import pl.garrofen.base.ui.data.DocumentType

data class UiDocument(
    val documentId: Long,
    val code: DocumentType,
    val name: String,
    val document: String
)
