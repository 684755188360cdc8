/*
 * Turns a list of network documents into UI documents, one for one and in the same order; an empty
 * list gives an empty list.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.data.NetworkDocument
import pl.garrofen.feature.more.model.UiDocument
import pl.garrofen.utils.mapper.NetworkMapper

class DocumentsMapper @Inject constructor() : NetworkMapper<List<NetworkDocument>, List<UiDocument>> {
    override fun mapFromNetwork(response: List<NetworkDocument>): List<UiDocument> {
        return response.map {
            // A null id becomes 0, a null code becomes UNKNOWN_DOCUMENT, and a null name or body
            // becomes an empty string.
            UiDocument(
                documentId = it.documentId ?: 0,
                code = it.code ?: DocumentType.UNKNOWN_DOCUMENT,
                name = it.name.orEmpty(),
                document = it.document.orEmpty()
            )
        }
    }
}
