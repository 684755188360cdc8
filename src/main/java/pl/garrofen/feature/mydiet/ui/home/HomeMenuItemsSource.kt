/*
 * Builds the list of home menu entries from visibility flags. Each entry is a fixed HomeMenuItem
 * held in this object. getMenuItems adds the flagged entries in a set order, and it adds rate
 * meals and WhatsApp contact in every case.
 */
package pl.garrofen.feature.mydiet.ui.home

import pl.garrofen.R

object HomeMenuItemsSource {

    private val orderAgain = HomeMenuItem(
        R.string.orderextendOrder,
        R.drawable.ic_reorder,
        HomeScreenDestinations.ORDER_AGAIN,
        1
    )

    private val rateMeals = HomeMenuItem(
        R.string.mealrateMeals,
        R.drawable.ic_rate_meals,
        HomeScreenDestinations.RATE_MEALS,
        2
    )

    private val changeDeliveryAddress = HomeMenuItem(
        R.string.deliverychangeDeliveryMethod,
        R.drawable.ic_change_delivery_address,
        HomeScreenDestinations.CHANGE_DELIVERY_ADDRESS,
        3
    )

    private val contactWhatsApp = HomeMenuItem(
        R.string.userwhatsApp,
        R.drawable.ic_whatsapp,
        HomeScreenDestinations.CONTACT_WHATSAPP,
        4
    )

    /**
     * This entry is gated by changeDeliveryDateVisible but leads to CANCEL_DELIVERY.
     */
    private val changeDeliveryDate = HomeMenuItem(
        R.string.deliverypostponeDelivery,
        R.drawable.ic_cancel_delievery,
        HomeScreenDestinations.CANCEL_DELIVERY,
        5
    )

    private val loyaltyReferrals = HomeMenuItem(
        R.string.loyaltyProgramreferrals,
        R.drawable.ic_referrals,
        HomeScreenDestinations.LOYALTY_REFERRALS,
        6
    )

    private val contactSupport = HomeMenuItem(
        R.string.globalmyDietContactOption,
        R.drawable.ic_contact_support,
        HomeScreenDestinations.CONTACT_SUPPORT,
        7
    )

    private val loyaltyRewards = HomeMenuItem(
        R.string.loyaltyProgramrewards,
        R.drawable.ic_rewards,
        HomeScreenDestinations.LOYALTY_REWARDS,
        8
    )

    private val addExclusion = HomeMenuItem(
        R.string.exclusionaddExclusion,
        R.drawable.ic_exclusion,
        HomeScreenDestinations.ADD_EXCLUSION,
        9
    )

    /**
     * Each flag controls one entry; the caller decides visibility, and this method only filters
     * and orders.
     */
    fun getMenuItems(
        extendOrderVisible: Boolean,
        changeDeliveryAddressVisible: Boolean,
        changeDeliveryDateVisible: Boolean,
        exclusionsVisible: Boolean,
        contactVisible: Boolean,
        loyaltyRewardsVisible: Boolean,
        loyaltyReferralsVisible: Boolean
    ): List<HomeMenuItem> {
        // The result follows the order of the add calls, not the items' sort numbers. With every
        // flag false it is rate meals then WhatsApp contact; with every flag true it is all nine
        // entries in the order below.
        return mutableListOf<HomeMenuItem>().apply {
            if (extendOrderVisible) {
                add(orderAgain)
            }
            // Added with no flag, so the list is never empty.
            add(rateMeals)
            if (changeDeliveryAddressVisible) {
                add(changeDeliveryAddress)
            }
            if (changeDeliveryDateVisible) {
                add(changeDeliveryDate)
            }
            if (exclusionsVisible) {
                add(addExclusion)
            }
            if (contactVisible) {
                add(contactSupport)
            }
            if (loyaltyRewardsVisible) {
                add(loyaltyRewards)
            }
            if (loyaltyReferralsVisible) {
                add(loyaltyReferrals)
            }
            // Always last, whatever flags are set.
            add(contactWhatsApp)
        }
    }
}
