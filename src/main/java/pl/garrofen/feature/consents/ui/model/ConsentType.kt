/*
 * Names each consent the UI knows, with UNKNOWN_AGREEMENT as the fallback for any name that is not
 * recognized.
 */
package pl.garrofen.feature.consents.ui.model

enum class ConsentType {
    TERMS_OF_SERVICE_AGREEMENT,
    PRIVACY_POLICY_AGREEMENT,
    MARKETING_AGREEMENT,
    CONTACT_AGREEMENT,
    ADDITIONAL_AGREEMENT_ONE,
    ADDITIONAL_AGREEMENT_TWO,
    ADDITIONAL_AGREEMENT_THREE,
    ADDITIONAL_AGREEMENT_FOUR,
    UNKNOWN_AGREEMENT;

    companion object {
        /**
         * Matching is exact and case-sensitive against the UiConsents property names, so
         * "marketingAgreement" gives MARKETING_AGREEMENT while "MarketingAgreement" gives
         * UNKNOWN_AGREEMENT; it never throws.
         */
        fun ofString(agreementName: String): ConsentType {
            return when (agreementName) {
                "termsOfServiceAgreement" -> TERMS_OF_SERVICE_AGREEMENT
                "privacyPolicyAgreement" -> PRIVACY_POLICY_AGREEMENT
                "marketingAgreement" -> MARKETING_AGREEMENT
                "contactAgreement" -> CONTACT_AGREEMENT
                "additionalAgreement1" -> ADDITIONAL_AGREEMENT_ONE
                "additionalAgreement2" -> ADDITIONAL_AGREEMENT_TWO
                "additionalAgreement3" -> ADDITIONAL_AGREEMENT_THREE
                "additionalAgreement4" -> ADDITIONAL_AGREEMENT_FOUR
                else -> UNKNOWN_AGREEMENT
            }
        }
    }
}
