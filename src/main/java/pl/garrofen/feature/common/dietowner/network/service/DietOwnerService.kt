/*
 * Retrofit calls that create and update diet owners. Both take their full address as @Url and
 * return the raw Response holding the saved NetworkDietOwner.
 */
package pl.garrofen.feature.common.dietowner.network.service

import io.reactivex.Single
import pl.garrofen.feature.common.dietowner.network.model.NetworkAddDietOwnerBody
import pl.garrofen.feature.common.userprofile.network.model.NetworkDietOwner
import pl.garrofen.feature.common.dietowner.network.model.NetworkEditDietOwnerBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface DietOwnerService {

    /**
     * POST adds a new owner; the PUT below edits the owner whose personId is in the body.
     */
    @POST
    fun addDietOwner(@Url url: String, @Body body: NetworkAddDietOwnerBody): Single<Response<NetworkDietOwner>>

    @PUT
    fun editDietOwner(@Url url: String, @Body body: NetworkEditDietOwnerBody): Single<Response<NetworkDietOwner>>
}
