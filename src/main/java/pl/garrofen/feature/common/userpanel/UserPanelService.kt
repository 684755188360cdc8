/*
 * Retrofit interface that fetches the user panel and the delivery address list over GET, each from
 * a URL the caller supplies.
 */
package pl.garrofen.feature.common.userpanel

import io.reactivex.Single
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.common.userpanel.model.NetworkUserPanelResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface UserPanelService {

    /**
     * Wrapping the Response in a Single lets callers check the HTTP status before reading the
     * body.
     */
    @GET
    @Headers("Secure: true")
    fun getUserPanel(@Url url: String): Single<Response<NetworkUserPanelResponse>>

    @GET
    @Headers("Secure: true")
    fun getDeliveryAddresses(@Url url: String): Single<Response<NetworkDeliveryAddressList>>
}
