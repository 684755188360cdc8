/*
 * Source of the survey list; it emits the parsed body, not a Response.
 */
package pl.garrofen.feature.surveys.list.repository

import io.reactivex.Single
import pl.garrofen.feature.surveys.list.network.model.NetworkSurveysList

interface SurveysListRepository {
    fun getSurveysList(): Single<NetworkSurveysList>
}
