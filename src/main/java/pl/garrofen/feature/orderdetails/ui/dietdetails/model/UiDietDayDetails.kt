/*
 * List item holding one day's address-and-additions entries together with the index of the
 * currently selected tab.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiDietDayDetails(
    override val id: Any,
    val addressAndAdditions: List<UiAddressAndAdditions>,
    val selectedTabIndex: Int,
) : BaseDelegateItem
