/*
 * Holds a user's profile for the UI as an immutable value: identity, contact and invoice details,
 * loyalty and referral figures, diet owners and refundable deposits. The companion's empty() gives
 * a blank instance to use before real data exists.
 */
package pl.garrofen.feature.userdata.ui.model

import pl.garrofen.feature.common.userprofile.network.model.UserRefundableDeposits
import pl.garrofen.feature.common.userprofile.network.model.UserType

/**
 * As a data class, equality and copy() cover every constructor field; logo is the only parameter
 * with a default, so it alone may be left out.
 */
data class UiUserProfile(
    val login: String,
    val firstName: String,
    val lastName: String,
    val companyName: String,
    val nip: String,
    val email: String,
    val phone: String,
    val phonePrefix: String,
    val invoiceCompanyName: String,
    val invoiceNip: String,
    val invoiceAddress: String,
    val invoiceCity: String,
    val invoicePostcode: String,
    val userType: UserType,
    val needsInvoice: Boolean,
    val loyaltyPoints: Int,
    val isActive: Boolean?,
    val code: String?,
    val refLink: String?,
    val referenceDiscountPercent: Double,
    val referralOrderPoints: Int,
    val isPartner: Boolean,
    val dietOwners: List<UiDietOwner>,
    val logo: String? = null,
    val changeLoginAvailable: Boolean,
    val userRefundableDeposits: List<UserRefundableDeposits>,
) {
    companion object {
        /**
         * Fills every field but logo, which keeps its null default; userType falls back to
         * UserType.PRIVATE, and isActive, code and refLink are null rather than blank.
         */
        fun empty(): UiUserProfile = UiUserProfile(
            login = "",
            firstName = "",
            lastName = "",
            companyName = "",
            nip = "",
            email = "",
            phone = "",
            phonePrefix = "",
            invoiceCompanyName = "",
            invoiceNip = "",
            invoiceAddress = "",
            invoiceCity = "",
            invoicePostcode = "",
            userType = UserType.PRIVATE,
            needsInvoice = false,
            loyaltyPoints = 0,
            isActive = null,
            code = null,
            refLink = null,
            referenceDiscountPercent = 0.0,
            referralOrderPoints = 0,
            isPartner = false,
            dietOwners = emptyList(),
            changeLoginAvailable = false,
            userRefundableDeposits = emptyList(),
        )
    }
}
