/*
 * The screens a home menu tap can lead to, passed to the click listener.
 */
package pl.garrofen.feature.mydiet.ui.home

enum class HomeScreenDestinations {
    ORDER_AGAIN,
    RATE_MEALS,
    CHANGE_DELIVERY_ADDRESS,
    CANCEL_DELIVERY,
    ADD_EXCLUSION,
    CONTACT_SUPPORT,
    CONTACT_WHATSAPP,
    LOYALTY_REWARDS,
    LOYALTY_REFERRALS
}
