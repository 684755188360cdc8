/*
 * UI outcome: a singleton Success, or Error holding the ApiException from the failed call.
 */
package pl.garrofen.feature.changelogintoemail.ui

import pl.garrofen.base.network.repository.exception.ApiException

sealed class ChangeLoginResult {
    data class Error(val exception: ApiException) : ChangeLoginResult()
    object Success : ChangeLoginResult()
}
