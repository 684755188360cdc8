package pl.garrofen.base.network.repository.exception

/** The backend's error body. */
data class ErrorResponse(
    val message: String?,
    val developerMessage: String?,
)
