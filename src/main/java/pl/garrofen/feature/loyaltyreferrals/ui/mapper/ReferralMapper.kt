/*
 * Maps a network referral to its display id and name.
 */
package pl.garrofen.feature.loyaltyreferrals.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.loyaltyreferrals.network.model.NetworkReferral
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferral
import pl.garrofen.utils.mapper.NetworkMapper

class ReferralMapper @Inject constructor() : NetworkMapper<NetworkReferral, UiReferral> {
    /**
     * Missing name parts are dropped before joining with a space. First "A" and last "B" give "A
     * B"; "A" with a null last name gives "A"; two nulls give an empty string.
     */
    override fun mapFromNetwork(response: NetworkReferral) = UiReferral(
        id = response.referralId,
        name = listOfNotNull(response.firstName, response.lastName).joinToString(" ")
    )
}
