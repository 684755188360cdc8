/*
 * Shared contract for delivery-days list items, keyed by itemId.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

interface UiSelectDeliveryDaysItem {
    val itemId: Long
    /**
     * Prefixes the runtime class name, e.g. UiTestOrder with itemId 3 gives "UiTestOrder3", so
     * equal itemIds of different types stay distinct.
     */
    fun generateId() = this.javaClass.simpleName + itemId
}
