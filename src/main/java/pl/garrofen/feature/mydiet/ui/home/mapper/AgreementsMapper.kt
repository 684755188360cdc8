/*
 * Turns a companies network response into a sorted list of agreement items for the consents UI.
 * The consent type is worked out from each agreement's name, and it chooses which of the
 * response's boolean flags marks the item as selected. Missing name, text, required flag and sort
 * order fall back to an empty string, false and -1. The -1 marker then decides how the whole list
 * is ordered.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject

import pl.garrofen.feature.common.company.model.NetworkCompanies
import pl.garrofen.feature.consents.ui.model.ConsentItem.UiAgreement
import pl.garrofen.feature.consents.ui.model.ConsentType
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.mapper.NetworkMapper

class AgreementsMapper @Inject constructor() :
    NetworkMapper<NetworkCompanies, List<UiAgreement>> {

    override fun mapFromNetwork(response: NetworkCompanies): List<UiAgreement> {
        // A null agreements list gives an empty list. generatedItemId is made anew on each call
        // and is not taken from the response, so mapping the same response twice gives different
        // ids.
        return response.agreements?.map { agreement ->
            UiAgreement(
                generatedItemId = RandomGenerator.generateRandomLong(10),
                name = agreement.name.orEmpty(),
                agreement = agreement.agreement.orEmpty(),
                required = agreement.required ?: false,
                sortOrder = agreement.sortOrder ?: -1,
                agreementType = ConsentType.ofString(agreement.name.orEmpty()),
                isSelected = when (ConsentType.ofString(agreement.name.orEmpty())) {
                    // Each type reads its own flag, and a null flag counts as not selected;
                    // UNKNOWN_AGREEMENT is never selected.
                    ConsentType.ADDITIONAL_AGREEMENT_ONE ->
                        response.additionalAgreement1 ?: false
                    ConsentType.ADDITIONAL_AGREEMENT_TWO ->
                        response.additionalAgreement2 ?: false
                    ConsentType.ADDITIONAL_AGREEMENT_THREE ->
                        response.additionalAgreement3 ?: false
                    ConsentType.ADDITIONAL_AGREEMENT_FOUR ->
                        response.additionalAgreement4 ?: false
                    ConsentType.CONTACT_AGREEMENT -> response.contactAgreement ?: false
                    ConsentType.MARKETING_AGREEMENT -> response.marketingAgreement ?: false
                    ConsentType.PRIVACY_POLICY_AGREEMENT -> response.privacyPolicyAgreement ?: false
                    ConsentType.TERMS_OF_SERVICE_AGREEMENT ->
                        response.termsOfServiceAgreement ?: false
                    ConsentType.UNKNOWN_AGREEMENT -> false
                },
            )
        }.orEmpty().let { list ->
            if (list.any { it.sortOrder == -1 }) {
                // some agreements have no sort order, so order them by name (descending)
                // and assign consecutive sort orders starting from 1
                list.sortedByDescending { it.name }.mapIndexed { index, agreement ->
                    agreement.copy(sortOrder = index + 1)
                }
            } else {
                // Used only when every item has a server sort order; for example, orders 3, 1, 2
                // come out as 1, 2, 3. Items with equal orders keep their input order, because
                // sortedBy is stable.
                list.sortedBy { it.sortOrder }
            }
        }
    }
}
