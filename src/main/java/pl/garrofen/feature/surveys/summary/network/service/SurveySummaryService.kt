/*
 * Retrofit POST that sends the answered survey as the body to a caller-built URL. The Unit type
 * means the response carries no data beyond its status.
 */
package pl.garrofen.feature.surveys.summary.network.service

import io.reactivex.Single
import pl.garrofen.feature.surveys.summary.network.model.NetworkAnsweredSurveyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface SurveySummaryService {
    @POST
    @Headers("Secure: true")
    fun sendAnsweredSurvey(@Url url: String, @Body body: NetworkAnsweredSurveyRequest): Single<Response<Unit>>
}
