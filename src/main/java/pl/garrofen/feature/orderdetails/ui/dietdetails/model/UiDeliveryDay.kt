/*
 * Holds the UI state for one delivery day: an optional delivery entry, its address and additions,
 * its display and tab modes, and its day number.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode

/**
 * The delivery entry is nullable, so a day can exist without one.
 */
data class UiDeliveryDay(
    val deliveryDay: DeliveryListEntry?,
    val addressAndAdditions: UiAddressAndAdditions,
    val dayDisplayMode: DeliveryDayDisplayMode,
    val menuPeriodTabMode: MenuPeriodTabMode,
    val deliveryDayNumber: Int
)
