/*
 * Result of a company data request: the fetched companies, or the API error that ended it.
 */
package pl.garrofen.feature.login.ui

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.common.company.model.NetworkCompanies

sealed class CompanyDataResult {
    /**
     * The request can succeed and still carry null data.
     */
    data class Success(val data: NetworkCompanies?) : CompanyDataResult()
    data class Error(val exception: ApiException) : CompanyDataResult()
}
