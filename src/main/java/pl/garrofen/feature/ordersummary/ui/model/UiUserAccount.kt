/*
 * Holds the order summary row data for optionally creating an account: loyalty points, checkbox
 * state and visibility, password info and both typed passwords.
 */
package pl.garrofen.feature.ordersummary.ui.model

import pl.garrofen.base.ui.string.RString

data class UiUserAccount(
    val createAccountLoyaltyPoints: Int,
    val createAccountCheckboxSelected: Boolean,
    val passwordInfo: RString,
    val password: String,
    val repeatPassword: String,
    val createAccountCheckboxVisible: Boolean,
    override val itemId: Long,
) : UiOrderSummaryItem
