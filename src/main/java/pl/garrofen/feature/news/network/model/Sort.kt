/*
 * Three sort-state flags of the news network model.
 */
package pl.garrofen.feature.news.network.model

data class Sort(
    val sorted: Boolean,
    val unsorted: Boolean,
    val empty: Boolean
)
