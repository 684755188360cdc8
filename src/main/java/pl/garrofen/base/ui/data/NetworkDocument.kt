/*
 * Holds one document entry; every property, including its DocumentType code, may be null.
 */
package pl.garrofen.base.ui.data

data class NetworkDocument(
        val documentId: Long?,
        val code: DocumentType?,
        val name: String?,
        val document: String?
)
