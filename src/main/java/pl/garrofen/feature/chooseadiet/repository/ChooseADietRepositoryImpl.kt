/*
 * Fetches the diet content from the remote service and passes the response through transformers
 * inherited from NetworkRepository, returning one NetworkDiet.
 */
package pl.garrofen.feature.chooseadiet.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.chooseadiet.network.model.NetworkDiet
import pl.garrofen.feature.chooseadiet.network.service.ChooseADietService

class ChooseADietRepositoryImpl @Inject constructor(private val chooseADietService: ChooseADietService, override val sessionManager: SessionManager) : NetworkRepository(), ChooseADietRepository {

    /**
     * The three transformers apply in the order shown, each wrapping the stream produced by the
     * one before it.
     */
    override fun getDiets(): Single<NetworkDiet> = chooseADietService.getDietContent(getEndpointUrl("diets"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
}
