/*
 * Fetches the surveys list from the network as an RxJava Single. It uses the base
 * NetworkRepository for the endpoint URL and for the chain of response transformers.
 */
package pl.garrofen.feature.surveys.list.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.surveys.list.network.model.NetworkSurveysList
import pl.garrofen.feature.surveys.list.network.service.SurveysListService

class SurveysListRepositoryImpl @Inject constructor(
    private val service: SurveysListService,
    override val sessionManager: SessionManager
) : NetworkRepository(), SurveysListRepository {

    override fun getSurveysList(): Single<NetworkSurveysList> {
        // The URL comes from the inherited getEndpointUrl with "forms". Each compose wraps the
        // stream so far, so errors are handled in this order: network exceptions, then response
        // unpacking and errors, then session expiry.
        return service.getSurveysList(getEndpointUrl("forms"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
