/*
 * Contract for loading company data, returned as an ApiResult that carries either NetworkCompanies
 * or an ApiException.
 */
package pl.garrofen.feature.common.userpanel.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.company.model.NetworkCompanies

interface UserPanelPublicRepository {
    suspend fun getCompanyData(): ApiResult<NetworkCompanies, ApiException>
}
