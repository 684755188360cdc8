/*
 * Maps the profile form's update to the request body field by field. It renames phoneNumber to
 * phone, the company fields to their invoice-prefixed names and checkIsNeedInvoice to
 * needsInvoice; the values pass through unchanged.
 */
package pl.garrofen.feature.userdata.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.userprofile.network.UserProfileRequest
import pl.garrofen.feature.userdata.ui.model.UiUpdateUserProfile
import pl.garrofen.utils.mapper.NetworkRequestMapper

class UserProfileRequestMapper @Inject constructor() :
    NetworkRequestMapper<UiUpdateUserProfile, UserProfileRequest> {
    /**
     * Inside with(request), the right-hand names read the request's properties, while the
     * left-hand names are the body's parameter names.
     */
    override fun mapToNetwork(request: UiUpdateUserProfile) = with(request) {
        UserProfileRequest(
            email = email,
            phone = phoneNumber,
            phonePrefix = phonePrefix,
            invoiceCompanyName = companyName,
            invoiceNip = nip,
            invoiceAddress = address,
            invoiceCity = city,
            invoicePostcode = postcode,
            needsInvoice = checkIsNeedInvoice
        )
    }
}
