/*
 * Sends the change-password request to the server and exposes the outcome as a Single of Unit;
 * errors pass through the network-error handling inherited from NetworkRepository.
 */
package pl.garrofen.feature.changepassword.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.changepassword.network.ChangePasswordService
import pl.garrofen.feature.changepassword.network.model.NetworkChangePasswordRequest

class ChangePasswordRepositoryImpl @Inject constructor(
    private val changePasswordService: ChangePasswordService,
    override val sessionManager: SessionManager
) : NetworkRepository(), ChangePasswordRepository {

    override fun changePassword(body: NetworkChangePasswordRequest): Single<Unit> =
        changePasswordService.changePassword(getEndpointUrl("users/change-password"), body)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())

}
