/*
 * Sends diet owner create and edit requests and returns the resulting NetworkDietOwner as a
 * Single. Both calls go to the same relative path, "exclusions/persons", which getEndpointUrl from
 * NetworkRepository resolves. Each response passes through the same three NetworkRepository
 * transformers in the same fixed order. The injected sessionManager overrides a member that
 * NetworkRepository declares.
 */
package pl.garrofen.feature.common.dietowner.repository

import io.reactivex.Single

import javax.inject.Inject

import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.common.dietowner.network.model.NetworkAddDietOwnerBody
import pl.garrofen.feature.common.dietowner.network.model.NetworkEditDietOwnerBody
import pl.garrofen.feature.common.dietowner.network.service.DietOwnerService
import pl.garrofen.feature.common.userprofile.network.model.NetworkDietOwner

class DietOwnerRepositoryImpl @Inject constructor(
    override val sessionManager: SessionManager,
    private val service: DietOwnerService
) : NetworkRepository(), DietOwnerRepository {

    override fun addDietOwner(body: NetworkAddDietOwnerBody): Single<NetworkDietOwner> {
        // The transformers are applied outermost-last, so each one sees the stream produced by the
        // one before it; reordering them changes which stage handles an error first.
        return service.addDietOwner(getEndpointUrl("exclusions/persons"), body)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

    /**
     * Uses the same path as addDietOwner, so only the service method, and with it the request it
     * builds, tells an edit from an add.
     */
    override fun editDietOwner(body: NetworkEditDietOwnerBody): Single<NetworkDietOwner> {
        return service.editDietOwner(getEndpointUrl("exclusions/persons"), body)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
