/*
 * Retrofit call that fetches the survey list from a full URL given on each call; the Response
 * wrapper keeps the status code and error body for the caller.
 */
package pl.garrofen.feature.surveys.list.network.service

import io.reactivex.Single
import pl.garrofen.feature.surveys.list.network.model.NetworkSurveysList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface SurveysListService {
    @GET
    @Headers("Secure: true")
    fun getSurveysList(@Url url: String): Single<Response<NetworkSurveysList>>
}
