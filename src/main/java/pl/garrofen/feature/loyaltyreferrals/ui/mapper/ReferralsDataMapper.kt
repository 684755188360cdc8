/*
 * Builds the referrals screen model from a user profile and the company loyalty program stored in
 * app preferences. When the user is a partner, the discount and order points come from the
 * profile; otherwise they come from the company program. Each call creates a new random id.
 */
package pl.garrofen.feature.loyaltyreferrals.ui.mapper

import java.util.UUID
import javax.inject.Inject
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferralsData
import pl.garrofen.feature.mydiet.ui.home.model.UiLoyaltyProgram
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiUserProfile
import pl.garrofen.utils.mapper.NetworkMapper

class ReferralsDataMapper @Inject constructor(
    private val appPreferences: AppPreferences
) : NetworkMapper<UiUserProfile, UiReferralsData> {

    override fun mapFromNetwork(response: UiUserProfile): UiReferralsData {
        // Read once and used both for the non-partner fallbacks and for the enabled flags, which
        // always come from the company program.
        val loyaltyProgram = appPreferences.companyStorage.loyaltyProgram

        return UiReferralsData(
            id = UUID.randomUUID().toString(),
            isPartner = response.isPartner,
            isUserActive = response.isActive,
            refLink = response.refLink,
            discountPercent = when (response.isPartner) {
                true -> response.referenceDiscountPercent
                false -> loyaltyProgram.referenceDiscountPercent
            },
            isOrderPointsEnabled = loyaltyProgram.isOrderPointsEnabled,
            orderPointsExchangeRate = when (response.isPartner) {
                true -> response.referralOrderPoints
                // The safe call keeps null when the program has no exchange rate.
                false -> loyaltyProgram.referralOrderPointsExchangeRate?.toInt()
            },
            isReferrersPlaceholderVisible = false,
            isReferralOrderPointsEnabled = loyaltyProgram.isReferralOrderPointsEnabled
        )
    }

}
