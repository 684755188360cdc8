/*
 * Turns the screen's consent choices into a network request, sends it through the repository, and
 * rewraps the repository's ApiResult in this class's own result type. Only the repository is
 * injected; the mapper is built by the class itself. sendConsents suspends on the repository call,
 * so it must run inside a coroutine.
 */
package pl.garrofen.feature.consents.ui

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.consents.network.model.NetworkConsentsResponse
import pl.garrofen.feature.consents.repository.ConsentsRepository
import pl.garrofen.feature.consents.ui.mapper.ConsentsNetworkMapper
import pl.garrofen.feature.consents.ui.model.UiConsents

class ConsentsProvider @Inject constructor(
    private val consentsRepository: ConsentsRepository,
) {
    private val consentsNetworkMapper = ConsentsNetworkMapper()

    /**
     * Gives callers a closed two-case result: the response data on success, or the ApiException on
     * failure.
     */
    sealed class SendConsentsResult {
        data class Success(val data: NetworkConsentsResponse) : SendConsentsResult()
        data class Error(val exception: ApiException) : SendConsentsResult()
    }

    suspend fun sendConsents(uiConsents: UiConsents): SendConsentsResult {
        val networkRequest = consentsNetworkMapper.mapToNetwork(uiConsents)
        // Every branch returns, so this when has to cover each ApiResult case for the function to
        // compile.
        when (val result = consentsRepository.sendConsents(networkRequest)) {
            is ApiResult.Error -> {
                return SendConsentsResult.Error(result.error)
            }

            is ApiResult.Success -> {
                return SendConsentsResult.Success(result.data)
            }
        }
    }
}
