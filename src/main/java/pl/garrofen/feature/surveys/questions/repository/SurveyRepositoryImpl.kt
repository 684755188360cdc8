/*
 * Loads one survey from the forms endpoint and passes the service response through the base
 * repository's error and session transformers.
 */
package pl.garrofen.feature.surveys.questions.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.surveys.questions.network.model.NetworkSurvey
import pl.garrofen.feature.surveys.questions.network.service.SurveyService

class SurveyRepositoryImpl @Inject constructor(
    private val service: SurveyService,
    override val sessionManager: SessionManager,
) : NetworkRepository(),
    SurveyRepository {

    override fun getSurvey(id: Int): Single<NetworkSurvey> {
        // For id 7 the relative path is forms/7, which getEndpointUrl turns into the request URL.
        val surveyUrl = getEndpointUrl("forms/$id")

        // Transformers apply in the order composed: network exceptions first, then response
        // unpacking, then session expiry.
        return service.getSurvey(surveyUrl).compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
