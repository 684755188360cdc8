/*
 * Each summary item's id joins its runtime class's simple name with itemId.
 */
package pl.garrofen.feature.ordersummary.ui.model

sealed interface UiOrderSummaryItem {
    val itemId: Long

    fun generateId(): String {
        return "${this.javaClass.simpleName}${itemId}"
    }
}
