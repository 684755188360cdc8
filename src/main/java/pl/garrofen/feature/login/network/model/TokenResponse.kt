package pl.garrofen.feature.login.network.model

/**
 * The token endpoint's answer; expiresIn is the access token's lifetime in milliseconds.
 */
data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
