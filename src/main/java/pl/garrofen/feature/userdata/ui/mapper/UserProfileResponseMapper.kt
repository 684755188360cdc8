package pl.garrofen.feature.userdata.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.userprofile.network.model.UserProfileResponse
import pl.garrofen.feature.userdata.ui.model.UiUserProfile
import pl.garrofen.utils.mapper.NetworkMapper

class UserProfileResponseMapper @Inject constructor(
    private val dietOwnerMapper: DietOwnerMapper
) : NetworkMapper<UserProfileResponse, UiUserProfile> {

    /**
     * Nullable text fields become empty strings so the form can bind them without null checks; a
     * missing changeLoginAvailable counts as false and missing deposits as an empty list.
     */
    override fun mapFromNetwork(response: UserProfileResponse) =
        UiUserProfile(
            userLogin = response.login,
            userFirstName = response.firstName,
            userLastName = response.lastName,
            userCompanyName = response.companyName ?: "",
            userNip = response.nip ?: "",
            email = response.email ?: "",
            userPhone = response.phone ?: "",
            userPhonePrefix = response.phonePrefix ?: "",
            companyName = response.invoiceCompanyName ?: "",
            nip = response.invoiceNip ?: "",
            address = response.invoiceAddress ?: "",
            city = response.invoiceCity ?: "",
            postCode = response.invoicePostcode ?: "",
            userType = response.userType,
            needsInvoice = response.needsInvoice,
            loyaltyPoints = response.loyaltyPoints,
            active = response.active,
            code = response.code,
            refLink = response.refLink,
            referenceDiscountPercent = response.referenceDiscountPercent,
            referralOrderPoints = response.referralOrderPoints,
            partner = response.partner,
            dietOwners = response.persons.map { dietOwnerMapper.mapFromNetwork(it) },
            changeLoginAvailable = response.changeLoginAvailable ?: false,
            userRefundableDeposits = response.userRefundableDeposits ?: emptyList()
        )
}
