/*
 * Reads and updates the user's profile through UserDataService on the users/profile endpoint. Each
 * call's Single passes through the same three transformers inherited from NetworkRepository, and
 * this class supplies the sessionManager that NetworkRepository declares.
 */
package pl.garrofen.feature.common.userprofile.repository

import io.reactivex.Single

import javax.inject.Inject

import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.common.userprofile.network.UserDataService
import pl.garrofen.feature.common.userprofile.network.UserProfileRequest
import pl.garrofen.feature.common.userprofile.network.model.UserProfileResponse

class UserDataRepositoryImpl @Inject constructor(
    private val userDataService: UserDataService,
    override val sessionManager: SessionManager
) : NetworkRepository(), UserDataRepository {

    override fun getUserProfile(): Single<UserProfileResponse> {
        // The transformers run in order: network exceptions, then response unpacking, then session
        // expiry. Reordering them changes which handler sees a failure first.
        return userDataService.getUserProfile(getEndpointUrl("users/profile"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

    override fun updateUserProfile(userProfile: UserProfileRequest): Single<Unit> {
        // The read and the update differ only in the service method and the request body, and the
        // update yields Unit.
        return userDataService.updateUserProfile(userProfile, getEndpointUrl("users/profile"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

}
