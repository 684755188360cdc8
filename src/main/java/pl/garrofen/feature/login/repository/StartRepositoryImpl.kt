/*
 * Sends the login token request. It builds the token endpoint URL, calls StartService, and passes
 * the resulting Single through two NetworkRepository transformers.
 */
package pl.garrofen.feature.login.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.login.network.StartService
import pl.garrofen.feature.login.network.model.TokenResponse

class StartRepositoryImpl @Inject constructor(
    private val startService: StartService,
    override val sessionManager: SessionManager
) : NetworkRepository(), StartRepository {

    override fun login(
        login: String,
        password: String,
        deviceId: String?,
        dynamicUrl: String?
    ): Single<TokenResponse> {
        // Without a catering-specific URL the default token endpoint is used
        val networkURL = dynamicUrl?.let { "$it/v1/mobilny-catering/oauth/token" }
            ?: "https://catering.example/api/v1/mobilny-catering/oauth/token"

        // handleNetworkExceptions is composed before unpackResponseAndHandleErrors, so the second
        // transformer receives the stream after the first has processed it.
        return startService.login(
            login = login,
            password = password,
            deviceId = deviceId,
            dynamicUrl = networkURL
        )
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
    }

}
