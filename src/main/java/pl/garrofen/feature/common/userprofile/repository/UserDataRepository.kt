/*
 * Profile reads and updates with the Retrofit Response already unpacked; update emits Unit on
 * success.
 */
package pl.garrofen.feature.common.userprofile.repository

import io.reactivex.Single
import pl.garrofen.feature.common.userprofile.network.UserProfileRequest
import pl.garrofen.feature.common.userprofile.network.model.UserProfileResponse

interface UserDataRepository {
    fun getUserProfile(): Single<UserProfileResponse>
    fun updateUserProfile(userProfile: UserProfileRequest): Single<Unit>
}
