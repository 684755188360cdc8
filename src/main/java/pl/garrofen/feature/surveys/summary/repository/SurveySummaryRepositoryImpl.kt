/*
 * Sends a survey's answers to the server through SurveySummaryService and returns a Single of Unit
 * after the shared NetworkRepository error and session handling.
 */
package pl.garrofen.feature.surveys.summary.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.surveys.summary.network.model.NetworkAnsweredSurveyRequest
import pl.garrofen.feature.surveys.summary.network.service.SurveySummaryService

class SurveySummaryRepositoryImpl @Inject constructor(
    private val service: SurveySummaryService,
    override val sessionManager: SessionManager
) : NetworkRepository(), SurveySummaryRepository {

    /**
     * Id 7 gives the path "forms/7" for getEndpointUrl, and the three transformers run in the
     * listed order, each wrapping the stream before it.
     */
    override fun sendAnsweredSurvey(id: Int, survey: NetworkAnsweredSurveyRequest): Single<Unit> =
        service.sendAnsweredSurvey(getEndpointUrl("forms/$id"), survey)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
}
