/*
 * Lists the analytics event names, a two-value result marker and the user-property names the app
 * reports. Every event value is its constant's name in lower case, and the constants are in
 * alphabetical order.
 */
package pl.garrofen.utils

/** Custom Firebase Analytics event names; each value is the name sent. */
enum class FirebaseEvents(val value: String) {
    /**
     * Firebase Analytics accepts event names of up to 40 characters made of letters, digits and
     * underscores. The longest one here, "order_variant_and_calories_selected", has 35.
     */
    ADDRESS_ADD("address_add"),
    ADDRESS_REMOVE("address_remove"),
    ADDRESS_UPDATE("address_update"),
    AGREEMENTS("agreements"),
    CALORIES_CALCULATOR("calories_calculator"),
    CONTACT_DIETICIAN("contact_dietician"),
    CONTACT_EMAIL("contact_email"),
    CONTACT_FACEBOOK("contact_facebook"),
    CONTACT_INSTAGRAM("contact_instagram"),
    CONTACT_MESSENGER("contact_messenger"),
    CONTACT_PHONE("contact_phone"),
    CONTACT_TIKTOK("contact_tiktok"),
    CONTACT_WHATSAPP("contact_whatsapp"),
    CONTACT_WWW("contact_www"),
    CONTACT_YOUTUBE("contact_youtube"),
    DELIVERY_ADDRESS_CHANGE("delivery_address_change"),
    DELIVERY_MOVE("delivery_move"),
    /**
     * Each notification switch has an _OFF and an _ON event rather than one event with a
     * parameter.
     */
    DELIVERY_NOTIFICATION_OFF("delivery_notification_off"),
    DELIVERY_NOTIFICATION_ON("delivery_notification_on"),
    ENDING_ORDER_NOTIFICATION_OFF("ending_order_notification_off"),
    ENDING_ORDER_NOTIFICATION_ON("ending_order_notification_on"),
    EXCLUSIONS_UPDATE("exclusions_update"),
    LOGIN("login"),
    MEAL_NOTIFICATION_OFF("meal_notification_off"),
    MEAL_NOTIFICATION_ON("meal_notification_on"),
    NEW_ORDER_SELECTED("new_order_selected"),
    ORDER_ADDITIONS_SELECTED("order_additions_selected"),
    ORDER_ADDRESS_SELECTED("order_address_selected"),
    ORDER_DELIVERY_DAYS_SELECTED("order_delivery_days_selected"),
    ORDER_DIET_SELECTED("order_diet_selected"),
    ORDER_PAYMENT("order_payment"),
    ORDER_PURCHASE("order_purchase"),
    ORDER_VARIANT_AND_CALORIES_SELECTED("order_variant_and_calories_selected"),
    POLL_SEND("poll_send"),
    PROMO_CODE_REDEEM("promo_code_redeem"),
    REPEAT_ORDER_SELECTED("repeat_order_selected"),
    REVIEW("review"),
    REVIEW_NOTIFICATION_OFF("review_notification_off"),
    REVIEW_NOTIFICATION_ON("review_notification_on"),
    SELECT_MEAL_NOTIFICATION_OFF("select_meal_notification_off"),
    SELECT_MEAL_NOTIFICATION_ON("select_meal_notification_on"),
    USER_DATA_UPDATE("user_data_update")
}

/**
 * Two outcomes with no attached string, unlike the enums around it.
 */
enum class FirebaseEventsResult { OK, ERROR }

/**
 * User-property keys, kept apart from event names; each value is its constant's name in lower
 * case.
 */
enum class AnalyticsUserPropertyName(val value: String) {
    CATERING("catering"),
    CITY("city")
}
