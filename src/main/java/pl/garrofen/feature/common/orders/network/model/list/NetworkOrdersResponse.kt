/*
 * Wraps one page of orders from a paged response, with the items in content and paging state in
 * number, size, first, last and totalPages.
 */
package pl.garrofen.feature.common.orders.network.model.list

data class NetworkOrdersResponse(
    val content: List<Content>,
    val pageable: Pageable,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Int,
    val sort: Sort,
    val number: Int,
    val first: Boolean,
    val numberOfElements: Int,
    val size: Int,
    val empty: Boolean
)
