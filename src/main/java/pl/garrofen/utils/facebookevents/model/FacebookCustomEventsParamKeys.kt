/*
 * Holds parameter keys for the app's Facebook events; each constant carries the key string that is
 * sent.
 */
package pl.garrofen.utils.facebookevents.model

enum class FacebookCustomEventsParamKeys(val value: String) {
    ID("id"),
    NAME("name"),
    PAGE_TYPE("page_type"),
    PRICE("price"),
    PRODUCTS("products"),
    QUANTITY("quantity")
}
