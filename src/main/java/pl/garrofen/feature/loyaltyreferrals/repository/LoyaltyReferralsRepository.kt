package pl.garrofen.feature.loyaltyreferrals.repository

import io.reactivex.Single
import pl.garrofen.feature.loyaltyreferrals.network.model.NetworkLoyaltyReferralsResponse

/**
 * Pages through referrals and requests a referral link. generateReferralsLink only signals
 * completion and returns no value.
 */
interface LoyaltyReferralsRepository {
    fun getReferrals(page: Int, size: Int): Single<NetworkLoyaltyReferralsResponse>

    fun generateReferralsLink(): Single<Unit>
}
