/*
 * Checks whether every consent marked as required for the company has its matching stored flag
 * set. The required consent types come from the company's agreement list, and the flags come from
 * the same preferences storage.
 */
package pl.garrofen.utils.validator

import pl.garrofen.feature.consents.ui.model.ConsentItem
import pl.garrofen.feature.consents.ui.model.ConsentType
import pl.garrofen.feature.sharedpreferences.AppPreferences

object ConsentsValidator {

    fun requiredAgreementsSelected(appPreferences: AppPreferences): Boolean {
        // Only the types of required agreements are kept, so listing a type twice changes nothing
        // for the contains() checks below.
        val requiredAgreementsWithTypes = appPreferences.companyStorage.agreements
            .filter { it.required }
            .map { it.agreementType }

        // Each check fails only when its type is required and its flag is false. For example,
        // required [PRIVACY_POLICY_AGREEMENT] with privacyPolicyAgreement false returns false at
        // the second check.
        if (!appPreferences.companyStorage.termsOfServiceAgreement && requiredAgreementsWithTypes.contains(
                ConsentType.TERMS_OF_SERVICE_AGREEMENT
            )
        ) return false
        if (!appPreferences.companyStorage.privacyPolicyAgreement && requiredAgreementsWithTypes.contains(
                ConsentType.PRIVACY_POLICY_AGREEMENT
            )
        ) return false
        if (!appPreferences.companyStorage.marketingAgreement && requiredAgreementsWithTypes.contains(
                ConsentType.MARKETING_AGREEMENT
            )
        ) return false
        if (!appPreferences.companyStorage.contactAgreement && requiredAgreementsWithTypes.contains(
                ConsentType.CONTACT_AGREEMENT
            )
        ) return false
        if (!appPreferences.companyStorage.additionalAgreement1 && requiredAgreementsWithTypes.contains(
                ConsentType.ADDITIONAL_AGREEMENT_ONE
            )
        ) return false
        if (!appPreferences.companyStorage.additionalAgreement2 && requiredAgreementsWithTypes.contains(
                ConsentType.ADDITIONAL_AGREEMENT_TWO
            )
        ) return false
        if (!appPreferences.companyStorage.additionalAgreement3 && requiredAgreementsWithTypes.contains(
                ConsentType.ADDITIONAL_AGREEMENT_THREE
            )
        ) return false
        if (!appPreferences.companyStorage.additionalAgreement4 && requiredAgreementsWithTypes.contains(
                ConsentType.ADDITIONAL_AGREEMENT_FOUR
            )
        ) return false

        // Reached when no required type has an unset flag, which includes the case where no
        // agreement is required.
        return true
    }
}
