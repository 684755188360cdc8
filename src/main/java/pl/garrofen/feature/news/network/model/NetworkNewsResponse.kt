/*
 * One page of news Content with its paging data: page number and size, counts, first and last
 * flags.
 */
package pl.garrofen.feature.news.network.model

data class NetworkNewsResponse(
  val content: List<Content>,
  val empty: Boolean,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val pageable: Pageable,
  val size: Int,
  val sort: Sort,
  val totalElements: Int,
  val totalPages: Int
)
