/*
 * Requests a new token from the refresh service with the given refresh token and returns it as a
 * Single. The URL is resolved from a fixed endpoint path. The result then passes through
 * NetworkRepository's network-exception, unpack and session-expired transformers in that order.
 */
package pl.garrofen.base.network.refreshToken

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.login.network.model.TokenResponse

class RefreshTokenRepositoryImpl @Inject constructor(
    private val refreshTokenService: RefreshTokenService,
    override val sessionManager: SessionManager
) : NetworkRepository(), RefreshTokenRepository {

    override fun refreshToken(refreshToken: String): Single<TokenResponse> =
        getEndpointUrl(TOKEN_REFRESH_ENDPOINT).let {
            refreshTokenService.refreshToken(it, refreshToken)
                .compose(handleNetworkExceptions())
                .compose(unpackResponseAndHandleErrors())
                .compose(handleSessionExpired())
        }

    companion object {
        private const val TOKEN_REFRESH_ENDPOINT = "v1/mobilny-catering/oauth/token#Refresh"
    }
}
