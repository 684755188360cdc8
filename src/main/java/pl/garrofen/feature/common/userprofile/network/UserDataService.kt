/*
 * Retrofit calls that read and replace the user's profile, both sent with the Secure: true header.
 */
package pl.garrofen.feature.common.userprofile.network

import io.reactivex.Single
import pl.garrofen.feature.common.userprofile.network.model.UserProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface UserDataService {
    @GET
    @Headers("Secure: true")
    fun getUserProfile(@Url url: String): Single<Response<UserProfileResponse>>

    /**
     * The PUT returns Unit, so a success carries no body; here the body parameter comes before the
     * address.
     */
    @PUT
    @Headers("Secure: true")
    fun updateUserProfile(@Body body: UserProfileRequest, @Url url: String): Single<Response<Unit>>
}
