/*
 * Loads company data by building the endpoint URL from the relative path companies/web and calling
 * UserPanelPublicService. The call runs inside defaultApiCall together with the injected session
 * manager, so callers receive an ApiResult rather than a bare response.
 */
package pl.garrofen.feature.common.userpanel.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.common.company.model.NetworkCompanies
import pl.garrofen.feature.common.userpanel.UserPanelPublicService

class UserPanelPublicRepositoryImpl @Inject constructor(
    private val userPanelPublicService: UserPanelPublicService,
    override val sessionManager: SessionManager
) : UserPanelPublicRepository, NetworkRepository() {

    override suspend fun getCompanyData(): ApiResult<NetworkCompanies, ApiException> {
        // The call sits inside the lambda so that defaultApiCall decides when it runs and how its
        // outcome becomes an ApiResult, using gson from NetworkRepository.
        val defaultApi = defaultApiCall(sessionManager, gson) {
            userPanelPublicService.getCompanyData(getEndpointUrl("companies/web"))
        }
        return defaultApi
    }
}
