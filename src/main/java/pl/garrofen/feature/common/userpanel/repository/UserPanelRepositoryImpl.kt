/*
 * Fetches the user panel and delivery addresses through the service, using endpoint URLs built by
 * the base repository. Each result passes through the base class's transformers in order: network
 * exception handling, then response unpacking and error handling, then, except in one variant,
 * session-expiry handling.
 */
package pl.garrofen.feature.common.userpanel.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.common.userpanel.UserPanelService
import pl.garrofen.feature.common.userpanel.model.NetworkUserPanelResponse

/**
 * sessionManager overrides a member of NetworkRepository, so the base class's session handling
 * reads this instance.
 */
class UserPanelRepositoryImpl @Inject constructor(
    private val userPanelService: UserPanelService,
    override val sessionManager: SessionManager
) : NetworkRepository(), UserPanelRepository {


    override fun getUserPanel(): Single<NetworkUserPanelResponse> {
        // Each compose wraps the previous stage, so later transformers see what earlier ones emit
        // or fail with.
        return userPanelService.getUserPanel(getEndpointUrl("users/panel"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

    /**
     * Uses the same endpoint and first two transformers as getUserPanel but skips
     * handleSessionExpired.
     */
    override fun getUserPanelWithoutSessionChecking(): Single<NetworkUserPanelResponse> {
        return userPanelService.getUserPanel(getEndpointUrl("users/panel"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
    }

    /**
     * Same pipeline as getUserPanel, against the users/addresses endpoint.
     */
    override fun getDeliveryAddresses(): Single<NetworkDeliveryAddressList> {
        return userPanelService.getDeliveryAddresses(getEndpointUrl("users/addresses"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
