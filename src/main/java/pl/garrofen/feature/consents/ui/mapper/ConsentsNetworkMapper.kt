/*
 * Converts the user's consent choices into the network request body. It copies each of the eight
 * agreement flags and the source one-to-one under the same names, with no checks or defaults
 * added.
 */
package pl.garrofen.feature.consents.ui.mapper

import javax.inject.Inject

import pl.garrofen.feature.consents.network.model.NetworkConsentsRequest
import pl.garrofen.feature.consents.ui.model.UiConsents
import pl.garrofen.utils.mapper.NetworkRequestMapper

class ConsentsNetworkMapper @Inject constructor() :
    NetworkRequestMapper<UiConsents, NetworkConsentsRequest> {

    /**
     * A consent field added to UiConsents must also be passed here, or it never reaches the
     * request.
     */
    override fun mapToNetwork(request: UiConsents): NetworkConsentsRequest {
        return NetworkConsentsRequest(
            contactAgreement = request.contactAgreement,
            marketingAgreement = request.marketingAgreement,
            privacyPolicyAgreement = request.privacyPolicyAgreement,
            termsOfServiceAgreement = request.termsOfServiceAgreement,
            additionalAgreement1 = request.additionalAgreement1,
            additionalAgreement2 = request.additionalAgreement2,
            additionalAgreement3 = request.additionalAgreement3,
            additionalAgreement4 = request.additionalAgreement4,
            source = request.source
        )
    }
}
