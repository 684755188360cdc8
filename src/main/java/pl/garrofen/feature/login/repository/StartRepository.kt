/*
 * Login contract returning the token response. Unlike StartService, dynamicUrl may be null here.
 */
package pl.garrofen.feature.login.repository

import io.reactivex.Single
import pl.garrofen.feature.login.network.model.TokenResponse

interface StartRepository {
    fun login(login: String, password: String, deviceId: String?, dynamicUrl: String?): Single<TokenResponse>
}
