/*
 * Holds one yes-or-no answer per consent for submission, plus the platform it is sent from, which
 * is ANDROID unless the caller passes another PlatformType.
 */
package pl.garrofen.feature.consents.ui.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

data class UiConsents(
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
