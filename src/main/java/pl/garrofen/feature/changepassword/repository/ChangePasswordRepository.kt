/*
 * Password change source that needs only the request body and emits Unit on success.
 */
package pl.garrofen.feature.changepassword.repository

import io.reactivex.Single
import pl.garrofen.feature.changepassword.network.model.NetworkChangePasswordRequest

interface ChangePasswordRepository {
    fun changePassword(body: NetworkChangePasswordRequest): Single<Unit>
}
