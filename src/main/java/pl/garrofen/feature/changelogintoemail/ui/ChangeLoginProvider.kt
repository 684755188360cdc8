/*
 * Adapts the repository for the UI by awaiting the suspending call and mapping its ApiResult onto
 * ChangeLoginResult.
 */
package pl.garrofen.feature.changelogintoemail.ui

import javax.inject.Inject
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.changelogintoemail.repository.ChangeLoginRepository

class ChangeLoginProvider @Inject constructor(
    private val changeLoginRepository: ChangeLoginRepository
) {
    suspend fun changeLoginToEmail(): ChangeLoginResult {
        // The when covers both ApiResult cases. An Error keeps its ApiException, while Success
        // drops the Unit payload.
        return when (val result = changeLoginRepository.changeLoginToEmail()) {
            is ApiResult.Success -> ChangeLoginResult.Success
            is ApiResult.Error -> ChangeLoginResult.Error(result.error)
        }
    }
}
