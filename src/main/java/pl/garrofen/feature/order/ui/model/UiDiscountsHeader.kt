/*
 * Order list row that carries only a title text.
 */
package pl.garrofen.feature.order.ui.model

data class UiDiscountsHeader(
    val title: String
) : UiOrderItem
