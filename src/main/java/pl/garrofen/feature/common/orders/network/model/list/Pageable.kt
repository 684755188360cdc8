/*
 * Holds the sort, page size, page number, offset and paged flags for one page.
 */
package pl.garrofen.feature.common.orders.network.model.list

data class Pageable(
    val sort: Sort,
    val pageSize: Int,
    val pageNumber: Int,
    val offset: Int,
    val paged: Boolean,
    val unpaged: Boolean
)
