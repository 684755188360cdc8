/*
 * One news item of a page response; lead has no type and may be null.
 */
package pl.garrofen.feature.news.network.model

data class Content(
  val category: Category,
  val image: Image,
  val languageCode: String,
  val lead: Any?,
  val newsId: Int,
  val publicationDate: Long,
  val publicationDateZone: String,
  val title: String
)
