/*
 * Converts a network UserProfileResponse into the UiUserProfile shown on screen. Nullable text
 * fields become empty strings, changeLoginAvailable defaults to false and userRefundableDeposits
 * defaults to an empty list. Every entry in persons is mapped in order through DietOwnerMapper.
 */
package pl.garrofen.feature.userdata.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.userprofile.network.model.UserProfileResponse
import pl.garrofen.feature.userdata.ui.model.UiUserProfile
import pl.garrofen.utils.mapper.NetworkMapper

class UserProfileResponseMapper @Inject constructor(
    private val dietOwnerMapper: DietOwnerMapper
) : NetworkMapper<UserProfileResponse, UiUserProfile> {

    /**
     * Null and blank end up the same after mapping: a response with nip = null gives nip = "",
     * just as nip = "" does. Fields without an elvis default, such as login, userType or
     * loyaltyPoints, are copied unchanged, so they keep whatever nullability the response
     * declares.
     */
    override fun mapFromNetwork(response: UserProfileResponse) =
        UiUserProfile(
            login = response.login,
            firstName = response.firstName,
            lastName = response.lastName,
            companyName = response.companyName ?: "",
            nip = response.nip ?: "",
            email = response.email ?: "",
            phone = response.phone ?: "",
            phonePrefix = response.phonePrefix ?: "",
            invoiceCompanyName = response.invoiceCompanyName ?: "",
            invoiceNip = response.invoiceNip ?: "",
            invoiceAddress = response.invoiceAddress ?: "",
            invoiceCity = response.invoiceCity ?: "",
            invoicePostcode = response.invoicePostcode ?: "",
            userType = response.userType,
            needsInvoice = response.needsInvoice,
            loyaltyPoints = response.loyaltyPoints,
            isActive = response.active,
            code = response.code,
            refLink = response.refLink,
            referenceDiscountPercent = response.referenceDiscountPercent,
            referralOrderPoints = response.referralOrderPoints,
            isPartner = response.partner,
            dietOwners = response.persons.map { dietOwnerMapper.mapFromNetwork(it) },
            changeLoginAvailable = response.changeLoginAvailable ?: false,
            userRefundableDeposits = response.userRefundableDeposits ?: emptyList()
        )
}
