/*
 * Retrofit call for one survey at a caller-built URL, wrapped in a Response so the status and
 * error body stay visible.
 */
package pl.garrofen.feature.surveys.questions.network.service

import io.reactivex.Single
import pl.garrofen.feature.surveys.questions.network.model.NetworkSurvey
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface SurveyService {
    @GET
    @Headers("Secure: true")
    fun getSurvey(@Url url: String): Single<Response<NetworkSurvey>>
}
