/*
 * Fetches one survey by its numeric id and emits the parsed body.
 */
package pl.garrofen.feature.surveys.questions.repository

import io.reactivex.Single
import pl.garrofen.feature.surveys.questions.network.model.NetworkSurvey

interface SurveyRepository {
    fun getSurvey(id: Int): Single<NetworkSurvey>
}
