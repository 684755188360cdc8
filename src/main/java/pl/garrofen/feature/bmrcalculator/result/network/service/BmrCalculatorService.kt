/*
 * Retrofit endpoint that POSTs the BMR request to a URL given at call time, with a Secure: true
 * header. It returns the raw Response that holds the factor result.
 */
package pl.garrofen.feature.bmrcalculator.result.network.service

import io.reactivex.Single
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorRequest
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface BmrCalculatorService {
    @Headers("Secure: true")
    @POST
    fun getBmrFactor(@Url url: String, @Body body: NetworkBmrFactorRequest): Single<Response<NetworkBmrFactorResponse>>
}
