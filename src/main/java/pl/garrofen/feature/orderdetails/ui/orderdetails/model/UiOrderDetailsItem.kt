/*
 * Shared row contract with an ID built from the row's class name and itemId.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

sealed interface UiOrderDetailsItem {

    val itemId: Int

    /**
     * For example, UiOrderData with itemId 3 yields "UiOrderData3", so equal itemIds in different
     * row types still give distinct IDs.
     */
    fun generateId(): String = javaClass.simpleName + itemId
}
