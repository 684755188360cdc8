/*
 * Suspending contract that reports the login change as an ApiResult of Unit or ApiException.
 */
package pl.garrofen.feature.changelogintoemail.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult

interface ChangeLoginRepository {
    suspend fun changeLoginToEmail(): ApiResult<Unit, ApiException>
}
