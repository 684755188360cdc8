/*
 * Holds the parameter keys and fixed label values put into analytics Bundles, plus format
 * templates for item ids and names.
 */
package pl.garrofen.utils.googleanalyticsevents

object GoogleAnalyticsParams {
    const val RENEW_ORDER = "Renew order"
    const val PAGE_TYPE = "pageType"
    const val EVENT_LABEL = "event_label"
    const val PAGE_TITLE = "page_title"
    const val WHATSAPP = "Whatsapp"
    const val CONTENT_NAME = "content_name"
    const val VIEW_CONTENT = "View content"
    const val VIEW_ITEM = "View item"
    const val ADD_TO_CART = "Add to cart"
    const val EVENT_CATEGORY = "event_category"
    const val ECOMMERCE = "ecommerce"
    const val CHECKOUT = "Checkout"
    const val PURCHASE = "Purchase"
    const val TRANSACTION_ID = "transaction_id"
    const val AFFILIATION = "affiliation"
    const val PLATFORM_ANDROID = "ANDROID"
    const val REMOVE_FROM_CART = "Remove from cart"
    const val DIET = "diet"
    const val ADDITION = "addition"
    const val EMAIL = "email"

    /**
     * DIET_ID_TEMPLATE takes three integers, so 1, 2, 3 give DIET_1_2_3; DIET_NAME_TEMPLATE joins
     * four strings and one integer with middle dots.
     */
    const val DIET_ID_TEMPLATE = "DIET_%d_%d_%d"
    const val ADDITION_ID_TEMPLATE = "ADDITION_%d"
    const val DIET_NAME_TEMPLATE = "%s · %s · %s · %s · %d"
    const val ODER_PERIOD_PRICING_MODEL_QUANTITY = 1L

}
