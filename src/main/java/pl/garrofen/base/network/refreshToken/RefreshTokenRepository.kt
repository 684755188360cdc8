/*
 * Contract for trading a refresh token for a new TokenResponse, delivered as one RxJava value or
 * error.
 */
package pl.garrofen.base.network.refreshToken

import io.reactivex.Single
import pl.garrofen.feature.login.network.model.TokenResponse

interface RefreshTokenRepository {
    fun refreshToken(refreshToken: String): Single<TokenResponse>
}
