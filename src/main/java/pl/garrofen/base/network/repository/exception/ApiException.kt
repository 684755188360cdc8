/*
 * Defines the closed set of errors the repository layer emits, each carrying a status code string
 * and an optional user-facing message. Because they extend IOException, they flow through the
 * IOException branch of the network transformer without being wrapped again.
 */
package pl.garrofen.base.network.repository.exception

import java.io.IOException

/**
 * developerMessage becomes the Throwable message and cause becomes the Throwable cause; the
 * private constructor limits subclasses to those nested here.
 */
sealed class ApiException private constructor(
    val code: String,
    val printableMessage: String?,
    developerMessage: String = "",
    cause: Throwable? = null
) : IOException(developerMessage, cause) {

    /**
     * 404
     */
    class NotFoundException(code: String, printableMessage: String?, developerMessage: String = "")
        : ApiException(code, printableMessage, developerMessage)

    /**
     * 410
     */
    class UnauthorizedException(code: String, printableMessage: String?, developerMessage: String = "")
        : ApiException(code, printableMessage, developerMessage)

    /**
     * 412
     */
    class EmailExistsException(code: String, printableMessage: String?, developerMessage: String = "")
        : ApiException(code, printableMessage, developerMessage)

    /**
     * 500
     */
    class InternalServerException(code: String, printableMessage: String?, developerMessage: String = "")
        : ApiException(code, printableMessage, developerMessage)


    class WrongCredentialsException(code: String, printableMessage: String?, developerMessage: String = "")
        : ApiException(code, printableMessage, developerMessage)

    class DefaultException(code: String, printableMessage: String?, developerMessage: String = "")
        : ApiException(code, printableMessage, developerMessage)

    /**
     * Client-side failures use code "-1" because no HTTP status exists for them.
     */
    class NoConnectivityException : ApiException("-1", null, "No internet connection")

    /**
     * A null message becomes an empty developer message.
     */
    class ServerNotReachableException(message: String?, cause: Throwable?) : ApiException("-1", null, message
            ?: "", cause)

    class UnknownErrorException(message: String?, cause: Throwable?) : ApiException("-1", null, message
            ?: "", cause)
}
