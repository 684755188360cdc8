/*
 * Retrofit endpoint that GETs the diet list from a URL given at call time, with a Secure: true
 * header, returning the raw Response.
 */
package pl.garrofen.feature.chooseadiet.network.service

import io.reactivex.Single
import pl.garrofen.feature.chooseadiet.network.model.NetworkDiet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface ChooseADietService {

    @GET
    @Headers("Secure: true")
    fun getDietContent(@Url url: String): Single<Response<NetworkDiet>>
}
