/*
 * Sends one survey's answers by survey id; success emits Unit and carries no data.
 */
package pl.garrofen.feature.surveys.summary.repository

import io.reactivex.Single
import pl.garrofen.feature.surveys.summary.network.model.NetworkAnsweredSurveyRequest

interface SurveySummaryRepository {
    fun sendAnsweredSurvey(id: Int, survey: NetworkAnsweredSurveyRequest): Single<Unit>
}
