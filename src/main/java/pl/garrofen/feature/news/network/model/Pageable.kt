/*
 * Holds paging metadata: sort order, page size, page number, offset and paging flags.
 */
package pl.garrofen.feature.news.network.model

data class Pageable(
    val sort: Sort,
    val pageSize: Int,
    val pageNumber: Int,
    val offset: Int,
    val paged: Boolean,
    val unpaged: Boolean
)
