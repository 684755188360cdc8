/*
 * Runs the login-change request on top of NetworkRepository, which supplies gson and
 * getEndpointUrl. The injected session manager overrides the base class member.
 */
package pl.garrofen.feature.changelogintoemail.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.changelogintoemail.network.service.ChangeLoginService

class ChangeLoginRepositoryImpl @Inject constructor(
    private val changeLoginService: ChangeLoginService,
    override val sessionManager: SessionManager
) : NetworkRepository(), ChangeLoginRepository {

    /**
     * Builds the URL from the relative path users/change-login and runs the PUT inside
     * defaultApiCall with the session manager and gson. The service returns nothing, so success
     * carries Unit.
     */
    override suspend fun changeLoginToEmail(): ApiResult<Unit, ApiException> =
        defaultApiCall(sessionManager, gson) {
            changeLoginService.changeLoginToEmail(getEndpointUrl("users/change-login"))
        }

}
