package pl.garrofen.feature.common.orders.network.model.list

/** How a page is sorted. */
data class Sort(
    val sorted: Boolean,
    val unsorted: Boolean,
    val empty: Boolean,
)
