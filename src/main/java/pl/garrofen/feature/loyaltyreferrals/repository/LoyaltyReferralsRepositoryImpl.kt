/*
 * Fetches loyalty referral data through LoyaltyReferralsService, building each endpoint URL with
 * getEndpointUrl from NetworkRepository. Both calls pipe the service's Single through the same
 * three transformers, in the same order: network exceptions, then response unpacking and error
 * handling, then session-expiry handling.
 */
package pl.garrofen.feature.loyaltyreferrals.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.loyaltyreferrals.network.model.NetworkLoyaltyReferralsResponse
import pl.garrofen.feature.loyaltyreferrals.network.service.LoyaltyReferralsService
import javax.inject.Inject

class LoyaltyReferralsRepositoryImpl @Inject constructor(
        private val service: LoyaltyReferralsService,
        override val sessionManager: SessionManager)
    : NetworkRepository(), LoyaltyReferralsRepository {

    /**
     * page and size pass through unchanged. LoyaltyReferralsDataSource sends 0 for the first page
     * and counts up from there.
     */
    override fun getReferrals(page: Int, size: Int): Single<NetworkLoyaltyReferralsResponse> =
            service.getReferrals(
                    getEndpointUrl("users/loyalty-program/referrals"),
                    page,
                    size
            )
                    .compose(handleNetworkExceptions())
                    .compose(unpackResponseAndHandleErrors())
                    .compose(handleSessionExpired())

    /**
     * The result carries no payload beyond success or error from the same transformer chain.
     */
    override fun generateReferralsLink(): Single<Unit> =
            service.makeReferrer(
                    getEndpointUrl("users/make-referrer")
            )
                    .compose(handleNetworkExceptions())
                    .compose(unpackResponseAndHandleErrors())
                    .compose(handleSessionExpired())
}
