/*
 * Request body for the consents call: one flag per agreement, plus the source platform, which is
 * Android unless a caller passes another value.
 */
package pl.garrofen.feature.consents.network.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

data class NetworkConsentsRequest(
    val contactAgreement: Boolean,
    val marketingAgreement: Boolean,
    val privacyPolicyAgreement: Boolean,
    val termsOfServiceAgreement: Boolean,
    val additionalAgreement1: Boolean,
    val additionalAgreement2: Boolean,
    val additionalAgreement3: Boolean,
    val additionalAgreement4: Boolean,
    val source: PlatformType = PlatformType.ANDROID,
)
