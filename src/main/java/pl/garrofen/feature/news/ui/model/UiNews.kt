/*
 * Holds the display-ready fields of one news entry for the list.
 */
package pl.garrofen.feature.news.ui.model

data class UiNews(
    val id: Int,
    val title: String,
    val image: String?,
    val publicationDate: String
)
