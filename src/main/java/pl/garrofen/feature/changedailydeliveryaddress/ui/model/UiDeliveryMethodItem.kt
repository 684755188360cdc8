/*
 * Builds a text key for list items from the runtime class's simple name and itemId.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.model

interface UiDeliveryMethodItem {
    val itemId: Long
    fun generateId(): String {
        return "${javaClass.simpleName}$itemId"
    }
}
